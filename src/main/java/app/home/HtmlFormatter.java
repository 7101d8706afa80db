/*
 * Static helpers that convert between four type names and the codes 1 to 4, join strings with a
 * builder, and log a warning built from text and a number.
 */
package app.home;

import android.util.Log;

public final class HtmlFormatter {

    /**
     * Maps 1, 2, 3 and 4 to PLAYLIST, EXERCISES, MOM and WATER. Any other value, such as 0 or 5,
     * reaches throw null, which raises a NullPointerException.
     */
    public static String nameOf(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    return "MOM";
                }

                if (i != 4) {
                    throw null;
                }
                return "WATER";
            }
            return "EXERCISES";
        }
        return "PLAYLIST";
    }

    /**
     * Inverse of nameOf, so byName(nameOf(3)) gives 3. Matching is exact and case-sensitive: "mom"
     * throws IllegalArgumentException and null throws NullPointerException.
     */
    public static int byName(String str) {
        if (str == null) {
            throw new NullPointerException("Name is null");
        } else if (str.equals("PLAYLIST")) {
            return 1;
        } else {
            if (str.equals("EXERCISES")) {
                return 2;
            }
            if (str.equals("MOM")) {
                return 3;
            }

            if (str.equals("WATER")) {
                return 4;
            }

            throw new IllegalArgumentException("No enum constant com.example.android.pregnacytracker.ui.fragment.PostDetailFragment.Type.".concat(str));
        }
    }

    public static String concatWithObject(String str, Object obj) {
        return new StringBuilder(str).append(obj).toString();
    }

    public static String concatWithInt(String str, int i, String str2) {
        return new StringBuilder(str).append(i).append(str2).toString();
    }

    /**
     * Appends onto the caller's builder, so the builder is changed and the result keeps whatever
     * it already held before the four parts.
     */
    public static String joinParts(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        return sb.toString();
    }

    /**
     * The message comes first and the tag last. For example, ("count=", 5, "Tag") logs "count=5"
     * under tag Tag.
     */
    public static void logWarningWithInt(String str, int i, String str2) {
        Log.w(str2, new StringBuilder(str).append(i).toString());
    }
}
