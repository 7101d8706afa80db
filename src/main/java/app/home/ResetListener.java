/*
 * Declares a callback type with one method that takes no arguments and returns nothing.
 */
package app.home;

public interface ResetListener {
  void onReset();
}
