/*
 * Memberless list marker implemented by FilteredTypeList and read by getArgumentAt and
 * getTypeArgumentsSize.
 */
package app.types

interface TypeArgumentListMarker
