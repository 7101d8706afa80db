/*
 * Sets up the Kegel exercise screen. It inflates the layout and loads a banner, then subscribes to
 * the view model's level and levelChecked streams before asking the view model to load saved
 * progress. Results reach the screen through those observers rather than through return values.
 * The reminder switch is both persisted to preferences and mirrored into a shared boolean holder
 * for the popup listener.
 */
package com.example.android.pregnacytracker.ui.activities

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.databinding.BaseExerciseBinding
import app.playback.BaseActivity
import app.content.Exercise
import app.touch.KegelInfoClickListener
import app.touch.KegelLevelClickListener
import app.touch.KegelLevelLoadedListener
import app.touch.KegelLevelDoneListener
import app.touch.KegelStartClickListener
import app.touch.PopupClickListener
import app.ui.util.ClickListenerWrapper
import app.ui.util.ViewExtensions
import app.pregnancy.helpers.isTiramisu
import app.ads.BannerAdLoader
import com.example.android.pregnacytracker.viewModel.KegelExercisesViewModel
import kotlin.jvm.internal.Ref

class KegelExercisesActivity : BaseActivity() {
    val viewModel: KegelExercisesViewModel by viewModels()
    /**
     * Passed to BannerAdLoader as the key for this screen's banner.
     */
    val tagKey = "KEGEL_EXERCISE"
    lateinit var binding: BaseExerciseBinding
    var helper: Exercise? = null

    companion object {
        const val INITIAL_VALUE = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BaseExerciseBinding.inflate(layoutInflater)
        BannerAdLoader.loadBanner(binding.bannerLayout, tagKey)
        setContentView(binding.root)
        // Both observers are registered before the load calls below, and each emission is handed
        // to a listener object built from this activity and, for level, the binding.
        viewModel.level.observe(this, Observer(KegelLevelLoadedListener(this, binding)))
        viewModel.levelChecked.observe(this, Observer(KegelLevelDoneListener(this)))


        with(binding) {
            // Over-scroll feedback is always allowed when isTiramisu is true and turned off
            // otherwise.
            if (isTiramisu) {
                scrollView.overScrollMode = View.OVER_SCROLL_ALWAYS
            } else {
                scrollView.overScrollMode = View.OVER_SCROLL_NEVER
            }

            // Progress must be loaded before getSavedProgress reads it. The level and day it
            // returns choose which detail and completion check are requested.
            viewModel.loadLevelProgress()
            val progress = viewModel.getSavedProgress()
            viewModel.getLevelDetail(progress.level, progress.day)

            viewModel.checkLevelIsDone(progress.level, progress.day)

            switchRemind.isChecked = viewModel.preference.isRemindKegelSwitch

            ViewExtensions.setRoundedOutline(20, ivBackground)


            // btnStart does not open an exercise; it goes to the back dispatcher, the same as the
            // system back action.
            btnStart.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            ivInformation.setOnClickListener(ClickListenerWrapper(KegelInfoClickListener(this@KegelExercisesActivity)))
            constraintLayoutLevel.setOnClickListener(ClickListenerWrapper(KegelLevelClickListener(this@KegelExercisesActivity)))
            tvStart.setOnClickListener(ClickListenerWrapper(KegelStartClickListener(this@KegelExercisesActivity)))
            // Shared reminder state, updated by the click listener
            val isRemind = Ref.BooleanRef()
            // Seeded from the stored preference so the popup listener starts from the same value
            // the switch shows.
            isRemind.element = viewModel.preference.isRemindKegelSwitch
            switchRemind.setOnClickListener(PopupClickListener(isRemind, this, 0))
            // Every checked change is written under IS_REMIND_KEGEL_EXERCISE with apply, which
            // saves asynchronously.
            switchRemind.setOnCheckedChangeListener { _, value -> viewModel.preference.preferences.edit().putBoolean("IS_REMIND_KEGEL_EXERCISE", value).apply() }

        }


    }
}
