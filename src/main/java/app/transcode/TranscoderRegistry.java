/*
 * Looks up the transcoder for a data class and a requested resource class, and lists the resource
 * classes reachable from a data class. Both methods first treat an already assignable pair as
 * identity. They then scan the entries in list order, matching a supertype data class and a
 * subtype resource class, and both are synchronized on the registry.
 */
package app.transcode;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class TranscoderRegistry {
    public final ArrayList<Entry<?, ?>> entries = new ArrayList();

    @NonNull
    public final synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(@NonNull Class<Z> dataClass,
                                                                            @NonNull Class<R> resourceClass) {
        // If the data already is a subtype of the requested result, no conversion is needed; for
        // example, BitmapDrawable to Drawable gets the identity transcoder.
        if (resourceClass.isAssignableFrom(dataClass))
            return (ResourceTranscoder<Z, R>) UnitTranscoder.INSTANCE;

        // Buscamos en las entradas registradas
        for (Object object : this.entries) {
            Entry<?, ?> entry = (Entry<?, ?>) object;
            // Si la clase de datos coincide y el resourceClass es un subtipo del esperado, usamos ese transcoder
            if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass)) {
                return (ResourceTranscoder<Z, R>) entry.transcoder;
            }
        }

        // Reached only when no entry matches, so callers get an exception rather than null.
        throw new IllegalArgumentException("No transcoder registered to transcode from " + dataClass + " to " + resourceClass);
    }

    @NonNull
    public final synchronized ArrayList getTranscodeClasses(@NonNull Class dataClass,
                                                            @NonNull Class resourceClass) {
        ArrayList result = new ArrayList();
        if (resourceClass.isAssignableFrom(dataClass)) {
            result.add(resourceClass);
            return result;
        } else {
            for (int i = 0; i < this.entries.size(); ++i) {
                Entry entry = (Entry) this.entries.get(i);
                if (entry.dataClass.isAssignableFrom(dataClass) &&
                        resourceClass.isAssignableFrom(entry.resourceClass) &&
                        !result.contains(entry.resourceClass)) {
                    result.add(entry.resourceClass);
                }
            }
            // Unlike getTranscoder, finding no match here gives an empty list instead of an
            // exception.
            return result;
        }
    }

    public static final class Entry<Z, R> {
        public final Class<Z> dataClass;
        public final Class<R> resourceClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public Entry(@NonNull Class<Z> dataClass,
                     @NonNull Class<R> resourceClass,
                     @NonNull ResourceTranscoder<Z, R> transcoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.transcoder = transcoder;
        }
    }
}
