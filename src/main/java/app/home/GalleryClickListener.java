/*
 * Responds to the gallery choice in the diary's image-chooser popup: it records the action, closes
 * the popup and launches the supplied gallery intent through the fragment's launcher.
 */
package app.home;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryClickListener implements View.OnClickListener {
    public final PopupWindow dialog;
    public final Intent galleryIntent;
    public final DiaryAddFragment owner;

    public GalleryClickListener(DiaryAddFragment diaryAddFragment, PopupWindow popupWindow, Intent intent) {
        this.owner = diaryAddFragment;
        this.dialog = popupWindow;
        this.galleryIntent = intent;
    }

    @Override
    public final void onClick(View view) {
        DiaryAddFragment diaryAddFragment = owner;
        Intrinsics.checkNotNullParameter(diaryAddFragment, "this$0");
        PopupWindow popupWindow = dialog;
        Intrinsics.checkNotNullParameter(popupWindow, "$dialogChooseImage");
        Intent intent = galleryIntent;
        Intrinsics.checkNotNullParameter(intent, "$gallery");
        diaryAddFragment.trackAction("SELECT_GALLERY");
        popupWindow.dismiss();
        // The picked image comes back through the fragment's launcher, not through this listener.
        diaryAddFragment.getGalleryLauncher().launch(intent);
    }
}
