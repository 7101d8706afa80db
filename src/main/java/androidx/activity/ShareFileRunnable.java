/*
 * For every kind except 1, shares the selected post's HTML file through a FileProvider content URI
 * and a system chooser. The file is looked up as the files directory, then "posts", then the
 * post's file name plus ".html", and is shared only if it exists, with a read grant on the URI.
 */
package androidx.activity;

import app.home.PostDetailFragment2;
import app.content.Post;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public final class ShareFileRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public ShareFileRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(target, "this$0");
                throw null;
            default:
                PostDetailFragment2 fragment = (PostDetailFragment2) target;

                Context context = fragment.getContext();
                Post post = fragment.selectedPost;
                String fileName;
                if (post != null) {
                    fileName = post.getFileName();
                } else {
                    fileName = null;
                }

                // A null context, as for a fragment not attached to a host, skips sharing
                // silently.
                if (context != null) {
                    // With no selected post the name is null and concatenation yields "null.html",
                    // so this value is never null and the existence of that file decides what
                    // happens.
                    String htmlFileName = fileName + ".html";
                    if (htmlFileName != null) {
                        File dir = new File(context.getFilesDir(), "posts");
                        File fileToShare = new File(dir, htmlFileName);
                        File fileToShare2 = new File(fileToShare.getAbsolutePath());
                        if (fileToShare2.exists()) {
                            // FileProvider throws IllegalArgumentException unless the file lies
                            // under a path configured for this authority.
                            Uri fileUri = FileProvider.getUriForFile(context, "com.babymon.pregnancy.tracker.apps.provider", fileToShare2);

                            Intent intent = new Intent("android.intent.action.SEND");
                            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, letting the receiving app
                            // open the content URI.
                            intent.addFlags(1);
                            intent.setType("text/html");
                            intent.putExtra("android.intent.extra.STREAM", fileUri);
                            // Adds the new-task flag so a non-activity context can start the
                            // chooser, keeping the read grant added above.
                            intent.addFlags(268435456);
                            context.startActivity(Intent.createChooser(intent, "share file with"));
                        }
                    }
                }
                return;
        }
    }
}
