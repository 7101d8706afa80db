/*
 * Declares initialize(); BaseHiltFragmentY calls it on its injection component at first attach.
 */
package app.home;

public interface Initializer {
    void initialize();
}
