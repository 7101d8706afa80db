/*
 * Two-argument match test; contravariant, so a supertype matcher accepts subtype pairs.
 */
package async

interface PairMatcher<in R> {
    fun matches(z: R, z2: R): Boolean
}
