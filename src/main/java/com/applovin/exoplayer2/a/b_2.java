/*
 * Declares a listener contract whose callbacks receive a snapshot (a_2) of when and where an event
 * happened, plus a b_3 type that maps flags to such snapshots. a_2 is a value class with
 * field-by-field equality, so snapshots can be compared or used as map keys. b_3 is built from a
 * flag set and a sparse array of snapshots, and it keeps only the entries whose keys come from the
 * flag set. The callbacks are overloads told apart by their parameter types. The dispatcher
 * classes in this package cast their listener argument to this interface and pass it, together
 * with their stored values, to static helpers.
 */
package com.applovin.exoplayer2.a;

import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.ba_2;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.common.base.Objects;
import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.p_2;
import com.applovin.exoplayer2.j.h_2;
import com.applovin.exoplayer2.m.o_2;

import java.io.IOException;

public interface b_2 {
  /** Snapshot of timeline, window and position values taken when an event is reported. */
  public final class a_2 {

    /**
     * Set from realtimeMs, the wall-clock time of the report in milliseconds.
     */
    public final long a;
    /**
     * b, c, d and e come from the constructor's event arguments: timeline, window index, media
     * period and playback position.
     */
    public final ba_2 b;
    public final int c;
    /**
     * May be null, which is why equals and hashCode handle this field through the Objects helpers.
     */
    @Nullable
    public final p_2.a_2 d;
    public final long e;
    /**
     * f, g, h and i hold the same four kinds of value, but they come from the constructor's
     * current* arguments.
     */
    public final ba_2 f;
    public final int g;
    @Nullable
    public final p_2.a_2 h;
    public final long i;
    /**
     * Total buffered duration in milliseconds, from totalBufferedDurationMs.
     */
    public final long j;

    /**
     * Assigns the ten arguments to fields a through j in order, unchanged and without checks.
     */
    public a_2(
        long realtimeMs,
        ba_2 timeline,
        int windowIndex,
        @Nullable p_2.a_2 mediaPeriodId,
        long eventPlaybackPositionMs,
        ba_2 currentTimeline,
        int currentWindowIndex,
        @Nullable p_2.a_2 currentMediaPeriodId,
        long currentPlaybackPositionMs,
        long totalBufferedDurationMs) {
      this.a = realtimeMs;
      this.b = timeline;
      this.c = windowIndex;
      this.d = mediaPeriodId;
      this.e = eventPlaybackPositionMs;
      this.f = currentTimeline;
      this.g = currentWindowIndex;
      this.h = currentMediaPeriodId;
      this.i = currentPlaybackPositionMs;
      this.j = totalBufferedDurationMs;
    }

    @Override
    public boolean equals(@Nullable Object o) {
      if (this == o) {
        return true;
      }
      // Requires exactly this class, so null or any other type is unequal.
      if (o == null || a_2.class != o.getClass()) {
        return false;
      }
      a_2 other = (a_2) o;
      // Primitives are compared with ==. Objects.equal counts two nulls as equal, which the
      // nullable d and h need.
      return a == other.a
          && c == other.c
          && e == other.e
          && g == other.g
          && i == other.i
          && j == other.j
          && Objects.equal(b, other.b)
          && Objects.equal(d, other.d)
          && Objects.equal(f, other.f)
          && Objects.equal(h, other.h);
    }

    @Override
    public int hashCode() {
      // Hashes the same ten fields that equals compares, so equal snapshots get equal hash codes.
      // The primitives are boxed by the varargs call.
      return Objects.hashCode(
          a,
          b,
          c,
          d,
          e,
          f,
          g,
          h,
          i,
          j);
    }
  }

  public final class b_3 {

    private final com.applovin.exoplayer2.l.m_2 a;
    private final SparseArray<a_2> b;

    /**
     * For each i from 0 below flags.a(), the key flags.b(i) is looked up in eventTimes, and the
     * result, passed through l.a_2.b, is appended under that key. For example, if flags yields
     * keys 3 and 7 while eventTimes holds 3, 5 and 7, the result has only keys 3 and 7.
     */
    public b_3(com.applovin.exoplayer2.l.m_2 flags, SparseArray<a_2> eventTimes) {
      this.a = flags;
      SparseArray<a_2> flagsEventTimes = new SparseArray<>(flags.a());
      for (int i = 0; i < flags.a(); i++) {
        int flag = flags.b(i);
        // SparseArray.append is fastest when keys arrive in ascending order and otherwise behaves
        // like put, so any key order gives a correct array.
        flagsEventTimes.append(flag, com.applovin.exoplayer2.l.a_2.b(eventTimes.get(flag)));
      }
      this.b = flagsEventTimes;
    }

  }

  /**
   * The interface gives no default bodies, so implementers must also define every deprecated
   * overload.
   */
  @Deprecated
  void a(a_2 eventTime);

