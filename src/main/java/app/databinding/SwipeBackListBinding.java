package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.android.pregnacytracker.ui.customView.SwipeBackLayout;

import layouts.BannerLayout;

/**
 * Abstract base class for a binding with a toolbar, a swipe-back layout and two recycler views.
 */

public abstract class SwipeBackListBinding extends ViewDataBinding {

	/**
	 * Assigned in the static block, so it is not a compile-time constant. The constructor passes a
	 * literal 0, not this field, so changing it has no effect there.
	 */
	public static final int sentinel;

	static {
		sentinel = 0;
	}

	/** The included banner layout. */
	@NonNull
	public final BannerLayout includedToolbar;

	/** The back navigation button  */
	@NonNull
	public final ImageView ivBack;

	/**
	 * ivAdd through tvSubtitle are stored exactly as the constructor receives them.
	 */
	@NonNull
	public final ImageView ivAdd;

	@NonNull
	public final ConstraintLayout layoutTop;

	@NonNull
	public final ConstraintLayout layoutBody;

	/** Swipe container View.*/
	@NonNull
	public final SwipeBackLayout swipeLayout;

	@NonNull
	public final RecyclerView recyclerPrimary;

	@NonNull
	public final RecyclerView recyclerSecondary;

	@NonNull
	public final TextView tvTitle;

	@NonNull
	public final TextView tvEmpty;

	@NonNull
	public final TextView tvSubtitle;

	/**
	 * Default constructor used internally by Data Binding.
	 *
	 * @param component    The binding component.
	 * @param root         The root view of the layout.
	 * @param ivBack       The back navigation button.
	 * @param ivAdd        The add button.
	 */
	public SwipeBackListBinding(
			@Nullable Object component,
			@NonNull View root,
			@Nullable BannerLayout includedToolbar,
			@NonNull ImageView ivBack,
			@NonNull ImageView ivAdd,
			@NonNull ConstraintLayout layoutTop,
			@NonNull ConstraintLayout layoutBody,
			@NonNull SwipeBackLayout swipeLayout,
			@NonNull RecyclerView recyclerPrimary,
			@NonNull RecyclerView recyclerSecondary,
			@NonNull TextView tvTitle,
			@NonNull TextView tvEmpty,
			@NonNull TextView tvSubtitle) {
		// Passes a literal 0, independent of sentinel.
		super(component, root, 0);
		// The parameter is @Nullable, so this field holds null whenever null is passed.
		this.includedToolbar = includedToolbar;
		this.ivBack = ivBack;
		this.ivAdd = ivAdd;
		this.layoutTop = layoutTop;
		this.layoutBody = layoutBody;
		this.swipeLayout = swipeLayout;
		this.recyclerPrimary = recyclerPrimary;
		this.recyclerSecondary = recyclerSecondary;
		this.tvTitle = tvTitle;
		this.tvEmpty = tvEmpty;
		this.tvSubtitle = tvSubtitle;
	}
}
