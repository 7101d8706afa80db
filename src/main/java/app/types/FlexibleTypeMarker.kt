/*
 * Memberless marker extending TypeMarker, taken by getLowerBound and returned by getProjection.
 */
package app.types

interface FlexibleTypeMarker : TypeMarker
