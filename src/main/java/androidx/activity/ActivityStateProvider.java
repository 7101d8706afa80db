/*
 * Adapts a ComponentActivity into a no-argument function whose invoke returns ComponentActivity.i
 * applied to that activity.
 */
package androidx.activity;

import yd.Function0;

public final class ActivityStateProvider implements Function0 {
    public final ComponentActivity activity;

    public ActivityStateProvider(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Object state = ComponentActivity.i(this.activity);
        return state;
    }
}
