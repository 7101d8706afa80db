/*
 * Gson model for a native ad setting that maps enable, id_native and network. @Keep preserves
 * these fields through code shrinking. idNative is a computed view over _idNative that trims it on
 * each read and passes null through.
 */
package com.priberio.modell

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ConfigNative(
    enable: Boolean,
    idNative: String?,
    @SerializedName("network")
    var network: String
) {
    @SerializedName("enable")
    private var enable: Boolean? = enable

    @SerializedName("id_native")
    private var _idNative: String? = idNative

    var idNative: String?
        get() = _idNative?.trim()
        set(value) {
            _idNative = value
        }

    fun getEnable(): Boolean? = enable

    fun setEnable(value: Boolean) {
        enable = value
    }
}
