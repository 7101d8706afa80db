package app.types

/**
 * Declares no members; the root of the type markers.
 */
interface KotlinTypeMarker
