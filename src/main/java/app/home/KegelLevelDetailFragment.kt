/*
 * Shows the days of one Kegel level as a list in a dialog fragment, taking the level from the
 * arguments as an ExerciseSession under "kegelExercisesLevel". initViews loads a banner, asks the
 * shared view model for level progress and, when a session is present, sets the title and attaches
 * the adapter. onPostViewCreated then observes the stored level records, rewrites each day's
 * status on the session and hands the list to the adapter. showLevelPopup in the companion either
 * saves at once, when the chosen level and day are already the saved ones, or asks the user to
 * confirm the change in a centred popup.
 */
package app.home

import android.content.res.Resources
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.activityViewModels
import app.adapter.LevelDetailAdapter
import app.ads.BannerAdLoader
import app.data.ExerciseStatus
import app.data.KegelExercisesLevelDetail as Exercise
import app.databinding.CustomDeleteDialogBinding
import app.databinding.FragmentKegelExercisesLevelDetailBinding
import app.health.ExerciseSession
import androidx.databinding.DataBindingUtil
import app.pregnancy.helpers.isTiramisu
import livedata.Resource
import app.pregnancy.helpers.ItemSpacingDecoration
import app.ui.util.ViewExtensions
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.viewModel.KegelExercisesViewModel

class KegelLevelDetailFragment :
    BaseHiltBindingDialogFragment<FragmentKegelExercisesLevelDetailBinding>() {

    /**
     * Assigned each time showLevelPopup builds a popup, and read only after that assignment.
     */
    private lateinit var bindingDialogTrainingLevel: CustomDeleteDialogBinding
    /**
     * Scoped to the activity, so savedProgress and the level records are shared with other screens
     * of the same activity.
     */
    val viewModel by activityViewModels<KegelExercisesViewModel>()
    /**
     * Built on first use; the listener is given this fragment.
     */
    private val adapter by lazy {
        LevelDetailAdapter(
            KegelItemSelectListener(this)
        )
    }
    /**
     * Full display width in pixels from the system resources, used to size the popup.
     */
    private val screenWidth = Resources.getSystem().displayMetrics.widthPixels

    companion object {
        private const val UNUSED_INDEX = 0

        /**
         * Runs saveAction without asking when the saved progress already sits on this session's
         * level and the given day. Otherwise it opens a confirmation popup whose confirm button
         * runs saveAction.
         */
        fun showLevelPopup(
            fm: KegelLevelDetailFragment,
            day: Int,
            saveAction: KegelSaveAction
        ) {
            val kegelExercisesLevel = fm.viewModel.savedProgress

            // Same argument read as in initViews: the typed getParcelable from Android 13 on, the
            // cast form before it, and null if reading throws.
            val exerciseSession: ExerciseSession? = fm.arguments?.let {
                try {
                    if (isTiramisu) {
                        it.getParcelable(
                            "kegelExercisesLevel",
                            ExerciseSession::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        it.getParcelable("kegelExercisesLevel") as? ExerciseSession
                    }
                } catch (_: Exception) {
                    null
                }
            }


            // Example: saved progress is level 2 day 3 and the session is level 2. Day 3 saves
            // right away and closes the dialog, while day 4 goes to the popup below. A missing
            // session, or one without a level, always goes to the popup.
            if (exerciseSession != null &&
                kegelExercisesLevel.day == day &&
                exerciseSession.level != null
                && (kegelExercisesLevel.level == exerciseSession.level)
            ) {
                saveAction.invoke()

                fm.dismiss()
                return
            }

            fm.bindingDialogTrainingLevel = CustomDeleteDialogBinding.inflate(fm.layoutInflater)

            val popupView = fm.bindingDialogTrainingLevel.root

            // Create the popup window
            val width = fm.screenWidth - ViewExtensions.dpToPxInt(48)
            val height = ViewExtensions.dpToPxInt(200)

            val popupWindow = PopupWindow(popupView, width, height)
            fm.setDimmed(true)

            popupWindow.isTouchable = true
            // Focusable and outside-touchable together let the popup take key input and close on a
            // touch outside it, which has the same effect as Cancel.
            popupWindow.isFocusable = true
            popupWindow.isOutsideTouchable = true

            popupWindow.elevation = 7f

            val binding = fm.binding
            with(fm.bindingDialogTrainingLevel) {
                fm.context?.let { context ->
                    tvTitle.text = context.getString(R.string.Training_level)

                    // The message is filled only when there is a session. It names the saved level
                    // and day first and the chosen level and day second, each formatted through
                    // level_n_day_n.
                    if (exerciseSession != null) {
                        tvContent.text =
                            String.format(
                                context.getString(R.string.change_exercises_to),
                                String.format(
                                    context.getString(R.string.level_n_day_n),
                                    kegelExercisesLevel.level,
                                    kegelExercisesLevel.day
                                ),
                                String.format(
                                    context.getString(R.string.level_n_day_n),
                                    exerciseSession.level,
                                    day
                                ),
                            )
                    }
                    btnConfirm.text = context.getString(R.string.change)
                }
                btnCancel.setOnClickListener {
                    popupWindow.dismiss()
                }
                // Confirm closes the popup and then runs saveAction.
                btnConfirm.setOnClickListener {
                    popupWindow.dismiss()
                    saveAction.invoke()
                }
            }

            // Show the popup at the center of the screen
            popupWindow.showAtLocation(binding.root, Gravity.CENTER, 0, 0)
        }
    }

    override fun inflateBinding(container: ViewGroup?): FragmentKegelExercisesLevelDetailBinding {
        // The layout is inflated without being attached to container.
        return DataBindingUtil.inflate(layoutInflater, R.layout.fragment_kegel_exercises_level_detail, container, false)
    }

    override fun bindListeners() {
        val binding = binding

        // Both the top and side images close the dialog.
        binding.topImage.setOnClickListener {
            dismiss()
        }

        binding.sideImage.setOnClickListener {
            when (isTiramisu) {
                true -> dismiss()
                false -> dismiss()
            }
        }
    }

    override fun initViews() {
        with(binding) {
            BannerAdLoader.loadBanner(bannerAd, screenName)

            // Asks the view model to load level progress; onPostViewCreated and showLevelPopup
            // later read it through savedProgress.
            viewModel.loadLevelProgress()

            // The list shows overscroll effects only from Android 13 on.
            if (isTiramisu) {
                detailList.overScrollMode = View.OVER_SCROLL_ALWAYS
            } else {
                detailList.overScrollMode = View.OVER_SCROLL_NEVER
            }

            val kegelExercisesLevel = arguments?.let {
                try {
                    if (isTiramisu) {
                        it.getParcelable(
                            "kegelExercisesLevel",
                            ExerciseSession::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        it.getParcelable("kegelExercisesLevel") as? ExerciseSession
                    }
                } catch (_: Exception) {
                    null
                }
            }

            // Without a session the list gets no adapter and the title is left unchanged.
            kegelExercisesLevel?.let {
                titleText.text = context?.getString(R.string.level_n, it.level)

                detailList.adapter = adapter
                // The view cache is sized to the adapter's count at this moment, before the
                // observer in onPostViewCreated supplies the days.
                detailList.setItemViewCacheSize(adapter.itemCount)
                detailList.addItemDecoration(
                    ItemSpacingDecoration(0, 4, 0, 4)
                )
            }
        }
    }

    override fun provideScreenName(): String {
        return "KEGEL_EXERCISE_LEVEL_DETAIL"
    }

    override fun onPostViewCreated() {
        val kegelExercisesLevel = arguments?.let {
            try {
                if (isTiramisu) {
                    it.getParcelable(
                        "kegelExercisesLevel",
                        ExerciseSession::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable("kegelExercisesLevel") as? ExerciseSession
                }
            } catch (_: Exception) {
                null
            }
        }

        // Each emission rewrites statuses on the session's own exercises list and then pushes the
        // whole list to the adapter.
        viewModel.getLevels().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // Days are 1-based, so day n sits at index n - 1. IN_PROGRESS is set before
                    // the COMPLETE pass, so a current day that has a record ends up COMPLETE.
                    // Example: saved level 2 day 3 with records for level 2 days 1 and 2 gives
                    // indexes 0 and 1 COMPLETE and index 2 IN_PROGRESS.
                    if (it.data != null && kegelExercisesLevel != null) {
                        val kegelExercisesLevel2 = viewModel.savedProgress

                        // if level is current level
                        if (kegelExercisesLevel2.level == kegelExercisesLevel.level) {
                            kegelExercisesLevel.exercises.get(kegelExercisesLevel2.day - 1).status =
                                ExerciseStatus.IN_PROGRESS
                        }

                        (it.data as List<Exercise>?)?.let {
                            // Records of other levels are skipped, and a second record for the
                            // same day just sets COMPLETE again.
                            for (record in it) {
                                if (record.level != kegelExercisesLevel.level)
                                    continue

                                kegelExercisesLevel.exercises.get(record.day - 1).status = ExerciseStatus.COMPLETE
                            }
                        }

                        adapter.updateLevels(kegelExercisesLevel.exercises)
                    }
                }

                else -> {
                    // For any status other than success only the current day is marked, and the
                    // adapter is updated only when the session is the saved level.
                    kegelExercisesLevel?.let { kegelExercisesLevel ->
                        val kegelExercisesLevel2 = viewModel.savedProgress
                        if (kegelExercisesLevel2.level == kegelExercisesLevel.level) {
                            kegelExercisesLevel.exercises.get(kegelExercisesLevel2.day - 1).status =
                                ExerciseStatus.IN_PROGRESS
                            adapter.updateLevels(kegelExercisesLevel.exercises)
                        }
                    }
                }
            }
        }
    }
}
