/*
 * Holds small static string helpers plus three interface implementations: a zero-padded number
 * formatter, a reader for the app's minimum SDK level, and a JSON reading delegate.
 */
package app.home;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.JsonReader;

import com.example.android.pregnacytracker.custom.timePicker.NumberPicker;

import java.text.DecimalFormat;

public final class FormatHelper implements NumberPicker.Formatter, mb.f_2.a_2, pa.a_2.a_3 {
    public static StringBuilder joinStrings(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * Throws ClassCastException for any non-null value and returns normally only on null.
     */
    public static void checkIsNull(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void logWithCode(String prefix, int code, String message) {
        com.applovin.exoplayer2.l.q_2.c(message, new StringBuilder(prefix).append(code).toString());
    }

    @Override
    public String a(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // minSdkVersion is only read on API 24 or later. Older devices, or a missing
        // ApplicationInfo, give an empty string.
        return applicationInfo != null && Build.VERSION.SDK_INT >= 24 ? String.valueOf(applicationInfo.minSdkVersion)
                : "";
    }

    @Override
    public String format(int value) {
        // Pads to at least three digits: 7 becomes 007, and 1234 stays 1234.
        return new DecimalFormat("000").format(Integer.valueOf(value));
    }

    @Override
    public Object c(JsonReader reader) {
        return pa.a_2.b(reader);
    }
}
