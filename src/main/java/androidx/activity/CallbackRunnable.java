/*
 * Runs one deferred action chosen by kind, casting the stored target to match. Kind 0 runs and
 * then clears a pending runnable on a ComponentActivity.f_2 holder. Kind 1 loads emoji metadata:
 * it fetches a font, builds a typeface and a MetadataRepo from it, and reports the repo or any
 * thrown failure to the loader's callback while holding the lock on d, then calls b() on the
 * loader in both outcomes. Kinds above 2 hand the target to a static call.
 */
package androidx.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.MetadataListReader;
import androidx.emoji2.text.MetadataRepo;

import java.nio.MappedByteBuffer;

import j0.TypefaceCompat;
import j0.TypefaceCompatUtil;
import n0.TraceCompat;
import o0.FontInfo;
import zd.Intrinsics;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public CallbackRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                ComponentActivity.f_2 executor = (ComponentActivity.f_2) this.target;
                Runnable runnable = executor.d;
                if (runnable != null) {
                    runnable.run();
                    // Clearing d after running makes a repeat of this task a no-op, so the
                    // runnable fires at most once per assignment.
                    executor.d = null;
                }
                return;
            case 1:
                final FontRequestEmojiCompatConfig.FontRequestMetadataLoader config = (FontRequestEmojiCompatConfig.FontRequestMetadataLoader) this.target;
                try {
                    synchronized (config.d) {
                        // With no callback in h there is nobody to report to, so the whole load is
                        // skipped; the check holds the same lock used when reporting.
                        if (config.h == null) {
                            return;
                        }
                    }
                    FontInfo result;
                    result = config.d();
                    int resultCode = result.e;
                    if (resultCode == 2) {
                        synchronized (config.d) {
                        }
                    }

                    // Any non-zero code aborts, e.g. code 1 throws "fetchFonts result is not OK.
                    // (1)", which the outer catch passes to onFailed.
                    if (resultCode != 0) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("fetchFonts result is not OK. (");
                        sb.append(resultCode);
                        sb.append(")");

                        throw new RuntimeException(sb.toString());
                    }

                    MetadataRepo repo;
                    try {
                        TraceCompat.Api18Impl.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontRequestEmojiCompatConfig.FontProviderHelper helper = config.c;
                        Context context = config.a;
                        helper.getClass();
                        FontInfo[] fonts = new FontInfo[]{result};
                        Typeface typeface = TypefaceCompat.a.b(context, fonts, 0);

                        final Uri fontUri = result.a;
                        MappedByteBuffer byteBuffer = TypefaceCompatUtil.e(config.a, fontUri);
                        // A null buffer or a null typeface makes the font unusable; the thrown
                        // exception also ends in onFailed.
                        if (byteBuffer != null && typeface != null) {
                            try {
                                // Nested inside the outer trace section; each finally closes only
                                // its own section, so begin and end stay paired even when reading
                                // the metadata throws.
                                TraceCompat.Api18Impl.beginSection("EmojiCompat.MetadataRepo.create");
                                repo = new MetadataRepo(typeface, MetadataListReader.read(byteBuffer));
                            } finally {
                                TraceCompat.Api18Impl.endSection();
                            }

                        } else {
                            throw new RuntimeException("Unable to open file.");
                        }
                    } finally {
                        TraceCompat.Api18Impl.endSection();
                    }

                    synchronized (config.d) {
                        // The callback is read again under the lock instead of reusing the earlier
                        // check, so one cleared meanwhile under that lock is not called.
                        final EmojiCompat.MetadataRepoLoaderCallback callback = config.h;
                        if (callback != null) {
                            callback.onLoaded(repo);
                        }
                    }
                    config.b();
                    return;
                } catch (Throwable t) {
                    synchronized (config.d) {
                        final EmojiCompat.MetadataRepoLoaderCallback callback = config.h;
                        if (callback != null) {
                            callback.onFailed(t);
                        }
                    }
                    config.b();
                    return;
                }
            case 2:
                Intrinsics.e(this.target, "this$0");
                throw null;
            default:
                com.applovin.exoplayer2.a.a_2.b0((com.applovin.exoplayer2.a.a_2) this.target);
                return;
        }
    }
}
