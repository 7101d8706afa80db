/*
 * Stores a duration as one tagged long and turns it into text, comparisons and unit conversions.
 * toString strips the sign and splits the magnitude into days, hours, minutes, seconds and
 * nanoseconds through convertTo. It then picks which parts to print and hands any fractional part
 * to appendUnitParts. compareRaw orders values whose unit bits differ, and addMillisAndNanos
 * builds raw values, switching to milliseconds when nanoseconds would not fit.
 */
package app.duration

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

// The raw value keeps the amount in its upper bits and the unit in the lowest bit:
// 0 for nanoseconds, 1 for milliseconds.
public class Duration(
  @JvmField val rawValue: Long,
) : Comparable<Duration> {

  override fun compareTo(other: Duration): Int = compareRaw(this.rawValue, other.rawValue)

  override fun equals(other: Any?): Boolean = other is Duration && rawValue == other.rawValue

  override fun hashCode(): Int = rawValue.hashCode()

  private val Long.inWholeDays: Long
    get() = convertTo(this, DurationUnit.DAYS)

  private val Long.inWholeHours: Long
    get() = convertTo(this, DurationUnit.HOURS) % 24

  private val Long.inWholeMinutes: Long
    get() = convertTo(this, DurationUnit.MINUTES) % 60

  private val Long.inWholeSeconds: Long
    get() = convertTo(this, DurationUnit.SECONDS) % 60

  /**
   * Gives the part below one second in nanoseconds. For a millisecond amount it keeps the last
   * three digits times 1_000_000, e.g. raw 2_003 (amount 1_001 ms) gives 1_000_000.
   */
  private val Long.inWholeNanoseconds: Int
    get() {
      val v = this shr 1
      return if (isInfinite(this)) { 0 } else {
        (
          if ((this and 1L) == 1L) (v % 1_000) * 1_000_000
          else v % 1_000_000_000
          )
          .toInt()
      }
    }

  override fun toString(): String {
    if (rawValue == 0L) return "0s"
    if (rawValue == POSITIVE_INFINITY) return "Infinity"
    if (rawValue == NEGATIVE_INFINITY) return "-Infinity"
    val sb = buildString {
      val isNegative = rawValue < 0L
      if (isNegative) append('-')

      // Negates only the amount and keeps the unit bit, e.g. raw -6 (-3 ns) becomes 6.
      val absNs = if (rawValue < 0) {
        val v = -(rawValue shr 1)
        (v shl 1) + (rawValue and 1L)
      } else rawValue

      var days: Long = absNs.inWholeDays
      var hours: Int = if (isInfinite(absNs)) 0 else absNs.inWholeHours.toInt()
      var minutes: Int = if (isInfinite(absNs)) 0 else absNs.inWholeMinutes.toInt()
      var seconds: Int = if (isInfinite(absNs)) 0 else absNs.inWholeSeconds.toInt()
      val nanoseconds: Int = if (isInfinite(absNs)) 0 else absNs.inWholeNanoseconds

      val hasSeconds = seconds != 0 || nanoseconds != 0
      val hasMinutes = minutes != 0
      val hasHours = hours != 0
      val hasDays = days != 0L

      var components = 0
      if (hasDays) {
        append(days)
        append('d')
        components++
      }

      // A zero hours part is still printed between days and a later part, so one day and five
      // minutes prints 1d 0h 5m.
      if (hasHours || hasDays && (hasMinutes || hasSeconds)) {
        if (components++ > 0) append(' ')
        append(hours)
        append('h')
      }

      if (hasMinutes || hasSeconds && (hasHours || hasDays)) {
        if (components++ > 0) append(' ')
        append(minutes)
        append('m')
      }

      if (hasSeconds) {
        if (components++ > 0) append(' ')
        when {
          // Whole seconds with a fraction are used whenever seconds or a larger part is present;
          // otherwise a value below one second picks ms, us or ns, e.g. 1_500 ns prints 1.5us.
          seconds != 0 || hasDays || hasHours || hasMinutes -> {
            appendUnitParts(this, seconds, nanoseconds, 9, "s")
          }

          nanoseconds >= 1_000_000 -> appendUnitParts(this, nanoseconds / 1_000_000, nanoseconds % 1_000_000, 6, "ms")

          nanoseconds >= 1_000 -> appendUnitParts(this, nanoseconds / 1_000, nanoseconds % 1_000, 3, "us")

          else -> append(nanoseconds).append("ns")
        }
      }

      // wrap negative durations with several components in parentheses, e.g. -(1h 30m)
      if (isNegative && components > 1) {
        // Index 1 is just after the minus sign appended first.
        insert(1, '(').append(')')
      }
    }
    return sb
  }

  companion object {
    @JvmField
    val ZERO: Int = 0

    @JvmField
    val POSITIVE_INFINITY: Long = (4611686018427387903L shl 1) + 1

    @JvmField
    val NEGATIVE_INFINITY: Long = (-4611686018427387903L shl 1) + 1

    /**
     * Adds [nanos] to [millis] and returns the raw value of the sum. Sums within
     * ±4611686018426 ms are stored in nanoseconds, larger ones in milliseconds.
     */
    @JvmStatic
    fun addMillisAndNanos(millis: Long, nanos: Long): Long {
      val nanosInMillis = 1_000_000L
      val nanosMillisPart = nanos / nanosInMillis
      val resultMillis = millis + nanosMillisPart
      // Example: millis 1 and nanos 500 give nanosMillisPart 0 and raw (1_000_500) shl 1 =
      // 2_001_000, with unit bit 0. Sums outside the range are clamped and tagged with unit bit 1,
      // and their leftover nanoseconds are dropped.
      return if (resultMillis in -4611686018426L..4611686018426L) {
        (resultMillis * nanosInMillis + (nanos - nanosMillisPart * nanosInMillis)) shl 1
      } else {
        (resultMillis.coerceIn(-4611686018427387903L, 4611686018427387903L) shl 1) + 1
      }
    }

    /**
     * Appends [whole], the significant digits of [fractional] padded to [fractionalSize]
     * (cut to a multiple of three once there are three or more), and [unit].
     */
    @JvmStatic
    fun appendUnitParts(builder: StringBuilder, whole: Int, fractional: Int, fractionalSize: Int, unit: String) {
      builder.append(whole)
      if (fractional != 0) {
        builder.append('.')
        val fracString = fractional.toString().padStart(fractionalSize, '0')
        // Counts the digits up to the last nonzero one. Fractional 500_000_000 at size 9 keeps 1
        // digit, giving 1.5s. Fractional 1_500_000 pads to 001500000 and keeps 4 digits, which are
        // rounded up to 6, giving 1.001500s.
        val nonZeroDigits = fracString.indexOfLast { it != '0' } + 1
        if (nonZeroDigits < 3) {
          builder.append(fracString, 0, nonZeroDigits)
        } else {
          builder.append(fracString, 0, ((nonZeroDigits + 2) / 3) * 3)
        }
      }
      builder.append(unit)
    }

    @JvmStatic
    fun compareRaw(rawValue: Long, other: Long): Int {
      val diff = rawValue xor other
      // A non-negative xor means the signs match; an odd xor means the unit bits differ. For
      // positive values the millisecond one ranks higher, e.g. raw 3 (1 ms) against raw 2 (1 ns)
      // returns 1, and the order flips for negative values.
      if (diff >= 0L && (diff.toInt() and 1) != 0) {
        // same sign but different units: order by the unit bit
        val unitDiff = (rawValue.toInt() and 1) - (other.toInt() and 1)
        return if (rawValue < 0L) -unitDiff else unitDiff
      }
      return rawValue.compareTo(other)
    }

    @JvmStatic
    fun isInfinite(rawValue: Long): Boolean = rawValue == POSITIVE_INFINITY || rawValue == NEGATIVE_INFINITY

    /**
     * Returns the raw duration measured in the given time [unit].
     * The infinite values give [Long.MAX_VALUE] and [Long.MIN_VALUE].
     */
    @JvmStatic
    fun convertTo(rawValue: Long, unit: DurationUnit): Long {
      return if (rawValue == POSITIVE_INFINITY) Long.MAX_VALUE
      else if (rawValue == NEGATIVE_INFINITY) Long.MIN_VALUE else {
        val v = rawValue shr 1
        val thisInNs = if ((rawValue and 1L) == 0L) DurationUnit.NANOSECONDS else DurationUnit.MILLISECONDS
        // TimeUnit.convert truncates toward zero and saturates at Long.MIN_VALUE or Long.MAX_VALUE
        // on overflow, so 1_999_999 ns converted to milliseconds gives 1.
        unit.toTimeUnit().convert(v, thisInNs.toTimeUnit())
      }
    }
  }
}
