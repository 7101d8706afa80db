/*
 * Shared drawable tables, two-language labels and numeric bounds for the pregnancy screens.
 */
package app.pregnancy.helpers

import com.babymon.pregnancy.tracker.apps.R

object PregnancyConstants {
    /**
     * Holds 40 fetus drawables. getWeekNumber uses this size as its highest week, so adding or
     * removing entries changes that upper clamp.
     */
    val FETUS_IMAGES: ArrayList<Int> = arrayListOf(
        R.drawable.fetus_01,
        R.drawable.fetus_02,
        R.drawable.fetus_03,
        R.drawable.fetus_04,
        R.drawable.fetus_05,
        R.drawable.fetus_06,
        R.drawable.fetus_07,
        R.drawable.fetus_08,
        R.drawable.fetus_09,
        R.drawable.fetus_10,
        R.drawable.fetus_11,
        R.drawable.fetus_12,
        R.drawable.fetus_13,
        R.drawable.fetus_14,
        R.drawable.fetus_15,
        R.drawable.fetus_16,
        R.drawable.fetus_17,
        R.drawable.fetus_18,
        R.drawable.fetus_19,
        R.drawable.fetus_20,
        R.drawable.fetus_21,
        R.drawable.fetus_22,
        R.drawable.fetus_23,
        R.drawable.fetus_24,
        R.drawable.fetus_25,
        R.drawable.fetus_26,
        R.drawable.fetus_27,
        R.drawable.fetus_28,
        R.drawable.fetus_29,
        R.drawable.fetus_30,
        R.drawable.fetus_31,
        R.drawable.fetus_32,
        R.drawable.fetus_33,
        R.drawable.fetus_34,
        R.drawable.fetus_35,
        R.drawable.fetus_36,
        R.drawable.fetus_37,
        R.drawable.fetus_38,
        R.drawable.fetus_39,
        R.drawable.fetus_40
    )

    /**
     * Also 40 entries, but positions 0 and 1 share fruit_01_02 and the last three positions share
     * fruit_38_41, so neighbouring indexes there show the same image.
     */
    val FRUIT_IMAGES = arrayListOf(
        R.drawable.fruit_01_02,
        R.drawable.fruit_01_02,
        R.drawable.fruit_03,
        R.drawable.fruit_04,
        R.drawable.fruit_05,
        R.drawable.fruit_06,
        R.drawable.fruit_07,
        R.drawable.fruit_08,
        R.drawable.fruit_09,
        R.drawable.fruit_10,
        R.drawable.fruit_11,
        R.drawable.fruit_12,
        R.drawable.fruit_13,
        R.drawable.fruit_14,
        R.drawable.fruit_15,
        R.drawable.fruit_16,
        R.drawable.fruit_17,
        R.drawable.fruit_18,
        R.drawable.fruit_19,
        R.drawable.fruit_20,
        R.drawable.fruit_21,
        R.drawable.fruit_22,
        R.drawable.fruit_23,
        R.drawable.fruit_24,
        R.drawable.fruit_25,
        R.drawable.fruit_26,
        R.drawable.fruit_27,
        R.drawable.fruit_28,
        R.drawable.fruit_29,
        R.drawable.fruit_30,
        R.drawable.fruit_31,
        R.drawable.fruit_32,
        R.drawable.fruit_33,
        R.drawable.fruit_34,
        R.drawable.fruit_35,
        R.drawable.fruit_36,
        R.drawable.fruit_37,
        R.drawable.fruit_38_41,
        R.drawable.fruit_38_41,
        R.drawable.fruit_38_41
    )

    /**
     * English label first, Vietnamese second, the same language order as CATEGORIES.
     */
    val WEEK_MODE_LABELS = listOf("Week by week", "Tuần qua tuần")
    /** The first category, which also lists every other category's posts, in each language. */
    val CATEGORIES = listOf("All", "Tất cả")
    @JvmField val AGE_RANGE = Pair(16, 60)
    /**
     * A compile-time constant, so its value is inlined into each use site.
     */
    const val DEFAULT_COUNT = 20
    /**
     * Float bounds, so fractional values fit; SYSTOLIC_RANGE and DIASTOLIC_RANGE below use Int
     * bounds.
     */
    val WEIGHT_RANGE = Pair(30f, 999.9f)
    val HEIGHT_RANGE = Pair(30f, 200f)
    val SYSTOLIC_RANGE = Pair(80, 150)
    val DIASTOLIC_RANGE = Pair(60, 120)
}
