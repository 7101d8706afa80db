package app.util

/**
 * Digit table is lowercase; the digit at index n is the hex digit for nibble n.
 */
object HexConstants {
    const val ZERO = 0

    // Hex digits encoded as bytes
    private val HEX_DIGIT_BYTES = "0123456789abcdef".toByteArray(Charsets.UTF_8)
}
