/*
 * Inflates every binding class of the app and uses reflection to check that every View or
 * nested-binding field it declares was filled. Bindings from static inflate calls and from
 * DataBindingUtil are merged into one list. A single loop then walks each binding's class chain up
 * to ViewDataBinding. Mapped layouts must also produce exactly the expected class, and each data
 * binding must be found as its root view's tag.
 */
package app.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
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
 * Each binding is made from its layout the way the app makes it: the view bindings and the bases
 * the screens name through their static inflate, every mapped layout through DataBindingUtil and
 * the app's DataBinderMapperImpl. Every view the binding exposes must be found.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingInflateTest {

    /**
     * Layouts are inflated under AppTheme, so theme attribute references inside them resolve
     * against it.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme)
    )

    /**
     * With no parent and no attach, the detached root's binding is returned. DataBindingUtil
     * chooses the class for the layout id through the generated mapper.
     */
    private fun dataBinding(layout: Int): ViewDataBinding =
        DataBindingUtil.inflate(inflater, layout, null, false)

    @Test
    fun everyBindingFindsItsViews() {
        // Each layout is paired with the exact binding class the mapper must create. The names are
        // used as written, including those ending in 2.
        val mapped = mapOf(
            R.layout.activity_kegel_exercises to ActivityKegelExercisesBinding::class,
            R.layout.activity_main to ActivityMainBinding::class,
            R.layout.activity_music_playing to ActivityMusicPlayingBinding::class,
            R.layout.activity_on_boarding to ActivityOnBoardingBinding::class,
            R.layout.fragment_add_note to FragmentAddNoteBinding::class,
            R.layout.fragment_calendar to FragmentCalendarBinding::class,
            R.layout.fragment_diary to FragmentDiaryBinding::class,
            R.layout.fragment_diary_detail to FragmentDiaryDetailBinding::class,
            R.layout.fragment_history_tools to FragmentHistoryToolsBinding::class,
            R.layout.fragment_home to FragmentHomeBinding::class,
            R.layout.fragment_in_app to FragmentInAppBinding2::class,
            R.layout.fragment_kegel_exercises_level to FragmentKegelExercisesLevelBinding::class,
            R.layout.fragment_kegel_exercises_level_detail to FragmentKegelExercisesLevelDetailBinding::class,
            R.layout.fragment_kegel_exercises_start to FragmentKegelExercisesStartBinding::class,
            R.layout.fragment_list_posts to FragmentListPostsBinding::class,
            R.layout.fragment_music_playlist to FragmentMusicPlaylistBinding::class,
            R.layout.fragment_playlist_playing to FragmentPlaylistPlayingBinding::class,
            R.layout.fragment_post_detail to FragmentPostDetailBinding::class,
            R.layout.fragment_posts_src_details to FragmentPostsSrcDetailsBinding::class,
            R.layout.fragment_privacy_policy to FragmentPrivacyPolicyBinding::class,
            R.layout.fragment_remind to FragmentRemindBinding::class,
            R.layout.fragment_search_posts_src to FragmentSearchPostsSrcBinding::class,
            R.layout.fragment_settings to FragmentSettingsBinding::class,
            R.layout.fragment_tab_posts to FragmentTabPostsBinding::class,
            R.layout.fragment_terms_of_use to FragmentTermsOfUseBinding::class,
            R.layout.fragment_thing_to_do to FragmentThingToDoBinding::class,
            R.layout.fragment_tools to FragmentToolsBinding::class,
            R.layout.fragment_tools_abdominal to FragmentToolsAbdominalBinding::class,
            R.layout.fragment_tools_blood_pressure to FragmentToolsBloodPressureBinding2::class,
            R.layout.fragment_tools_machine to FragmentToolsMachineBinding::class,
            R.layout.fragment_tools_waist to FragmentToolsWaistBinding::class,
            R.layout.fragment_update_baby to FragmentUpdateBabyBinding::class,
            R.layout.fragment_update_mom_information to FragmentUpdateMomInformationBinding::class,
            R.layout.fragment_update_mom_sub to FragmentUpdateMomSubBinding::class,
            R.layout.fragment_viewstub to FragmentViewstubBinding2::class,
            R.layout.fragment_weight_tools to FragmentWeightToolsBinding2::class,
        )
        // The one-argument inflate takes only the inflater; the three-argument form passes no
        // parent and no attach. Mapped layouts are appended after passing the exact-class check,
        // so a wrong class fails before any field is read.
        val bindings: List<ViewBinding> = listOf(
            CycleDayBinding.inflate(inflater),
            CycleSummaryBinding.inflate(inflater),
            CustomDeleteDialogBinding.inflate(inflater),
            DialogConfrimBinding.inflate(inflater),
            FragmentBoardingFirstBinding.inflate(inflater),
            FragmentBoardingLastBinding.inflate(inflater),
            FragmentPrivacyBinding.inflate(inflater),
            FragmentMenstrualCycleBinding.inflate(inflater),
            ViewNotifyBinding.inflate(inflater),
            ViewToolsControllerBinding.inflate(inflater),
            ViewInfoBabyBinding.inflate(inflater),
            BaseExerciseBinding.inflate(inflater),
            ExerciseTimerBinding.inflate(inflater),
            BaseWebBinding.inflate(inflater),
            FragmentInAppBinding.inflate(inflater, null, false),
            FragmentPostsSrcDetailsBinding.inflate(inflater, null, false),
            FragmentUpdateBabyBinding.inflate(inflater, null, false),
        ) + mapped.map { (layout, type) -> dataBinding(layout).also { assertSame(type.java, it.javaClass) } }
        for (binding in bindings) {
            val name = binding.javaClass.simpleName
            var type: Class<*>? = binding.javaClass
            // The walk stops at ViewDataBinding or Any, so only fields of the generated classes
            // and any bases between them are checked. A plain ViewBinding climbs from its own
            // class straight to Any.
            while (type != null && type != ViewDataBinding::class.java && type != Any::class.java) {
                for (field in type.declaredFields) {
                    // Fields holding a nested binding are checked the same way as view fields.
                    if (View::class.java.isAssignableFrom(field.type) || ViewBinding::class.java.isAssignableFrom(field.type)) {
                        // Generated fields need not be public; making them accessible lets get
                        // read them. The failure message names the binding class and the field.
                        field.isAccessible = true
                        assertNotNull("$name.${field.name}", field.get(binding))
                    }
                }
                type = type.superclass
            }
            // Data binding stores a binding on its root view under R.id.dataBinding, and the same
            // instance must be found there.
            if (binding is ViewDataBinding) assertSame(name, binding, binding.root.getTag(R.id.dataBinding))
        }
    }
}
