/*
 * Decodes a weekly mom post into Posts tagged MOM, adding its own path property, which defaults to
 * empty.
 */
package com.example.android.pregnacytracker.data.model.json

import com.example.android.pregnacytracker.data.model.Posts
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Content precedes path and title here, unlike BabyJS and FoodJS, so positional calls need this
 * order.
 */
@JsonClass(generateAdapter = true)
class MomJS(
    @Json(name = "week") weekNumber: Int,
    content: String,
    var path: String = "",
    title: String = ""
) : Posts(
    weekNumber,
    Posts.PostType.MOM,
    timeAdded = System.currentTimeMillis(),
    title = title,
    content = content
)
