/*
 * Identity transcoder that returns its input resource unchanged; one shared instance serves every
 * type because it holds no state.
 */
package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.load.Options;

import app.engine.Resource;

public final class UnitTranscoder<Z> implements ResourceTranscoder<Z, Z> {
    public static final UnitTranscoder<?> INSTANCE = new UnitTranscoder<>();

    @Override
    @Nullable
    public final Resource<Z> transcode(@NonNull Resource<Z> resource,
                                       @NonNull Options options) {
        return resource;
    }
}
