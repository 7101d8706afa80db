/*
 * Plain data holder for a tip; every field has a default.
 */
package app.content

data class Tip(
    var week: Int = 0,
    var type: String = "",
    var content: String = ""
) {
    override fun toString(): String {
        return "TipJS(week=$week, type=$type, content=$content)"
    }
}
