/*
 * Encodes a bitmap resource as JPEG at quality 100 into an in-memory byte array, then releases the
 * input resource.
 */
package app.transcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.load.Options;

import java.io.ByteArrayOutputStream;

import app.engine.Resource;

import app.bytes.BytesResource;

public final class BitmapToBytesTranscoder
        implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat compressFormat;
    public final int quality;
    public BitmapToBytesTranscoder() {
        // JPEG stores no alpha channel, so transparent pixels are not kept.
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        quality = 100;
        compressFormat = format;
    }

    @Override
    @Nullable
    public final Resource<byte[]> transcode(@NonNull Resource<Bitmap> resource,
                                            @NonNull Options options) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        resource.get().compress(this.compressFormat, this.quality, stream);
        // The input is recycled right after compressing, so callers hand over ownership and must
        // not use it again.
        resource.recycle();
        return new BytesResource(stream.toByteArray());
    }
}
