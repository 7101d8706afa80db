/*
 * Groups one week's advice entries; absent JSON keys default to week 0 and an empty list.
 */
package com.example.android.pregnacytracker.data.model.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdvicesJS(
    @Json(name = "week") var weekNumber: Int = 0,
    @Json(name = "advices") var advices: MutableList<AdviceJS> = mutableListOf()
)
