/*
 * Gson wrapper that reads a single "config" key. getConfig returns null until the key is parsed or
 * setConfig is called.
 */
package com.priberio.modell

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class KeyConfig {
    @SerializedName("config")
    private var config: Config? = null

    fun getConfig(): Config? = config

    fun setConfig(config: Config) {
        this.config = config
    }
}
