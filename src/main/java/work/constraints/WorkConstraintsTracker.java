/*
 * Decides which work spec ids may run by checking them against seven constraint controllers built
 * on the application context and one shared task executor. replaceWorkSpecs hands a new set of
 * specs to every controller, checkEligibility filters ids through isEligible and reports the
 * eligible ones, and reset clears what each controller matches. Every public method holds the same
 * lock; Java monitors are reentrant, so checkEligibility can call isEligible while already holding
 * it.
 */
package work.constraints;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;

import controllers.BatteryChargingController;
import controllers.BatteryNotLowController;
import controllers.ConstraintController;
import controllers.NetworkConnectedController;
import controllers.NetworkMeteredController;
import controllers.NetworkNotRoamingController;
import controllers.NetworkUnmeteredController;
import controllers.StorageNotLowController;

import executor.TaskExecutor;

import work.Logger;

/**
 * A class which manages {@link ConstraintController}s and informs the listener of
 * eligible work spec ids.
 *
 */
public final class WorkConstraintsTracker implements ConstraintController.OnConstraintUpdatedCallback {

    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");
    /**
     * When null, eligibility is still computed and logged but delivered to no one.
     */
    @Nullable
    public final WorkConstraintsCallback callback;
    /**
     * The array order decides which controller is named in the log when several constrain the same
     * id, since isEligible stops at the first match.
     */
    public final ConstraintController<?>[] controllers;
    public final Object lock;

    public WorkConstraintsTracker(@NonNull Context context,
            @NonNull TaskExecutor taskExecutor,
            @Nullable WorkConstraintsCallback callback) {

        Context appContext = context.getApplicationContext();
        this.callback = callback;
        this.controllers = new ConstraintController[] {
                new BatteryChargingController(appContext, taskExecutor),
                new BatteryNotLowController(appContext, taskExecutor),
                new StorageNotLowController(appContext, taskExecutor),
                new NetworkConnectedController(appContext, taskExecutor),
                new NetworkUnmeteredController(appContext, taskExecutor),
                new NetworkNotRoamingController(appContext, taskExecutor),
                new NetworkMeteredController(appContext, taskExecutor)
        };
        this.lock = new Object();
    }

    /**
     * An id is blocked only if some controller has a current value, judges it constrained and
     * lists the id among its matches. A controller with no value yet never blocks, and an id that
     * no controller lists is eligible.
     */
    public final boolean isEligible(@NonNull String workSpecId) {
        synchronized (lock) {
            for (ConstraintController controller : controllers) {
                Object t = controller.currentValue;
                if ((t != null) && controller.isConstrained(t) && controller.matchingWorkSpecIds.contains(workSpecId)) {
                    Logger.get().debug(TAG, String.format("Work %s constrained by %s", workSpecId,
                            controller.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }

    public final void checkEligibility(@NonNull ArrayList workSpecs) {
        synchronized (lock) {
            ArrayList<String> eligibleWorkSpecIds = new ArrayList<>();
            // Input order is kept and duplicates are reported twice; every element must be a
            // String or the loop throws.
            for (String workSpecId : (ArrayList<String>) workSpecs) {
                if (isEligible(workSpecId)) {
                    Logger.get().debug(TAG, String.format("Constraints met for %s", workSpecId));
                    eligibleWorkSpecIds.add(workSpecId);
                }
            }
            if (callback != null) {
                // An empty input still triggers the callback, with an empty list.
                callback.onAllConstraintsMet(eligibleWorkSpecIds);
            }
        }
    }

    public final void replaceWorkSpecs(@NonNull Collection workSpecs) {
        // Three passes: detach this tracker from each controller, give every controller the new
        // specs, then reattach. As a result, no controller has this tracker attached while specs
        // are being replaced.
        synchronized (lock) {
            for (ConstraintController controller : controllers) {
                if (controller.callback != null) {
                    controller.callback = null;
                    controller.updateCallback(null, controller.currentValue);
                }
            }
            for (ConstraintController<?> controller : controllers) {
                controller.replace((Collection) workSpecs);
            }
            for (ConstraintController controller : controllers) {
                if (controller.callback != this) {
                    controller.callback = this;
                    controller.updateCallback(this, controller.currentValue);
                }
            }
        }
    }

    /**
     * Resets the tracker.
     */
    public final void reset() {
        synchronized (lock) {
            for (ConstraintController controller: controllers) {
                // Only controllers that matched something are cleared and removed as listeners
                // from their tracker; controllers with an empty list are left as they are.
                ArrayList matchingWorkSpecIds = controller.matchingWorkSpecIds;
                if (!matchingWorkSpecIds.isEmpty()) {
                    matchingWorkSpecIds.clear();
                    controller.tracker.removeListener(controller);
                }
            }
        }
    }
}
