/*
 * Mixes static helpers with several interface implementations. The static helpers map small codes,
 * build strings and fetch the host activity's view model creation extras. The instance methods
 * delegate to library factories, merge the blob rows of a cursor into one byte array, create a
 * component around a lazily built shared instance, and return a completed task or a registrar's
 * component list.
 */
package app.home;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.g_2;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ViewModelExtrasHelper implements g_2.a_2, com.applovin.exoplayer2.e.l_2, e6.t.a_2, ga.e_2, SuccessContinuation, ga.d_2 {
    /**
     * Maps 1 to 5 onto 0 to 4 and 6 onto -1; for example, 3 gives 2. Any other input reaches throw
     * null, which throws NullPointerException.
     */
    public static int toZeroBased(int value) {
        if (value == 1) {
            return 0;
        }
        if (value == 2) {
            return 1;
        }
        if (value == 3) {
            return 2;
        }
        if (value == 4) {
            return 3;
        }
        if (value == 5) {
            return 4;
        }
        if (value != 6) {
            throw null;
        }
        return -1;
    }

    /**
     * Appends to the caller's builder, so the added text stays in it after the call. The returned
     * string is the whole builder, not only the appended part.
     */
    public static String appendAndGet(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder buildLong(String prefix, long value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static o1.a_2 defaultCreationExtras(Fragment fragment, String message) {
        // requireActivity throws IllegalStateException when the fragment has no host activity, so
        // call this only while attached.
        o1.a_2 defaultViewModelCreationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
        zd.j_2.d(defaultViewModelCreationExtras, message);
        return defaultViewModelCreationExtras;
    }

    /**
     * Writes into the caller's builder and returns nothing; the caller reads the result from the
     * builder.
     */
    public static void appendAll(StringBuilder builder, int value, String middle, int count, String suffix) {
        builder.append(value);
        builder.append(middle);
        builder.append(count);
        builder.append(suffix);
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
    }

    @Override
    public Object apply(Object o) {
        // concatenates the blobs of all rows into one byte array
        Cursor cursor = (Cursor) o;
        u5.b_2 logger = e6.t.h;
        ArrayList list = new ArrayList<>();
        int total = 0;
        // Works in two passes. The first collects blobs and sums their lengths, so the result is
        // allocated once at its exact size. Blobs of 3 and 5 bytes give an 8-byte array, with the
        // second blob starting at offset 3. An empty cursor gives a zero-length array.
        while (cursor.moveToNext()) {
            byte[] blob = cursor.getBlob(0);
            list.add(blob);
            total += blob.length;
        }
        byte[] result = new byte[total];
        int offset = 0;
        for (int index = 0; index < list.size(); index++) {
            byte[] chunk = (byte[]) list.get(index);
            System.arraycopy(chunk, 0, result, offset, chunk.length);
            offset += chunk.length;
        }
        return result;
    }

    @Override
    public Object b(ga.x_2 container) {
        Set set = container.h(mb.d_2.class);
        mb.c_2 instance = mb.c_2.b;
        // Double-checked creation: the unlocked read skips locking once the shared instance
        // exists, and the second read under the class lock stops two threads from each creating
        // one.
        if (instance == null) {
            synchronized (mb.c_2.class) {
                instance = mb.c_2.b;
                if (instance == null) {
                    instance = new mb.c_2();
                    mb.c_2.b = instance;
                }
            }
        }
        // Each call returns a new wrapper around the current set and the single shared instance.
        return new mb.b_2(set, instance);
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.b.b_2.d();
    }

    @Override
    public g_2 fromBundle(Bundle bundle) {
        return ab_2.b(bundle);
    }

    @Override
    public Task then(Object o) {
        ob.f_2 value = (ob.f_2) o;
        // Ignores the incoming value and returns an already-completed task with a null result.
        return Tasks.forResult(null);
    }

    @Override
    public List a(ComponentRegistrar registrar) {
        return registrar.getComponents();
    }
}
