/*
 * Memberless marker extending TypeBaseMarker, taken by TypeSystemContext.getIntersectedTypes.
 */
package app.types

interface IntersectionTypeMarker : TypeBaseMarker
