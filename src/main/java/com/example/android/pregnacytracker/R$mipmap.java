/*
 * Mipmap resource IDs with type byte 0x10; the two launcher layer names here have drawable
 * counterparts in R$drawable that carry other values, so the two sets are distinct resources.
 */
package com.example.android.pregnacytracker;

public final class R$mipmap {
    public static final int bg_drink_water = 0x7f100000;
    public static final int bg_kegel_exercise = 0x7f100001;
    public static final int bg_playlist_for_mom = 0x7f100002;
    public static final int ic_launcher = 0x7f100003;
    public static final int ic_launcher_background = 0x7f100004;
    public static final int ic_launcher_foreground = 0x7f100005;
    public static final int ic_launcher_round = 0x7f100006;

    private R$mipmap() {}
}
