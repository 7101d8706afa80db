/*
 * Gson model for an app-open ad setting with only enable and id_open, with no network field unlike
 * the other ad configs. Reading idOpen returns the stored id trimmed, and a null id stays null.
 */
package com.priberio.modell

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ConfigOpen(
    enable: Boolean,
    idOpen: String?
) {
    @SerializedName("enable")
    private var enable: Boolean? = enable

    @SerializedName("id_open")
    private var _idOpen: String? = idOpen

    var idOpen: String?
        get() = _idOpen?.trim()
        set(value) {
            _idOpen = value
        }

    fun getEnable(): Boolean? = enable

    fun setEnable(value: Boolean) {
        enable = value
    }
}
