/*
 * Converts a drawable resource to bytes by checking the drawable's runtime class and delegating.
 * Bitmap drawables go through the bitmap encoder, GIF drawables go through the GIF transcoder, and
 * any other drawable yields null.
 */
package app.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.load.Options;

import app.engine.Resource;

import app.pool.BitmapPool;

import app.bitmap.BitmapResource;

import app.gif.GifDrawable;

public final class DrawableToBytesTranscoder
        implements ResourceTranscoder<Drawable, byte[]> {
    public final BitmapPool bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    public final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

    public DrawableToBytesTranscoder(
            @NonNull BitmapPool bitmapPool,
            @NonNull BitmapToBytesTranscoder bitmapTranscoder,
            @NonNull GifDrawableToBytesTranscoder gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Override
    @Nullable
    public final Resource<byte[]> transcode(@NonNull Resource<Drawable> resource,
                                            @NonNull Options options) {
        Drawable drawable = resource.get();
        if (drawable instanceof BitmapDrawable) {
            ResourceTranscoder<Bitmap, byte[]> transcoder = this.bitmapTranscoder;
            // The drawable's bitmap is rewrapped as a BitmapResource with the shared pool because
            // the bitmap transcoder takes a bitmap resource; that transcoder recycles this wrapper
            // after encoding.
            BitmapResource asBitmap = BitmapResource.obtain(
                    ((BitmapDrawable)drawable).getBitmap(), this.bitmapPool);
            return transcoder.transcode(asBitmap, options);
        } else if (drawable instanceof GifDrawable) {
            // The raw cast matches the runtime type, because the instanceof check has just
            // confirmed that the drawable is a GifDrawable.
            return this.gifTranscoder.transcode((Resource<GifDrawable>) (Resource) resource, options);
        } else {
            return null;
        }
    }
}
