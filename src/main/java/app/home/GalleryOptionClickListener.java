/*
 * Gallery option of the diary image chooser. It logs SELECT_GALLERY, closes the popup, and then
 * passes the stored intent to the fragment's gallery launcher.
 */
package app.home;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryOptionClickListener implements View.OnClickListener {
    public final DiaryAddFragment fragment;
    public final PopupWindow dialog;
    public final Intent galleryIntent;

    public GalleryOptionClickListener(final DiaryAddFragment diaryAddFragment,
                                      final PopupWindow popupWindow, final Intent intent) {
        this.fragment = diaryAddFragment;
        this.dialog = popupWindow;
        this.galleryIntent = intent;
    }

    @Override
    public final void onClick(final View view) {
        DiaryAddFragment fragment = this.fragment;
        // These checks throw if any captured value is null, before any tracking or UI change
        // happens.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        PopupWindow dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialogChooseImage");
        Intent intent = this.galleryIntent;
        Intrinsics.checkNotNullParameter(intent, "$gallery");
        fragment.trackAction("SELECT_GALLERY");
        // The popup is dismissed before the launch, so it is already closed when the picker opens.
        dialog.dismiss();
        fragment.getGalleryLauncher().launch(intent);
    }
}
