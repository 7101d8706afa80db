/*
 * Click handler shared by two screens and chosen by clickAction. Case 0 is the diary camera
 * option: it logs SELECT_CAMERA, closes the image popup and asks the DiaryAddFragment for camera
 * permission. Any other value saves the UpdateMomFragment form. In weight mode it parses the
 * weight, warns with a dialog when the value is below the lower bound of the weight range, and
 * otherwise sends it to MomScreenViewModel. In the other mode it sends pulse, systolic and
 * diastolic only when all three parse.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.FragmentActivity;

import com.babymon.pregnancy.tracker.apps.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.example.android.pregnacytracker.viewModel.MomScreenViewModel;

import app.databinding.EditMeasureBinding;
import app.pregnancy.helpers.PregnancyConstants;
import app.playback.BaseBindingFragment;
import app.ui.util.ScreenUtils;
import app.ui.util.ViewExtensions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MomFormClickListener implements View.OnClickListener {

    /**
     * Cast to DiaryAddFragment when clickAction is 0 and to UpdateMomFragment otherwise, so the
     * owner passed in must match the action.
     */
    public final BaseBindingFragment owner;
    /**
     * The image PopupWindow for case 0, or the form's EditMeasureBinding for any other action.
     */
    public final Object extra;
    /**
     * 0 selects the camera path, and every other value selects the form path.
     */
    public final int clickAction;

    public MomFormClickListener(final BaseBindingFragment owner, final Object extra, int clickAction) {
        this.clickAction = clickAction;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onClick(final View view) {

        switch (clickAction) {
            case 0:
                final DiaryAddFragment diaryFragment = (DiaryAddFragment) this.owner;
                final PopupWindow dialogChooseImage = (PopupWindow) this.extra;

                Intrinsics.checkNotNullParameter(diaryFragment, "this$0");

                Intrinsics.checkNotNullParameter(dialogChooseImage, "$dialogChooseImage");
                // Declared in the switch scope; the form branch reassigns it to the warning text
                // before using it.
                String value = "SELECT_CAMERA";
                diaryFragment.trackAction(value);
                dialogChooseImage.dismiss();
                FragmentActivity activity = diaryFragment.getActivity();
                String permission = "android.permission.CAMERA";
                if (activity != null) {
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                }
                // Same request as CameraOptionClickListener, but the callback is a
                // StoragePermissionListener built on the fragment.
                diaryFragment.requestCameraPermission(new DiaryAddFragment.StoragePermissionListener(diaryFragment));
                break;
            default:
                final UpdateMomFragment momFragment = (UpdateMomFragment) this.owner;
                final EditMeasureBinding binding = (EditMeasureBinding) this.extra;


                Intrinsics.checkNotNullParameter(momFragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");

                // The mode decides which fields are read: WEIGHT reads only edtWeight, and any
                // other mode reads the three blood-pressure fields.
                if (momFragment.mode == UpdateMomFragment.UpdateMode.WEIGHT) {
                    Float weight;
                    // Each null step or unparsable text leaves weight null after trimming. For
                    // example, " 62.5 " gives 62.5f and "abc" gives null.
                    Editable weightText = binding.edtWeight.getText();
                    if (weightText != null) {
                        String weightString = weightText.toString();
                        if (weightString != null) {
                            String trimmed = StringsKt.trim((CharSequence) weightString).toString();
                            if (trimmed != null) {
                                weight = StringsKt.toFloatOrNull(trimmed);
                            } else {
                                weight = null;
                            }
                        } else {
                            weight = null;
                        }
                    } else {
                        weight = null;
                    }
                    // A null weight ends the click with no warning, no toast and no update.
                    if (weight != null) {
                        // Values below the first bound of WEIGHT_RANGE get the warning instead of
                        // being saved; every other parsed weight goes to the view model.
                        if (weight < ((Number) PregnancyConstants.INSTANCE.getWEIGHT_RANGE().getFirst()).floatValue()) {
                            Context context = momFragment.getContext();
                            // With no context, the warning is skipped and nothing is saved.
                            if (context != null) {
                                value = momFragment.getString(R.string.weight_mom_warning_content);
                                Intrinsics.checkNotNullExpressionValue(value, "getString(R.string.weight_mom_warning_content)");
                                LayoutInflater layoutInflater = LayoutInflater.from(context);
                                View popupView = layoutInflater.inflate(R.layout.popup_warning, null, false);
                                // missingId follows the view currently being looked up, so the
                                // exception below names the first required child that is absent.
                                int missingId = R.id.bgTitle;
                                if (ViewBindings.findChildViewById(popupView, R.id.bgTitle) != null) {
                                    missingId = R.id.imageView3;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(popupView, R.id.imageView3);
                                    if (imageView != null) {
                                        missingId = R.id.tvClose;
                                        TextView tvClose = (TextView) ViewBindings.findChildViewById(popupView, R.id.tvClose);
                                        if (tvClose != null) {
                                            missingId = R.id.tvContent;
                                            TextView tvContent = (TextView) ViewBindings.findChildViewById(popupView, R.id.tvContent);
                                            if (tvContent != null) {
                                                missingId = R.id.tvTitle;
                                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(popupView, R.id.tvTitle);
                                                if (tvTitle != null) {
                                                    // The popup layout's root is cast to
                                                    // ConstraintLayout, so the layout must use that
                                                    // type.
                                                    ConstraintLayout root = (ConstraintLayout) popupView;
                                                    // The dialog takes 80% of the screen width; for
                                                    // example, 1080 px gives 864 px.
                                                    int dialogWidth = (int) (momFragment.screenWidth * 0.8);
                                                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                                                    builder.setView(popupView);
                                                    builder.setCancelable(true);
                                                    Dialog dialog = builder.create();
                                                    Window window = dialog.getWindow();
                                                    if (window != null) {
                                                        // The window background is cleared so only the
                                                        // inflated view's own drawing shows around the
                                                        // content.
                                                        window.setBackgroundDrawableResource(android.R.color.transparent);
                                                    }

                                                    window = dialog.getWindow();
                                                    if (window != null) {
                                                        // The window gets a fixed width of dialogWidth and a
                                                        // height that wraps the content; this is set after
                                                        // create because the window exists only then.
                                                        window.setLayout(dialogWidth, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
                                                    }

                                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                    ViewExtensions.setRoundedOutline(20, root);
                                                    ViewExtensions.setRoundedOutline(12, tvClose);
                                                    // The close label only dismisses the dialog; this
                                                    // path does not save the weight.
                                                    tvClose.setOnClickListener(v -> dialog.dismiss());
                                                    tvContent.setText(value);
                                                    dialog.show();
                                                    // Returning here means the exception below is
                                                    // reached only when a lookup failed.
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }

                                // Reached when any lookup returned null. For example, a layout
                                // without tvClose puts the tvClose resource name in the message.
                                String resourceName = popupView.getResources().getResourceName(missingId);
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                            }
                        } else {
                            ((MomScreenViewModel) momFragment.momViewModel.getValue()).launchPregnancyUpdate(weight, null, null, null, null, 0, null, true, new UpdateMomFragment.ResetWeightAction(momFragment));
                        }
                    }
                } else {
                    // Same trim-and-parse rule as the weight, but for whole numbers: "72" gives
                    // 72, while "72.5" or a blank field gives null.
                    Integer bp;
                    Editable bpText = binding.edtBp.getText();
                    if (bpText != null) {
                        String bpString = bpText.toString();
                        if (bpString != null) {
                            String trimmed = StringsKt.trim((CharSequence) bpString).toString();
                            if (trimmed != null) {
                                bp = StringsKt.toIntOrNull(trimmed);
                            } else {
                                bp = null;
                            }
                        } else {
                            bp = null;
                        }
                    } else {
                        bp = null;
                    }

                    Integer sys;
                    Editable sysText = binding.edtSys.getText();
                    if (sysText != null) {
                        String sysString = sysText.toString();
                        if (sysString != null) {
                            String trimmed = StringsKt.trim((CharSequence) sysString).toString();
                            if (trimmed != null) {
                                sys = StringsKt.toIntOrNull(trimmed);
                            } else {
                                sys = null;
                            }
                        } else {
                            sys = null;
                        }
                    } else {
                        sys = null;
                    }

                    // Starts as null, so any null step in the chain leaves dia null, like the
                    // other two fields.
                    Integer dia = null;
                    Editable diaText = binding.edtDia.getText();
                    if (diaText != null) {
                        String diaString = diaText.toString();
                        if (diaString != null) {
                            String trimmed = StringsKt.trim((CharSequence) diaString).toString();
                            if (trimmed != null) {
                                dia = StringsKt.toIntOrNull(trimmed);
                            }
                        }
                    }

                    // All three must parse; if even one field is blank or not a number, the
                    // required-field toast is shown and nothing is sent.
                    if (bp != null && sys != null && dia != null) {
                        MomScreenViewModel viewModel = (MomScreenViewModel) momFragment.momViewModel.getValue();
                        // The values go to the systolic, diastolic and pulse slots in that order.
                        viewModel.launchPregnancyUpdate(null, null, sys, dia, bp, 0, null, true, new UpdateMomFragment.ResetBloodPressureAction(momFragment));
                    } else {
                        // With no context, no toast is shown and the entered values stay in the
                        // form.
                        Context context = momFragment.getContext();
                        if (context != null) {
                            ScreenUtils.showToast(context, momFragment.getString(R.string.field_require_notify));
                        }
                    }
                }
        }
    }
}
