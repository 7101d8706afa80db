/*
 * Single-method callback that takes no arguments and returns nothing, used to signal that some
 * work has finished.
 */
package app.home;

public interface ActionCallback3 {
    void onComplete();
}
