/*
 * Maps a JSON user object, including its snake_case name keys, into nullable fields; only
 * firstName is readable from outside the class.
 */
package com.example.android.pregnacytracker.data.model

import com.squareup.moshi.Json

data class User(
    @Json(name = "id")
    private var id: Int? = null,

    @Json(name = "email")
    private var email: String? = null,

    @Json(name = "first_name")
    var firstName: String? = null,

    @Json(name = "last_name")
    private var lastName: String? = null,

    @Json(name = "avatar")
    private var avatar: String? = null
)
