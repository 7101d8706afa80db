package app.types

/**
 * Declares no members; the element type of FilteredTypeList.
 */
interface TypeParameterMarker
