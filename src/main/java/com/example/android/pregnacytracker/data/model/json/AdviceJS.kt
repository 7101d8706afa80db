/*
 * Moshi's generated adapter maps one JSON object's "advice" key into content.
 */
package com.example.android.pregnacytracker.data.model.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdviceJS(
    @Json(name = "advice") var content: String
)
