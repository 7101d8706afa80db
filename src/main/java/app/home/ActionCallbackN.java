/*
 * Single-method callback that takes no arguments and returns nothing; each implementer decides
 * what the call triggers.
 */
package app.home;

public interface ActionCallbackN {
    void onSelected();
}
