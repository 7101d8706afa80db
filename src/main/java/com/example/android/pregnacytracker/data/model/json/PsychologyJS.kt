/*
 * Pairs a week number, read from the JSON key "week", with its psychology content text.
 */
package com.example.android.pregnacytracker.data.model.json

import com.squareup.moshi.Json

data class PsychologyJS(@Json(name ="week") val week: Int, var content: String)
