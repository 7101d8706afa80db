/*
 * Declares a single no-argument inject call that returns nothing and names no target.
 */
package app.di;

/**
 * Implemented by the application component; Hilt_Application casts its component to this type and
 * injects once on the first onCreate.
 */
public interface ApplicationEntryPoint {
    void inject();
}
