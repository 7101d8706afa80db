/*
 * Declares onTick, a no-argument callback for each timer tick.
 */
package app.home;

public interface TimerCallback {
    void onTick();
}
