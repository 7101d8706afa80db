/*
 * Memberless marker extending TypeBaseMarker; no TypeSystemContext method names it directly.
 */
package app.types

interface SimpleTypeMarker : TypeBaseMarker
