package app.data

import com.example.android.pregnacytracker.data.model.json.PregnancyWeek

/**
 * One row per pregnancy week: the user's baby measures; pregnancyWeek (fetus.json) is not stored.
 */
data class PregnancyWeekEntity(
    @JvmField var week: Int,
    @JvmField var length: Float? = null,
    @JvmField var weight: Float? = null,
    @JvmField var hcg: String? = null,
    @JvmField var fhr: String? = null,
    @JvmField var pregnancyWeek: PregnancyWeek? = null,
)
