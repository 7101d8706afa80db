/*
 * Declares one startup hook, configureStartup, taking no arguments and returning nothing.
 */
package app.di;

/**
 * Application-level injector; the Application has no injected fields.
 */
public interface AppInjector {
    void configureStartup();
}
