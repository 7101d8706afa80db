/*
 * Returns the encoded bytes behind a GIF drawable's decoder as a byte-array resource, copying them
 * out of the decoder's data buffer.
 */
package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.load.Options;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import app.util.ByteBufferUtil;

import app.engine.Resource;

import app.bytes.BytesResource;

import app.gif.GifDrawable;

public final class GifDrawableToBytesTranscoder
        implements ResourceTranscoder<GifDrawable, byte[]> {

    @Override
    @Nullable
    public final Resource<byte[]> transcode(@NonNull Resource<GifDrawable> resource,
                                            @NonNull Options options) {
        // asReadOnlyBuffer gives a view with its own position and limit, so reading it does not
        // move the decoder's buffer.
        ByteBuffer buffer = resource.get().state.frameLoader.gifDecoder.getData().asReadOnlyBuffer();
        AtomicReference ref = ByteBufferUtil.BUFFER_REF;
        ByteBufferUtil.SafeArray safeArray;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            byte[] array = buffer.array();
            int arrayOffset = buffer.arrayOffset();
            int limit = buffer.limit();
            safeArray = new ByteBufferUtil.SafeArray(array, arrayOffset, limit);
        } else {
            safeArray = null;
        }

        byte[] bytes;
        if (safeArray != null && safeArray.offset == 0) {
            int length = safeArray.data.length;
            if (safeArray.limit == length) {
                bytes = buffer.array();
            } else {
                ByteBuffer copy = buffer.asReadOnlyBuffer();
                byte[] data = new byte[copy.limit()];
                ((Buffer)copy).position(0);
                copy.get(data);
                bytes = data;
            }
        } else {
            // The copy is sized by the limit and read from index 0, so every byte up to the limit
            // is returned whatever the position was; for example, a limit of 2048 gives a
            // 2048-byte array. Casting to Buffer binds the call to Buffer.position(int), not the
            // covariant ByteBuffer override that newer runtimes add.
            ByteBuffer copy = buffer.asReadOnlyBuffer();
            byte[] data = new byte[copy.limit()];
            ((Buffer)copy).position(0);
            copy.get(data);
            bytes = data;
        }

        return new BytesResource(bytes);
    }
}
