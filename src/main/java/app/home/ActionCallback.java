/*
 * Declares a single no-argument callback, onAction, for callers to implement.
 */
package app.home;

public interface ActionCallback {
    void onAction();
}
