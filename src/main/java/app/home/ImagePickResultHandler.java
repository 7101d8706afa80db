package app.home;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.adapter.DiaryImageAdapter;
import kotlin.jvm.internal.Intrinsics;
/* Left out with the continuation below:
import android.os.Bundle;
import android.util.Log;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import java.io.IOException;
*/

/**
 * The diary screen's gallery result: adds each picked image to the DiaryAddFragment's adapter.
 */
public final class ImagePickResultHandler implements ActivityResultCallback<ActivityResult> {
    public final Object target;

    public ImagePickResultHandler(final Object target) {
        this.target = target;
    }

    @Override
    public final void onActivityResult(final ActivityResult result) {

        final DiaryAddFragment fragment = (DiaryAddFragment) this.target;
        ActivityResult activityResult = (ActivityResult) result;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // -1 is RESULT_OK. A cancelled pick, or a fragment with no activity, adds nothing.
        if (activityResult.getResultCode() == -1 && fragment.getActivity() != null) {
            Intent intent = activityResult.getData();
            ClipData clipData;
            ClipData clipData2;
            ClipData clipData3;
            int cntList1 = 0;
            // Takes the multi-select path only for ClipData with more than one item. A single-item
            // ClipData falls through to getData().
            if (((intent == null || (clipData = intent.getClipData()) == null) ? null
                    : Integer.valueOf(clipData.getItemCount())) != null && (intent == null || (clipData2 = intent.getClipData()) == null ? null
                    : Integer.valueOf(clipData2.getItemCount())).intValue() > 1) {
                if (intent != null && (clipData3 = intent.getClipData()) != null) {
                    cntList1 = clipData3.getItemCount();
                }

                for (int index = 0; index < cntList1; index++) {
                    ClipData clipData4;
                    ClipData.Item item;

                    Uri uri = (intent == null || (clipData4 = intent.getClipData()) == null
                            || (item = clipData4.getItemAt(index)) == null) ? null
                            : item.getUri();
                    if (uri != null) {
                        DiaryImageAdapter adapter = fragment.getAdapter();
                        String url = uri.toString();
                        Intrinsics.checkNotNullExpressionValue(url, "it1.toString()");
                        // Notifies once per added URI, so three picks refresh the list three
                        // times.
                        adapter.getItems().add(url);
                        adapter.notifyDataSetChanged();
                    }
                }
                // Returning here keeps getData() from adding an extra item.
                return;
            }

            if (intent != null) {
                Uri uri = intent.getData();
                if (uri != null) {
                    DiaryImageAdapter adapter = fragment.getAdapter();
                    String url = uri.toString();
                    Intrinsics.checkNotNullExpressionValue(url, "it1.toString()");
                    adapter.getItems().add(url);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /* Left out: Firebase Messaging's token continuation (kb.p_2, gms Task), not served:
    @Override
    public final Object then(Task task) throws IOException {
        ((kb.p_2) this.target).getClass();
        // getResult(IOException.class) rethrows a task IOException as it is.
        Bundle bundle = (Bundle) ((Task<?>) task).getResult(IOException.class);
        if (bundle != null) {
            // Checked in order: registration_id, then unregistered, then error. "RST" becomes
            // INSTANCE_ID_RESET, and other error text becomes the message. With no known key, or a
            // null bundle, this throws SERVICE_NOT_AVAILABLE; only the first case logs a warning.
            String id = bundle.getString("registration_id");
            if (id != null) {
                return id;
            } else {
                id = bundle.getString("unregistered");
                if (id != null) {
                    return id;
                } else {
                    id = bundle.getString("error");
                    if ("RST".equals(id)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    } else if (id != null) {
                        throw new IOException(id);
                    } else {
                        Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                }
            }
        } else {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
    }
    */
}
