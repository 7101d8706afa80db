/*
 * TypeParameterMarker list usable as TypeArgumentListMarker; size only sets initial capacity, so
 * the list starts empty.
 */
package app.types

class FilteredTypeList(size: Int) : ArrayList<TypeParameterMarker>(size), TypeArgumentListMarker {
}
