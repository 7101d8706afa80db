package com.priberio.modell

import androidx.annotation.Keep
import ub.b_2

@Keep
class ConfigBanner(
    enable: Boolean,
    idBanner: String?,
    @b_2("network")
    var network: String
) {
    @b_2("enable")
    private var enable: Boolean? = enable

    @b_2("id_banner")
    private var _idBanner: String? = idBanner

    /**
     * Reads are trimmed, so " abc " comes back as "abc"; the setter stores the raw value, and null
     * stays null.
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
