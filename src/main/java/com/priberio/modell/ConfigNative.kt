package com.priberio.modell

import androidx.annotation.Keep
import ub.b_2

@Keep
class ConfigNative(
    enable: Boolean,
    idNative: String?,
    @b_2("network")
    var network: String
) {
    @b_2("enable")
    private var enable: Boolean? = enable

    @b_2("id_native")
    private var _idNative: String? = idNative

    /**
     * Reads are trimmed, so " abc " comes back as "abc"; the setter stores the raw value, and null
     * stays null.
     */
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
