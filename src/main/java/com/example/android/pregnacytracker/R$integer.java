/*
 * One integer resource ID, type byte 0x0b; Resources.getInteger reads its value.
 */
package com.example.android.pregnacytracker;

public final class R$integer {
    public static final int lrc_animation_duration = 0x7f0b000c;

    private R$integer() {}
}
