/*
 * Memberless marker extending TypeBaseMarker, taken by TypeSystemContext.getTypeConstructor.
 */
package app.types

interface ClassTypeMarker : TypeBaseMarker
