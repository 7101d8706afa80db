package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.babymon.pregnancy.tracker.apps.R;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import layouts.BannerLayout;

/**
 * Abstract base class for binding settings-related UI components, including toolbar, an icon
 * and several toggle switches.
 */
public abstract class SettingsSwitchesBinding extends ViewDataBinding {

	/**
	 * Assigned in the static block, so it is not a compile-time constant. The constructor passes a
	 * literal 0, not this field.
	 */
	public static final int sentinel;

	static {
		sentinel = 0;
	}

	/** The included banner layout.*/
	@NonNull
	public final BannerLayout includedToolbar;

	@NonNull
	public final ImageView ivIcon;

	/**
	 * The six switches share one type, so the compiler cannot catch argument order. A swap would
	 * bind toggles to the wrong fields.
	 */
	@NonNull
	public final SwitchCompat switchReminder;

	@NonNull
	public final SwitchCompat switchSound;

	@NonNull
	public final SwitchCompat switchVibrate;

	@NonNull
	public final SwitchCompat switchNotify;

	@NonNull
	public final SwitchCompat switchDaily;

	@NonNull
	public final SwitchCompat switchWeekly;

	/**
	 * Default constructor used internally by Data Binding.
	 *
	 * @param component       The binding component.
	 * @param root            The root view of the layout.
	 * @param includedToolbar The included BannerLayout.
	 * @param ivIcon          The icon ImageView.
	 */
	public SettingsSwitchesBinding(
			@Nullable Object component,
			@NonNull View root,
			@Nullable BannerLayout includedToolbar,
			@NonNull ImageView ivIcon,
			@NonNull SwitchCompat switchReminder,
			@NonNull SwitchCompat switchSound,
			@NonNull SwitchCompat switchVibrate,
			@NonNull SwitchCompat switchNotify,
			@NonNull SwitchCompat switchDaily,
			@NonNull SwitchCompat switchWeekly) {
		// Passes a literal 0, independent of sentinel.
		super(component, root, 0);
		// The parameter is @Nullable, so this field holds null whenever null is passed.
		this.includedToolbar = includedToolbar;
		this.ivIcon          = ivIcon;
		this.switchReminder  = switchReminder;
		this.switchSound     = switchSound;
		this.switchVibrate   = switchVibrate;
		this.switchNotify    = switchNotify;
		this.switchDaily     = switchDaily;
		this.switchWeekly    = switchWeekly;
	}

	@NonNull
	public static SettingsSwitchesBinding inflate(@NonNull LayoutInflater inflater) {
		return (SettingsSwitchesBinding) ViewDataBinding.inflateInternal(inflater,
				R.layout.fragment_remind, null, false, DataBindingUtil.getDefaultComponent());
	}
}
