/*
 * Decoder that accepts any source and returns it wrapped as a File resource without reading it.
 */
package resource.file;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.io.IOException;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

public final class FileModelLoader implements ResourceDecoder {
    @Override
    public final boolean handles(@NonNull Object source, @NonNull Options options) throws IOException {
        File file = (File) source;
        // Always true without inspecting the file; a source that is not a File fails the cast
        // above first.
        return true;
    }

    @Override
    public final Resource decode(@NonNull Object source, int width, int height,
                                         @NonNull Options options) throws IOException {
        File file = (File) source;
        // Width, height and options are ignored.
        return new FileFetcher(file);
    }
}
