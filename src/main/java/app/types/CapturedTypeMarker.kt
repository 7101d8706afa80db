/*
 * Memberless marker extending TypeMarker, taken by TypeSystemContext.getPrimitiveType.
 */
package app.types

interface CapturedTypeMarker : TypeMarker
