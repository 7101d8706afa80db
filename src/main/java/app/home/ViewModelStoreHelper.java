/*
 * Static helpers for getting the activity's view model store, building strings, a zero check that
 * throws NullPointerException, logging with a numeric code, and naming priority levels.
 */
package app.home;

import androidx.fragment.app.Fragment;

public final class ViewModelStoreHelper {
    public static androidx.lifecycle.ViewModelStore viewModelStoreOf(Fragment fragment, String message) {
        // Returns the activity's store, so view models kept there are shared by that activity's
        // fragments and outlive any one of them. requireActivity throws if the fragment is
        // detached.
        androidx.lifecycle.ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
        zd.j_2.d(viewModelStore, message);
        return viewModelStore;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    public static StringBuilder buildMessage(String prefix, int code, String middle, int count, String suffix) {
        return new StringBuilder(prefix).append(code).append(middle).append(count).append(suffix);
    }

    public static void checkNotNull(int value, String message) {
        // Only 0 fails; any other int, including negatives, passes. The exception is passed to
        // zd.j_2.h before it is thrown.
        if (value == 0) {
            NullPointerException exception = new NullPointerException(zd.j_2.g(message));
            zd.j_2.h(zd.j_2.class.getName(), exception);
            throw exception;
        }
    }

    public static void logMessage(String prefix, int code, String tag) {
        com.mbridge.msdk.foundation.tools.y_2.a(tag, new StringBuilder(prefix).append(code).toString());
    }

    /**
     * Maps 1 to LOW, 2 to NORMAL, 3 to HIGH and 4 to IMMEDIATE. Anything else, including 0,
     * returns the four-letter string "null" rather than a null reference.
     */
    public static String priorityName(int priority) {
        if (priority == 1) {
            return "LOW";
        }
        if (priority == 2) {
            return "NORMAL";
        }
        if (priority == 3) {
            return "HIGH";
        }
        if (priority == 4) {
            return "IMMEDIATE";
        }
        return "null";
    }
}
