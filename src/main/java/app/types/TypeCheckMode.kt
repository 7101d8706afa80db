/*
 * Three checking modes; TypeSystemContext.getCompatibilityMode returns one of them for a
 * FlexibleTypeMarker.
 */
package app.types

enum class TypeCheckMode {
    FOR_SUBTYPING,
    FOR_INCORPORATION,
    FROM_EXPRESSION,
}
