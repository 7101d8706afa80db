/*
 * Memberless marker extending KotlinTypeMarker, taken by getFlexibleBounds and
 * captureFromArguments.
 */
package app.types

interface DynamicTypeMarker : KotlinTypeMarker
