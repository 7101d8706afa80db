/*
 * Wraps an existing File as a Glide resource that is handed back unchanged, with nothing loaded or
 * released.
 */
package resource.file;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

import com.bumptech.glide.util.Preconditions;

public final class FileFetcher implements Resource {
    public final Object file;

    public FileFetcher(File file) {
        // A null File is rejected here rather than later, when get is called.
        Preconditions.checkNotNull(file);
        this.file = file;
    }

    @Override
    public final void recycle() {
    }

    @Override
    public final Class<File> getResourceClass() {
        return (Class<File>) file.getClass();
    }

    @Override
    public final Object get() {
        return file;
    }

    @Override
    public final int getSize() {
        // A fixed size of 1, not the file's length.
        return 1;
    }
}
