/*
 * Contract for converting a resource of type Z into one of type R under the given load options;
 * the result may be null.
 */
package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.load.Options;

import app.engine.Resource;

public interface ResourceTranscoder<Z, R> {
    @Nullable
    Resource<R> transcode (@NonNull Resource<Z> resource, @NonNull Options options);
}
