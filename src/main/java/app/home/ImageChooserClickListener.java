/*
 * One click listener serves two screens, picked by type. Type 0 builds an image-source popup for
 * the diary-add fragment: it inflates the chooser layout, stores its binding on the fragment,
 * shows it under the add-image button and attaches a listener to each of its four child views. Any
 * other value closes a confirmation dialog and launches an app-reset coroutine from the mom-update
 * fragment's view model. Both fields are cast without checks, so the argument types must match the
 * type chosen at construction.
 */
package app.home;

import com.babymon.pregnancy.tracker.apps.R;

import app.databinding.AvatarItemBinding;
import app.databinding.BaseStoryBinding;
import app.viewmodel.tasks.ResetAppCoroutine;
import com.example.android.pregnacytracker.viewModel.MomScreenViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ImageChooserClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final java.lang.Object target;
    public final java.lang.Object extra;

    /**
     * The arguments' roles depend on type. For 0, obj is the diary-add fragment and obj2 is its
     * story binding; otherwise obj is the alert dialog and obj2 is the mom-update fragment.
     */
    public ImageChooserClickListener(java.lang.Object obj, int i, java.lang.Object obj2) {
        this.type = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void onClick(android.view.View v) {
        int i = this.type;
        // The local named target holds the extra field, and obj holds the target field.
        Object target = this.extra;
        java.lang.Object obj = this.target;
        switch (i) {
            case 0:
                DiaryAddFragment this$0 = (DiaryAddFragment) obj;
                BaseStoryBinding this_apply = (BaseStoryBinding) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                // The chooser layout is inflated with no parent and each child is looked up by id.
                // i3 always holds the id currently being checked, so the error below names the
                // first view that is missing.
                android.view.View inflate = this$0.getLayoutInflater().inflate(R.layout.custom_dialog_choose_image, null, false);
                int i3 = R.id.ivCamera;
                androidx.appcompat.widget.AppCompatImageView ivCamera = (androidx.appcompat.widget.AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.ivCamera);
                if (ivCamera != null) {
                    i3 = R.id.ivGallery;
                    androidx.appcompat.widget.AppCompatImageView ivGallery = (androidx.appcompat.widget.AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.ivGallery);
                    if (ivGallery != null) {
                        i3 = R.id.tvCamera;
                        androidx.appcompat.widget.AppCompatTextView tvCamera = (androidx.appcompat.widget.AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tvCamera);
                        if (tvCamera != null) {
                            i3 = R.id.tvGallery;
                            androidx.appcompat.widget.AppCompatTextView tvGallery = (androidx.appcompat.widget.AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tvGallery);
                            if (tvGallery != null) {
                                androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) inflate;
                                // The new binding is stored on the fragment and read back, so
                                // later code sees the same binding the popup shows.
                                this$0.setImageSourceBinding(new AvatarItemBinding(constraintLayout, ivCamera, ivGallery, tvCamera, tvGallery));
                                AvatarItemBinding avatarItemBinding = this$0.getImageSourceBinding();
                                if (avatarItemBinding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bindingCustomDialogChooseImage");
                                    throw null;
                                }
                                androidx.constraintlayout.widget.ConstraintLayout constraintLayout2 = avatarItemBinding.rootLayout;
                                // The popup wraps its content size, dims the fragment behind it,
                                // takes focus and closes on touches outside it.
                                android.widget.PopupWindow popupWindow = new android.widget.PopupWindow(constraintLayout2, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
                                popupWindow.setOutsideTouchable(true);
                                this$0.setDimmed(true);
                                popupWindow.setFocusable(true);
                                popupWindow.setTouchable(true);
                                popupWindow.setElevation(7.0f);
                                // The popup is anchored to the add-image button, shifted 200px
                                // left and 15px up.
                                popupWindow.showAsDropDown(this_apply.ivAddImage, -200, -15);
                                AvatarItemBinding avatarItemBinding2 = this$0.getImageSourceBinding();
                                if (avatarItemBinding2 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bindingCustomDialogChooseImage");
                                    throw null;
                                }
                                // Flag value 1 is FLAG_GRANT_READ_URI_PERMISSION. The intent asks
                                // GET_CONTENT for any image type and allows picking several at
                                // once, and the same instance goes to two of the listeners.
                                android.content.Intent intent = new android.content.Intent();
                                intent.setFlags(1);
                                intent.setType("image/*");
                                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                                intent.setAction("android.intent.action.GET_CONTENT");
                                // Each listener holds the popup and the fragment. Two child views
                                // get different listener classes, and the other two get different
                                // listener classes that share the gallery intent.
                                MomFormClickListener momFormClickListener = new MomFormClickListener(this$0, popupWindow, 0);
                                avatarItemBinding2.leftIcon.setOnClickListener(momFormClickListener);
                                CameraOptionClickListener cameraOptionClickListener = new CameraOptionClickListener(this$0, popupWindow);
                                avatarItemBinding2.titleText.setOnClickListener(cameraOptionClickListener);
                                GalleryOptionClickListener galleryOptionClickListener = new GalleryOptionClickListener(this$0, popupWindow, intent);
                                avatarItemBinding2.rightIcon.setOnClickListener(galleryOptionClickListener);
                                GalleryClickListener galleryClickListener = new GalleryClickListener(this$0, popupWindow, intent);
                                avatarItemBinding2.subtitleText.setOnClickListener(galleryClickListener);
                                return;
                            }
                        }
                    }
                }
                // This is reached only when one of the four lookups returns null, and the message
                // carries the resource name of the id in i3.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
            default:
                androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) obj;
                UpdateMomFragment2 this$02 = (UpdateMomFragment2) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$02, "this$0");
                // The dialog is closed first. ResetAppCoroutine then runs on the view model's
                // scope on the main dispatcher, with a RestartOnboardingAction for the fragment as
                // its follow-up. Because the coroutine is tied to the view model scope, it is
                // cancelled when that view model is cleared, not when the dialog goes away.
                dialog.dismiss();
                MomScreenViewModel viewModel = this$02.getViewModel();
                RestartOnboardingAction restartOnboardingAction = new RestartOnboardingAction(this$02);
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ResetAppCoroutine(restartOnboardingAction, viewModel));
                return;
        }
    }
}
