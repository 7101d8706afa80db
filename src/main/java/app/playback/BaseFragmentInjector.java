/*
 * CycleFragment calls injectBaseFragment from its inject(), which its injected flag guards.
 */
package app.playback;

/**
 * Injects the fields of BaseActivity; the activity component implements it and CycleFragment casts
 * its component to it.
 */
public interface BaseFragmentInjector {
    void injectBaseFragment(BaseActivity baseActivity);
}
