/*
 * Turns a bitmap resource into a drawable resource by wrapping it, together with the app's
 * Resources, in a LazyBitmapDrawableResource instead of building the drawable here.
 */
package app.transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.load.Options;

import app.engine.Resource;

import app.bitmap.LazyBitmapDrawableResource;

public final class BitmapToDrawableTranscoder
        implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    public final Resources resources;

    public BitmapToDrawableTranscoder(@NonNull Resources resources) {
        this.resources = resources;
    }

    @Override
    @Nullable
    public final Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> resource,
                                                    @NonNull Options options) {
        // A null input gives a null result rather than an exception.
        return resource == null ? null :
                new LazyBitmapDrawableResource(resources, resource);
    }
}
