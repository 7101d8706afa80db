/*
 * Reads and writes one private shared-preferences file, PREGNANCY_TRACKER. Getters read the file
 * on every access, and setters write through apply(), which updates memory at once and disk in the
 * background. Unset values fall back to defaults, so a fresh install still yields a complete
 * profile: no_name for names, age 18, the current time as start date, unknown gender and the first
 * language. Provider keeps a single instance in the companion's sharedPrefs.
 */
package app.pregnancy.helpers

import android.content.Context
import android.content.SharedPreferences
import app.health.Baby
import app.health.Language
import app.health.MotherProfile
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.service.MusicService

/**
 * The mother and baby profile, the language and the reminder switches, kept in shared preferences.
 */
class AppPreferences(val context: Context) {
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("PREGNANCY_TRACKER", Context.MODE_PRIVATE)
    val prefs: SharedPreferences get() = sharedPreferences
    val preferences: SharedPreferences get() = sharedPreferences

    /**
     * Built anew on each read; cycle and prolonged period read -1 when their keys were never
     * stored.
     */
    val mom: MotherProfile
        get() = MotherProfile(
            momName,
            momAge,
            sharedPreferences.getString("MOM_MEDICAL_HISTORY", "") ?: "",
            startDate,
            sharedPreferences.getBoolean("MOM_IS_FIRST_PREGNANCY", true),
            sharedPreferences.getInt("MOM_MENSTRUAL_CYCLE", -1),
            sharedPreferences.getInt("MOM_PROLONGED_PERIOD", -1)
        )

    /**
     * Stored as the constant's name; a stored string that matches no constant makes valueOf throw
     * IllegalArgumentException.
     */
    var shuffleState: MusicService.ToggleState
        get() = MusicService.ToggleState.valueOf(sharedPreferences.getString("SHUFFLE_STATE", "OFF") ?: "OFF")
        set(value) = sharedPreferences.edit().putString("SHUFFLE_STATE", value.name).apply()

    var repeatMode: MusicService.RepeatMode
        get() = MusicService.RepeatMode.valueOf(sharedPreferences.getString("REPEAT_MODE", "NONE") ?: "NONE")
        set(value) = sharedPreferences.edit().putString("REPEAT_MODE", value.name).apply()

    /**
     * Until setPregnancyStartDate runs, each read returns the current time, so two reads can
     * differ.
     */
    private val startDate: Long
        get() = sharedPreferences.getLong("PREGNANCY_START_DATE", System.currentTimeMillis())

    /**
     * Gender is kept by ordinal, so reordering Gender's constants changes what saved values mean,
     * and an ordinal past the end throws.
     */
    fun getBaby(): Baby = Baby(
        babyName,
        Gender.values()[sharedPreferences.getInt("BABY_GENDER", defaultGender.ordinal)],
        startDate
    )

    fun getUpdateTime(): Baby = getBaby()

    /**
     * An unset or unknown code falls back to the first entry, so a stored "fr" returns English.
     */
    fun get(): Language {
        val code = sharedPreferences.getString("LANGUAGE", languages[0].code)
        return languages.firstOrNull { it.code == code } ?: languages[0]
    }

    fun getSelectedLanguage(): Language = get()

    /**
     * The JvmName keeps this getter from clashing with getSelectedLanguage() on the JVM.
     */
    val selectedLanguage: Language
        @JvmName("selectedLanguage") get() = get()

    /**
     * Each reminder switch reads true until something stores false under its key.
     */
    val isRemindSuggestWeekly get() = sharedPreferences.getBoolean("IS_REMIND_SUGGEST_WEEKLY", true)
    val isRemindDrinkWater get() = sharedPreferences.getBoolean("IS_REMIND_DRINK_WATER", true)
    val isRemindMeasureWeight get() = sharedPreferences.getBoolean("IS_REMIND_MEASURE_WEIGHT", true)
    val isRemindMeasureWaist get() = sharedPreferences.getBoolean("IS_REMIND_MEASURE_WAIST", true)
    val isRemindMeasureBloodPressure get() = sharedPreferences.getBoolean("IS_REMIND_MEASURE_BLOOD_PRESSURE", true)
    val isRemindKegelExercise get() = sharedPreferences.getBoolean("IS_REMIND_KEGEL_EXERCISE", true)
    val isRemindKegelSwitch get() = isRemindKegelExercise
    val isRemindAppointment get() = sharedPreferences.getBoolean("IS_REMIND_APPOINTMENT", true)

    var firstTimeLaunched: Boolean
        get() = sharedPreferences.getBoolean("FIRST_TIME_LAUNCHED", true)
        set(value) = putBoolean("FIRST_TIME_LAUNCHED", value)
    /**
     * A missing name reads as the no_name string in the current locale and is not written back.
     */
    var momName: String
        get() = sharedPreferences.getString("MOM_NAME", null) ?: context.getString(R.string.no_name)
        set(value) = putString("MOM_NAME", value)
    var momAge: Int
        get() = sharedPreferences.getInt("MOM_AGE", 18)
        set(value) = putInt("MOM_AGE", value)
    var babyName: String
        get() = sharedPreferences.getString("BABY_NAME", null) ?: context.getString(R.string.no_name)
        set(value) = putString("BABY_NAME", value)

    fun setBabyGender(gender: Gender) = putInt("BABY_GENDER", gender.ordinal)
    fun setPregnancyStartDate(startDate: Long) = putLong("PREGNANCY_START_DATE", startDate)

    fun saveLanguage(language: Language) = putString("LANGUAGE", language.code)
    fun putLong(key: String, value: Long) = sharedPreferences.edit().putLong(key, value).apply()
    /**
     * A null value removes the key, as Editor.putString defines, so the name getters then fall
     * back to no_name.
     */
    fun putString(key: String, value: String?) = sharedPreferences.edit().putString(key, value).apply()
    fun putBoolean(key: String, value: Boolean) = sharedPreferences.edit().putBoolean(key, value).apply()
    fun putInt(key: String, value: Int) = sharedPreferences.edit().putInt(key, value).apply()

    object Provider {
        // The first call builds the instance from the application context, or from the given
        // context when that is null; later calls return it whatever context they pass.
        fun getInstance(context: Context): AppPreferences =
            sharedPrefs ?: AppPreferences(context.applicationContext ?: context).also { sharedPrefs = it }
    }

    companion object {
        /**
         * JvmField exposes sharedPrefs to Java as a static field of AppPreferences.
         */
        @JvmField
        var sharedPrefs: AppPreferences? = null
        val defaultGender = Gender.GENDER_UNKNOWN
        val languages = listOf(Language("English", "en"), Language("Tiếng Việt", "vi"))

        fun getInstance(context: Context) = Provider.getInstance(context)
    }
}
