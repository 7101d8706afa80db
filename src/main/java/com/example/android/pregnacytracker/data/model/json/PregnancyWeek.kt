/*
 * Describes one pregnancy week: length and weight as from/to ranges read from snake_case JSON
 * keys, plus hcg, fhr and content text.
 */
package com.example.android.pregnacytracker.data.model.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PregnancyWeek(
    var week: Int,
    @Json(name = "length_from") var lengthFrom: Float,
    @Json(name = "length_to") var lengthTo: Float,
    @Json(name = "weight_from") var weightFrom: Float,
    @Json(name = "weight_to") var weightTo: Float,
    var hcg: String,
    var fhr: String,
    var content: String
)
