/*
 * Declares onInjected, the callback BaseHiltFragment runs after injection.
 */
package app.home;

public interface InjectionCallback {
    void onInjected();
}
