package app.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import com.babymon.pregnancy.tracker.apps.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Each built binding is made from its layout the way the app makes it: the view bindings
 * through their static inflate, the data bindings through the constructor the mapper calls
 * with the inflated root. Every view the binding exposes must be found.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingInflateTest {

    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme)
    )

    private fun dataBinding(layout: Int, create: (View) -> ViewDataBinding) =
        create(inflater.inflate(layout, null, false))

    @Test
    fun everyBindingFindsItsViews() {
        val bindings: List<ViewBinding> = listOf(
            CycleDayBinding.inflate(inflater),
            CycleSummaryBinding.inflate(inflater),
            CustomDeleteDialogBinding.inflate(inflater),
            DialogConfrimBinding.inflate(inflater),
            FragmentBoardingFirstBinding.inflate(inflater),
            FragmentBoardingLastBinding.inflate(inflater),
            FragmentPrivacyBinding.inflate(inflater),
            FragmentMenstrualCycleBinding.inflate(inflater),
            dataBinding(R.layout.activity_main) { ActivityMainBinding(it, null) },
            dataBinding(R.layout.activity_on_boarding) { ActivityOnBoardingBinding(it, null) },
            dataBinding(R.layout.activity_music_playing) { ActivityMusicPlayingBinding(it, null) },
            dataBinding(R.layout.fragment_add_note) { FragmentAddNoteBinding(it, null) },
            dataBinding(R.layout.fragment_history_tools) { FragmentHistoryToolsBinding(it, null) },
            dataBinding(R.layout.fragment_kegel_exercises_level) { FragmentKegelExercisesLevelBinding(it, null) },
            dataBinding(R.layout.fragment_kegel_exercises_level_detail) { FragmentKegelExercisesLevelDetailBinding(it, null) },
            dataBinding(R.layout.fragment_list_posts) { FragmentListPostsBinding(it, null) },
            dataBinding(R.layout.fragment_music_playlist) { FragmentMusicPlaylistBinding(it, null) },
            dataBinding(R.layout.fragment_playlist_playing) { FragmentPlaylistPlayingBinding(it, null) },
            dataBinding(R.layout.fragment_post_detail) { FragmentPostDetailBinding(it, null) },
            dataBinding(R.layout.fragment_remind) { FragmentRemindBinding(it, null) },
            dataBinding(R.layout.fragment_search_posts_src) { FragmentSearchPostsSrcBinding(it, null) },
            dataBinding(R.layout.fragment_tab_posts) { FragmentTabPostsBinding(it, null) },
            dataBinding(R.layout.fragment_terms_of_use) { FragmentTermsOfUseBinding(it, null) },
            dataBinding(R.layout.fragment_thing_to_do) { FragmentThingToDoBinding(it, null) },
            dataBinding(R.layout.fragment_update_mom_information) { FragmentUpdateMomInformationBinding(it, null) },
            dataBinding(R.layout.fragment_update_mom_sub) { FragmentUpdateMomSubBinding(it, null) },
            dataBinding(R.layout.activity_kegel_exercises) { ActivityKegelExercisesBinding(it, null) },
            dataBinding(R.layout.fragment_diary) { FragmentDiaryBinding(it, null) },
            dataBinding(R.layout.fragment_in_app) { FragmentInAppBinding2(it, null) },
            dataBinding(R.layout.fragment_kegel_exercises_start) { FragmentKegelExercisesStartBinding(it, null) },
            dataBinding(R.layout.fragment_privacy_policy) { FragmentPrivacyPolicyBinding(it, null) },
            dataBinding(R.layout.fragment_settings) { FragmentSettingsBinding(it, null) },
            dataBinding(R.layout.fragment_calendar) { FragmentCalendarBinding(it, null) },
            dataBinding(R.layout.fragment_diary_detail) { FragmentDiaryDetailBinding(it, null) },
            dataBinding(R.layout.fragment_posts_src_details) { FragmentPostsSrcDetailsBinding(it, null) },
            dataBinding(R.layout.fragment_update_baby) { FragmentUpdateBabyBinding(it, null) },
            dataBinding(R.layout.fragment_viewstub) { FragmentViewstubBinding2(it, null) },
        )
        for (binding in bindings) {
            val name = binding.javaClass.simpleName
            var type: Class<*>? = binding.javaClass
            while (type != null && type != ViewDataBinding::class.java && type != Any::class.java) {
                for (field in type.declaredFields) {
                    if (View::class.java.isAssignableFrom(field.type) || ViewBinding::class.java.isAssignableFrom(field.type)) {
                        field.isAccessible = true
                        assertNotNull("$name.${field.name}", field.get(binding))
                    }
                }
                type = type.superclass
            }
            if (binding is ViewDataBinding) assertSame(name, binding, binding.root.getTag(R.id.dataBinding))
        }
    }
}
