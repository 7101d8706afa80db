/*
 * Gson model for a full-screen ad setting that maps network, id_full and enable. @Keep keeps the
 * field names intact for serialization. Reading idFull trims surrounding whitespace, and a null id
 * stays null.
 */
package com.priberio.modell

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ConfigFull(
    @SerializedName("network")
    var network: String,
    idFull: String?,
    enable: Boolean
) {
    @SerializedName("id_full")
    private var _idFull: String? = idFull

    @SerializedName("enable")
    private var enable: Boolean? = enable

    /**
     * Setting this stores the value untrimmed, and the trim is applied on each read.
     */
    var idFull: String?
        get() = _idFull?.trim()
        set(value) {
            _idFull = value
        }

    fun getEnable(): Boolean? = enable

    fun setEnable(value: Boolean) {
        enable = value
    }

}
