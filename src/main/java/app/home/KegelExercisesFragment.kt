package app.home

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.example.android.pregnacytracker.viewModel.KegelExercisesViewModel
import kotlinx.coroutines.Dispatchers

class KegelExercisesFragment :
    HiltBaseFragment<KegelExercisesLevelBinding>() {

    /**
     * Shared with the activity, so this state outlives the fragment's view.
     */
    private val viewModel: KegelExercisesViewModel by activityViewModels()

    private val adapter: LevelAdapter by lazy {
        LevelAdapter(KegelLevelClickHandler(this))
    }

    override fun inflateBinding(container: ViewGroup?): KegelExercisesLevelBinding {
        return KegelExercisesLevelBinding.inflate(layoutInflater)
    }

    override fun setupClickListeners() {
        val parentView = binding
        val clickListener = WeightClickListener(this, 1)
        parentView.headerButton.setOnClickListener(clickListener)
        val clickListener2 = LevelClickListener(this, 0)
        parentView.actionButton.setOnClickListener(clickListener2)
    }

    override fun setupViews() {
        val fragmentContext = context
        if (fragmentContext != null) {
            AnalyticsLogger.logScreenView(fragmentContext, KegelExercisesFragment::class.simpleName)
        }
        val layoutBinding = binding
        val banner = layoutBinding.bannerLayout
        val dp16 = ViewExtensions.dpToPx(16)
        BannerAdLoader.load(banner, dp16, dp16, adUnitId)
        val accessibilityEnabled = AccessibilityUtils.isAccessibilityEnabled()
        val recyclerView = layoutBinding.recyclerView
        // Overscroll stays on only while accessibility is enabled and is suppressed otherwise.
        val overscroll = if (accessibilityEnabled) View.OVER_SCROLL_ALWAYS else View.OVER_SCROLL_NEVER
        recyclerView.setOverScrollMode(overscroll)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(ItemSpacingDecoration(20, 20, 20, 20))
        val exercisesData = viewModel.exercises
        val value = exercisesData.getValue()
        // Data is loaded only when the activity-scoped view model holds no value, so returning to
        // this screen reuses earlier results instead of reloading.
        if (value == null) {
            val loadTask = viewModel
            val exercisesLoadTask = KegelExercisesDataLoadTask(loadTask)
            val viewModelScope = PlatformUtils.viewModelScope(loadTask)
            CoroutineLauncher.launch(viewModelScope, exercisesLoadTask)
        }
    }

    override fun observeViewModel() {
        // This list is captured by the levels observer below and stays alive for as long as that
        // observer is registered.
        val exercises = ArrayList<Exercise>()
        val observer = viewModel.levels
        val lifecycleOwner = viewLifecycleOwner
        // Only status 2 delivers data; other statuses leave the list unchanged. Items are appended
        // on every emission and never cleared, so repeated emissions accumulate duplicates.
        val function1: (Resource<List<Exercise>>) -> Unit = { resource ->
            if (resource.status == 2) {
                val it = resource.data
                if (it != null) {
                    exercises.addAll(it)
                }
            }
        }
        observer.observe(lifecycleOwner, FunctionObserver(function1))
        val exercisesLiveData = viewModel.exercises
        val lifecycleOwner2 = viewLifecycleOwner
        // A fresh list is built per emission, and the work is launched in lifecycleScope on Main,
        // so it is cancelled with the fragment. It is skipped when the fragment has no context.
        val function12: (Resource<List<ExerciseSession>>) -> Unit = { resource ->
            if (resource.status == 2) {
                val exercisesList = ArrayList<ExerciseSession>()
                val fragmentContext = context
                if (fragmentContext != null) {
                    val coroutineScope = lifecycleScope
                    val launcher = LoadExerciseLevelsCoroutine(resource, this, exercisesList, fragmentContext)
                    CoroutineLauncher.launch(coroutineScope, Dispatchers.Main, launcher)
                }
            }
        }
        exercisesLiveData.observe(lifecycleOwner2, FunctionObserver(function12))
    }

    override fun getScreenName(): String? {
        return "kegelExercisesLevel"
    }
}
