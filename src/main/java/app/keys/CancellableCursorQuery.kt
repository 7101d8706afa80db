/*
 * Declares CancellableCursorQuery, which adds no members of its own to the inherited b_2.
 */
package app.keys

import f2.b_2

class CancellableCursorQuery : b_2
