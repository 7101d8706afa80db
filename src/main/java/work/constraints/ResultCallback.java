package work.constraints;

import androidx.annotation.Nullable;

/**
 * Callback that receives a single result.
 */
public interface ResultCallback<T> {

    /**
     * Called with the result.
     * @param result The result, which may be null.
     */
    void onResult(@Nullable T result);
}