  void a(a_2 eventTime, float volume);

  void a(a_2 eventTime, int value);

  void a(a_2 eventTime, int width, int height);

  @Deprecated
  void a(
      a_2 eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

  void a(a_2 eventTime, int value, long elapsedMs);

  void a(a_2 eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate);

  @Deprecated
  void a(a_2 eventTime, int trackType, e_2 decoderCounters);

  @Deprecated
  void a(a_2 eventTime, int trackType, com.applovin.exoplayer2.v_2 format);

  @Deprecated
  void a(a_2 eventTime, int trackType, String decoderName, long elapsedMs);

  void a(a_2 eventTime, long timeMs);

  void a(a_2 eventTime, long value, int count);

  void a(a_2 eventTime, @Nullable ab_2 mediaItem, int reason);

  void a(a_2 eventTime, ac_2 playbackParameters);

  void a(a_2 eventTime, ak error);

  void a(a_2 eventTime, am value);

  void a(a_2 eventTime, an.a_2 availableCommands);

  void a(
      a_2 eventTime,
      an.e_2 oldPosition,
      an.e_2 newPosition,
      int reason);

  void a(a_2 eventTime, e_2 decoderCounters);

  void a(a_2 eventTime, com.applovin.exoplayer2.g.a_2 metadata);

  void a(a_2 eventTime, ad_2 trackGroups, h_2 trackSelections);

  void a(a_2 eventTime, j_2 loadEventInfo, com.applovin.exoplayer2.h.m_2 mediaLoadData);

  void a(a_2 eventTime, j_2 loadEventInfo, com.applovin.exoplayer2.h.m_2 mediaLoadData, IOException error, boolean wasCanceled);

  void a(a_2 eventTime, com.applovin.exoplayer2.h.m_2 mediaLoadData);

  void a(a_2 eventTime, o_2 videoSize);

  @Deprecated
  void a(a_2 eventTime, com.applovin.exoplayer2.v_2 format);

  void a(
      a_2 eventTime,
      com.applovin.exoplayer2.v_2 format,
      @Nullable com.applovin.exoplayer2.c.h_2 decoderReuseEvaluation);

  void a(a_2 eventTime, Exception error);

  void a(a_2 eventTime, Object output, long renderTimeMs);

  void a(a_2 eventTime, String decoderName);

  @Deprecated
  void a(a_2 eventTime, String decoderName, long elapsedMs);

  void a(a_2 eventTime, String decoderName, long initializedTimestampMs, long elapsedMs);

  void a(a_2 eventTime, boolean enabled);

  @Deprecated
  void a(a_2 eventTime, boolean playWhenReady, int playbackState);

  /**
   * The only callback that does not take a snapshot first: it gets the player and the per-flag b_3
   * grouping.
   */
  void a(an player, b_3 events);

  @Deprecated
  void b(a_2 eventTime);

  void b(a_2 eventTime, int value);

  void b(a_2 eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

  @Deprecated
  void b(a_2 eventTime, int trackType, e_2 decoderCounters);

  void b(a_2 eventTime, e_2 decoderCounters);

  void b(a_2 eventTime, j_2 loadEventInfo, com.applovin.exoplayer2.h.m_2 mediaLoadData);

  @Deprecated
  void b(a_2 eventTime, com.applovin.exoplayer2.v_2 format);

  void b(
      a_2 eventTime, com.applovin.exoplayer2.v_2 format, @Nullable com.applovin.exoplayer2.c.h_2 decoderReuseEvaluation);

  void b(a_2 eventTime, Exception error);

  void b(a_2 eventTime, String decoderName);

  @Deprecated
  void b(a_2 eventTime, String decoderName, long elapsedMs);

  void b(a_2 eventTime, String decoderName, long initializedTimestampMs, long elapsedMs);

  void b(a_2 eventTime, boolean enabled);

  void b(a_2 eventTime, boolean playWhenReady, int reason);

  @Deprecated
  void c(a_2 eventTime);

  void c(a_2 eventTime, int value);

  void c(a_2 eventTime, e_2 decoderCounters);

  void c(a_2 eventTime, j_2 loadEventInfo, com.applovin.exoplayer2.h.m_2 mediaLoadData);

  void c(a_2 eventTime, Exception error);

  void c(a_2 eventTime, boolean enabled);

  void d(a_2 eventTime);

  @Deprecated
  void d(a_2 eventTime, int value);

  void d(a_2 eventTime, e_2 decoderCounters);

  void d(a_2 eventTime, Exception error);

  @Deprecated
  void d(a_2 eventTime, boolean enabled);

  void e(a_2 eventTime);

  void e(a_2 eventTime, int value);

  void e(a_2 eventTime, boolean enabled);

  void f(a_2 eventTime);

  void f(a_2 eventTime, int value);

  void g(a_2 eventTime);

  void h(a_2 eventTime);
}
