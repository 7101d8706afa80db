/*
 * Two tab values: WEEK has ordinal 0 and MONTH has ordinal 1.
 */
package app.pregnancy.helpers

enum class ToolsTab {
    WEEK, MONTH
}
