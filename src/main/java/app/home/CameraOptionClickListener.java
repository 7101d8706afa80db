package app.home;

import android.view.View;
import android.widget.PopupWindow;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Camera option: tracks the choice, closes the popup, and requests camera permission; a grant
 * goes on to the storage permission and the capture.
 */
public final class CameraOptionClickListener implements View.OnClickListener {
    public final DiaryAddFragment fragment;
    public final PopupWindow dialog;

    public CameraOptionClickListener(final DiaryAddFragment fragment,
                                     final PopupWindow popupWindow) {
        this.fragment = fragment;
        this.dialog = popupWindow;
    }

    @Override
    public final void onClick(final View view) {
        DiaryAddFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        PopupWindow dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialogChooseImage");
        fragment.trackAction("SELECT_CAMERA");
        dialog.dismiss();
        FragmentActivity fragmentActivity = fragment.getActivity();
        if (fragmentActivity != null) {
            // The result is unused. The request below runs even when the activity is null.
            ActivityCompat.shouldShowRequestPermissionRationale(fragmentActivity,
                    "android.permission.CAMERA");
        }
        // Once the camera is allowed, the storage step runs and then the capture.
        fragment.requestCameraPermission(granted -> {
            if (granted) fragment.captureWithStoragePermission();
            return kotlin.Unit.INSTANCE;
        });
    }
}
