/*
 * Reads a JSON object keyed by week-number strings, each holding "type" and "content" strings,
 * into Tip values. It then returns the one stored under key "0", or null if there is none. Writing
 * Tips back to JSON is not supported.
 */
package com.example.android.pregnacytracker.data.moshiadapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import app.content.Tip

class TipMoshiAdapter : JsonAdapter<Tip>() {

    @FromJson
    override fun fromJson(reader: JsonReader): Tip? {
        val data = mutableMapOf<String, Tip?>()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.peek()) {
                JsonReader.Token.NAME -> {
                    val week = reader.nextName()
                    reader.beginObject()

                    var weekData: Tip? = null

                    // A missing "type" or "content" field leaves an empty string.
                    var type = ""
                    var content = ""

                    while (reader.hasNext()) {
                        when (reader.nextName()) {

                            "content" -> content = reader.nextString()
                            "type" -> type = reader.nextString()
                            else -> reader.skipValue()
                        }
                    }
                    reader.endObject()

                    weekData = Tip(
                        week = week.toInt(),
                        type = type,
                        content = content
                    )
                    // A repeated key replaces the earlier Tip.
                    data[week] = weekData
                }

                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return data[0.toString()]
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Tip?) {
        throw UnsupportedOperationException()
    }
}
