/*
 * Holds the optional url and text of a JSON "support" object; both fields are private.
 */
package com.example.android.pregnacytracker.data.model

import com.squareup.moshi.Json

data class Support(
    @Json(name = "url")
    private var url: String? = null,

    @Json(name = "text")
    private var text: String? = null
)
