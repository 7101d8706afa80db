package ui.capture;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * Holds a ContentCaptureSession together with the View it belongs to.
 * The session is kept as an Object so this class can be loaded on older API levels.
 */
public final class ContentCaptureHolder {
    /**
     * Typed as Object so that loading this class never needs ContentCaptureSession to resolve.
     */
    public final Object mSession;
    public final View mView;

    /**
     * Callers must check for API level Q or higher before constructing.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    public ContentCaptureHolder(@NonNull View view, @NonNull ContentCaptureSession session) {
        mSession = session;
        mView = view;
    }
}
