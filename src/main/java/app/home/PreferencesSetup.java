/*
 * Declares configurePreferences, a single hook taking nothing and returning nothing.
 */
package app.home;

/**
 * Injector of a fragment with no injected fields.
 */
public interface PreferencesSetup {
    void configurePreferences();
}
