/*
 * Wraps the user found under the "data" key together with its support info.
 */
package com.example.android.pregnacytracker.data.model

import com.squareup.moshi.Json

data class UserResponse(
    @Json(name = "data")
    var user: User? = null,

    @Json(name = "support")
    var support: Support? = null
)
