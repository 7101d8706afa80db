/*
 * Declares a single no-argument callback, onAction, that implementers run when they are invoked.
 */
package app.home;

public interface ActionListener {
    void onAction();
}
