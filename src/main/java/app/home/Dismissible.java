/*
 * Declares a single dismiss() operation with no arguments and no result.
 */
package app.home;

public interface Dismissible {
    void dismiss();
}
