/*
 * Delivers a synchronous activity result for a request index through the registry fields of a
 * ComponentActivity$a, either to the registered callback or by storing the value in f.
 */
package androidx.activity;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;

import f.ActivityResultContract;

public final class ResultDispatcher implements Runnable {

    public final ComponentActivity$a registry;
    public final int index;
    public final ActivityResultContract.SynchronousResult result;

    public ResultDispatcher(ComponentActivity$a registry, int index, ActivityResultContract.SynchronousResult result) {
        this.registry = registry;
        this.index = index;
        this.result = result;
    }

    @Override
    public void run() {
        Object value = this.result.a;
        // An index with no key in a ends the task with nothing delivered or stored.
        String key = (String) this.registry.a.get(this.index);
        if (key != null) {
            ActivityResultRegistry.CallbackAndContract info = (ActivityResultRegistry.CallbackAndContract) this.registry.e.get(key);
            if (info != null) {
                ActivityResultCallback callback = info.a;
                if (callback != null) {
                    // Removing the key from d both gates delivery and consumes it, so a key absent
                    // from d drops the value and a second run never delivers twice.
                    if (this.registry.d.remove(key)) {
                        callback.onActivityResult(value);
                    }

                    return;
                }
            }

            // Without a callback, the key is removed from g and the value is put into f under it,
            // replacing any earlier value for that key.
            this.registry.g.remove(key);
            this.registry.f.put(key, value);
        }
    }
}
