/*
 * Single-method contract through which an object can be told to reload.
 */
package app.home;

public interface Reloadable {

    void reload();
}
