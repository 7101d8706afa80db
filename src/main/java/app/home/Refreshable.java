/*
 * Declares a single refresh() operation with no arguments and no result.
 */
package app.home;

public interface Refreshable {
    void refresh();
}
