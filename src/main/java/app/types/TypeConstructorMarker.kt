/*
 * Memberless marker returned by getArgument and taken by getParametersCount and
 * areEqualTypeConstructors.
 */
package app.types

interface TypeConstructorMarker
