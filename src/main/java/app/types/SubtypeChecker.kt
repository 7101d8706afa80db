/*
 * Single-method subtype test that TypeSystemContext extends; both arguments may be null.
 */
package app.types

interface SubtypeChecker {
    fun isSubtypeOf(subType: TypeMarker?, superType: TypeMarker?): Boolean
}
