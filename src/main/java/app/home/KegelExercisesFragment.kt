/*
 * Shows the Kegel exercise levels in a RecyclerView, with a banner ad and two header images: one
 * closes the screen and one opens an info post. The view model is scoped to the activity, so
 * exercise data may already be loaded when this view is created. For that reason initViews starts
 * a load task only when the exercises LiveData is still empty. onPostViewCreated then observes
 * levels and exercises through the view lifecycle. Each successful exercises emission is passed to
 * loadExerciseLevels on the main dispatcher.
 */
package app.home

import analytics.AnalyticsLogger
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.adapter.LevelAdapter
import app.ads.BannerAdLoader
import app.content.TrainingSession
import app.data.KegelExercisesLevelDetail as Exercise
import app.databinding.FragmentKegelExercisesLevelBinding as KegelExercisesLevelBinding
import app.health.ExerciseSession
import app.pregnancy.helpers.ItemSpacingDecoration
import app.pregnancy.helpers.isTiramisu
import app.ui.util.ViewExtensions
import app.viewmodel.tasks.KegelExercisesDataLoadTask
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.viewModel.KegelExercisesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import livedata.Resource

class KegelExercisesFragment :
    HiltBaseFragment<KegelExercisesLevelBinding>() {

    /**
     * Shared with the host activity through activityViewModels, so its LiveData outlives this
     * fragment's view and may already hold data when the view is recreated.
     */
    val viewModel: KegelExercisesViewModel by activityViewModels()

    /**
     * Built on first access, which happens in initViews when the adapter is attached; the click
     * handler receives this fragment.
     */
    val adapter: LevelAdapter by lazy {
        LevelAdapter(KegelLevelClickHandler(this))
    }

    override fun inflateBinding(container: ViewGroup?): KegelExercisesLevelBinding {
        return DataBindingUtil.inflate(layoutInflater, R.layout.fragment_kegel_exercises_level, container, false)
    }

    override fun bindListeners() {
        val parentView = binding
        val clickListener = View.OnClickListener { dismiss() }
        parentView.bottomImage.setOnClickListener(clickListener)
        val clickListener2 = View.OnClickListener {
            // The event is logged only while the fragment has a context, but the info post is
            // requested either way.
            context?.let { AnalyticsLogger.logEvent(it, screenName, "SEE_INFO") }
            PostDetailFragment.show(activity, 2, provideScreenName())
        }
        parentView.topImage.setOnClickListener(clickListener2)
    }

    override fun initViews() {
        val fragmentContext = context
        if (fragmentContext != null) {
            AnalyticsLogger.logScreen(fragmentContext, KegelExercisesFragment::class.simpleName)
        }
        val layoutBinding = binding
        val banner = layoutBinding.bannerAd
        val dp16 = ViewExtensions.dpToPx(16)
        BannerAdLoader.loadBanner(banner, screenName)
        val accessibilityEnabled = isTiramisu
        val recyclerView = layoutBinding.levelList
        // Overscroll effects are enabled only when isTiramisu is true and are turned off
        // otherwise.
        val overscroll = if (accessibilityEnabled) View.OVER_SCROLL_ALWAYS else View.OVER_SCROLL_NEVER
        recyclerView.setOverScrollMode(overscroll)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(ItemSpacingDecoration(20, 20, 20, 20))
        val exercisesData = viewModel.exercises
        val value = exercisesData.getValue()
        // A null value means nothing has been loaded yet for this activity-scoped view model.
        // Launching in viewModelScope ties the load to the view model rather than to this
        // fragment, so the load continues if the view is destroyed.
        if (value == null) {
            val loadTask = viewModel
            val exercisesLoadTask = KegelExercisesDataLoadTask(loadTask)
            val viewModelScope = loadTask.viewModelScope
            viewModelScope.launch { exercisesLoadTask() }
        }
    }

    override fun onPostViewCreated() {
        val exercises = ArrayList<Exercise>()
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed rather
        // than when the fragment is.
        val observer = viewModel.getLevels()
        val lifecycleOwner = viewLifecycleOwner
        val function1: (Resource<List<Exercise>>) -> Unit = { resource ->
            if (resource.status == Resource.Status.SUCCESS) {
                val it = resource.data
                if (it != null) {
                    exercises.addAll(it)
                }
            }
        }
        observer.observe(lifecycleOwner, Observer(function1))
        val exercisesLiveData = viewModel.exercises
        val lifecycleOwner2 = viewLifecycleOwner
        val function12: (Resource<List<TrainingSession>>) -> Unit = { resource ->
            if (resource.status == Resource.Status.SUCCESS) {
                // Each successful emission gets a new empty session list, which is handed to
                // loadExerciseLevels.
                val exercisesList = ArrayList<ExerciseSession>()
                val fragmentContext = context
                // The context is captured before launching because the coroutine runs later; if
                // the fragment is detached when the emission arrives, the emission is skipped.
                if (fragmentContext != null) {
                    val coroutineScope = lifecycleScope
                    coroutineScope.launch(Dispatchers.Main) { loadExerciseLevels(resource, this@KegelExercisesFragment, exercisesList, fragmentContext) }
                }
            }
        }
        exercisesLiveData.observe(lifecycleOwner2, Observer(function12))
    }

    override fun provideScreenName(): String {
        return "kegelExercisesLevel"
    }
}
