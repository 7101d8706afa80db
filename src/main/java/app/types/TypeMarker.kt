/*
 * Memberless marker extending KotlinTypeMarker; CapturedTypeMarker and FlexibleTypeMarker both
 * extend it.
 */
package app.types

interface TypeMarker : KotlinTypeMarker
