/*
 * Decodes a weekly food post into Posts tagged FOOD; title defaults to empty when absent.
 */
package com.example.android.pregnacytracker.data.model.json

import com.example.android.pregnacytracker.data.model.Posts
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * timeAdded comes from the clock at construction, not from JSON, so every decoded post gets the
 * parse time.
 */
@JsonClass(generateAdapter = true)
class FoodJS(
    @Json(name = "week") weekNumber: Int,
    title: String = "",
    content: String
) : Posts(
    weekNumber,
    Posts.PostType.FOOD,
    timeAdded = System.currentTimeMillis(),
    title = title,
    content = content
)
