/*
 * Font resource IDs with type byte 0x09, numbered 0x7f090000 to 0x7f090009 in name order; each one
 * is loaded as a Typeface through ResourcesCompat.getFont(context, id).
 */
package com.example.android.pregnacytracker;

public final class R$font {
    public static final int great_vibes_regular_400 = 0x7f090000;
    public static final int raleway_black = 0x7f090001;
    public static final int raleway_bold = 0x7f090002;
    public static final int raleway_extra_bold = 0x7f090003;
    public static final int raleway_extra_light = 0x7f090004;
    public static final int raleway_light = 0x7f090005;
    public static final int raleway_medium = 0x7f090006;
    public static final int raleway_regular = 0x7f090007;
    public static final int raleway_semi_bold = 0x7f090008;
    public static final int raleway_thin = 0x7f090009;

    private R$font() {}
}
