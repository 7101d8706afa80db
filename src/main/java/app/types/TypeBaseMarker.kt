package app.types

/**
 * Declares no members; simple, class and intersection markers extend it.
 */
interface TypeBaseMarker : KotlinTypeMarker
