/*
 * Holds a single package-visible US-ASCII Charset constant.
 */
package app.io;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

final class Encodings {
    /** The one encoding LineReader accepts. */
    static final Charset SUPPORTED = StandardCharsets.US_ASCII;
}
