/*
 * Static helpers: an iterator over one fixed main-dispatcher factory, plain string concatenation,
 * a lookup from two codes to names, and a RelativeLayout rule keyed by a string hash.
 */
package androidx.activity;

import android.widget.RelativeLayout;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class ActivityUtils {

    /**
     * Always yields exactly one AndroidDispatcherFactory; any Throwable while building the list is
     * rethrown as ServiceConfigurationError, the error type ServiceLoader uses for provider
     * failures.
     */
    public static Iterator loadServices() {
        try {
            List services = Arrays.asList(new MainDispatcherFactory[]{(MainDispatcherFactory) (new AndroidDispatcherFactory())});
            return services.iterator();
        } catch (Throwable throwable) {
            throw new ServiceConfigurationError(throwable.getMessage(), throwable);
        }
    }

    public static String concatStrings(String str, String str2) {
        return str + str2;
    }

    /**
     * Code 1 maps to "BASE" and code 2 to "REALTIME".
     */
    public static String timeSourceName(int v) {
        String str;
        switch (v) {
            case 0:
                throw null;
            case 1:
                str = "BASE";
                break;
            case 2:
                str = "REALTIME";
                break;
            default:
                throw null;

        }
        return str;
    }

    public static void addRuleForHash(String text, int toLowerCase, RelativeLayout.LayoutParams rule, int fieldIdValue) {
        // The anchor is the hash of the text from the given index on, e.g. "abc" with index 1
        // hashes "bc"; substring throws if the index exceeds the length.
        rule.addRule(fieldIdValue, text.substring(toLowerCase).hashCode());
    }
}
