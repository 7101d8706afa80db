/*
 * Holds the checklist notes for one pregnancy stage, read from the JSON key "pregnancy_stage".
 */
package com.example.android.pregnacytracker.data.model.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChecklistJS(
    @Json(name = "pregnancy_stage") var pregnancyStage: String,
    var notes: MutableList<String>
)
