/*
 * Declares a single no-argument callback, onUpdate, that implementers run when they are notified.
 */
package app.home;

public interface ActionHandler {

    void onUpdate();
}
