/*
 * Reads a JSON object whose keys are week numbers as strings and whose values each describe one
 * week. It builds a PregnancyWeek for every entry and returns only the one whose key equals
 * weekNumber. Each week's "content" is itself an object keyed by language code, and only the
 * string under preferenceHelper.selectedLanguage's code is kept. The whole outer object is
 * consumed even though only one week is returned.
 */
package com.example.android.pregnacytracker.data.moshiadapter

import com.example.android.pregnacytracker.data.model.json.PregnancyWeek
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import app.pregnancy.helpers.AppPreferences

class FetusMoshiAdapter(
    private val preferenceHelper: AppPreferences,
    private val weekNumber: Int,
) : JsonAdapter<PregnancyWeek>() {

    @FromJson
    override fun fromJson(reader: JsonReader): PregnancyWeek? {
        // Holds every parsed week by its outer key, and a repeated key keeps the last entry read.
        val data = mutableMapOf<String, PregnancyWeek?>()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.peek()) {
                JsonReader.Token.NAME -> {
                    val week = reader.nextName()
                    reader.beginObject()

                    var weekData: PregnancyWeek? = null

                    // Absent fields keep these defaults, so a week with no "content" entry in the
                    // selected language gets content "".
                    var content = ""
                    var hcg = ""
                    var length_to = 0f
                    var fhr = ""
                    var weightFrom = 0f
                    var length_from = 0f
                    var weightTo = 0f
                    var weekFrom = 0

                    while (reader.hasNext()) {
                        when (reader.nextName()) {
                            "content" -> {
                                reader.beginObject()
                                while (reader.hasNext()) {
                                    when (reader.peek()) {
                                        JsonReader.Token.NAME -> {
                                            val code = reader.nextName()

                                            // Codes other than the selected one are skipped, and
                                            // if two entries match, the later one wins.
                                            if (preferenceHelper.selectedLanguage.code == code) {
                                                content = reader.nextString()
                                            } else {
                                                reader.skipValue()
                                            }
                                        }

                                        else -> reader.skipValue()
                                    }
                                }
                                reader.endObject()
                            }

                            "hcg" -> hcg = reader.nextString()
                            "fhr" -> fhr = reader.nextString()
                            "length_to" -> length_to = reader.nextDouble().toFloat()
                            "length_from" -> length_from = reader.nextDouble().toFloat()
                            "weight_to" -> weightTo = reader.nextDouble().toFloat()
                            "weight_from" -> weightFrom = reader.nextDouble().toFloat()
                            "week" -> weekFrom = reader.nextInt()
                            else -> reader.skipValue()
                        }
                    }
                    reader.endObject()

                    weekData = PregnancyWeek(
                        week = weekFrom,
                        lengthFrom = length_from,
                        lengthTo = length_to,
                        weightFrom = weightFrom,
                        weightTo = weightTo,
                        hcg = hcg,
                        fhr = fhr,
                        content = content
                    )
                    data[week] = weekData
                }

                else -> reader.skipValue()
            }
        }
        reader.endObject()

        // Looks up the decimal form of weekNumber, so 7 matches key "7" but not "07", and it
        // returns null when no such key exists.
        return data[weekNumber.toString()]
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: PregnancyWeek?) {
    }
}
