/*
 * Holds an integer constant and a private array of four thread-local slots.
 */
package app.duration

object DurationLocals {
  @JvmField
  val ZERO = 0

  private val locals = Array(4) { ThreadLocal<Any?>() }
}
