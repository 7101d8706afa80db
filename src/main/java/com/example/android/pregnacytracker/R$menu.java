/*
 * Single menu resource ID, type byte 0x0f, passed to MenuInflater.inflate.
 */
package com.example.android.pregnacytracker;

public final class R$menu {
    public static final int menu = 0x7f0f0004;

    private R$menu() {}
}
