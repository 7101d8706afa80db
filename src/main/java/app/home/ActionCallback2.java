/*
 * Declares a callback type with one method that takes no arguments and returns nothing.
 */
package app.home;

public interface ActionCallback2 {
  void onFinished();
}
