/*
 * Gson model for a banner ad setting that maps the JSON keys enable, id_banner and network. @Keep
 * stops code shrinking from renaming these fields. Reads of idBanner return the stored id trimmed,
 * and a null id stays null.
 */
package com.priberio.modell

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ConfigBanner(
    enable: Boolean,
    idBanner: String?,
    @SerializedName("network")
    var network: String
) {
    @SerializedName("enable")
    private var enable: Boolean? = enable

    @SerializedName("id_banner")
    private var _idBanner: String? = idBanner

    /**
     * Has no backing field of its own, so Gson only sees _idBanner.
     */
    var idBanner: String?
        get() = _idBanner?.trim()
        set(value) {
            _idBanner = value
        }

    fun getEnable(): Boolean? = enable

    fun setEnable(value: Boolean) {
        enable = value
    }
}
