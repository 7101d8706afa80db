/*
 * Boots the real application under Robolectric and proves its dependency graph can build every
 * screen's view model. The application must be the project's own Application subclass and the same
 * object that getInstance() returns. A test activity holding a Hilt activity component manager
 * then asks Hilt's default factory for each view model class in turn. A binding the graph cannot
 * satisfy makes the lookup throw, so the test fails on the first class it cannot build.
 */
package com.example.android.pregnacytracker

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.example.android.pregnacytracker.viewModel.BabyScreenViewModel
import com.example.android.pregnacytracker.viewModel.InfoChecklistViewModel
import com.example.android.pregnacytracker.viewModel.KegelExercisesViewModel
import com.example.android.pregnacytracker.viewModel.MainActivityViewModel
import com.example.android.pregnacytracker.viewModel.MomScreenViewModel
import com.example.android.pregnacytracker.viewModel.MusicPlaylistViewModel
import com.example.android.pregnacytracker.viewModel.PostScreenViewModel
import com.example.android.pregnacytracker.viewModel.ReminderViewModel
import com.example.android.pregnacytracker.viewModel.ToolsScreenViewModel
import com.example.android.pregnacytracker.viewModel.fragment.CalendarViewModel
import com.example.android.pregnacytracker.viewModel.fragment.WeekOldDetailViewModel
import com.priberio.mytools.AppAdmob
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApplicationGraphTest {

    /** An activity wired to the graph the way the app's Hilt activity base (CycleFragment) is. */
    class GraphActivity : ComponentActivity(), GeneratedComponentManagerHolder {
        /**
         * Kept in a field so every componentManager() and generatedComponent() call goes through
         * the same manager instance.
         */
        private val manager = ActivityComponentManager(this)
        override fun componentManager() = manager
        override fun generatedComponent(): Any = manager.generatedComponent()
        /**
         * Wrapping the platform default factory in Hilt's activity factory lets ViewModelProvider
         * build view models whose constructors take injected dependencies, not just no-argument
         * ones.
         */
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    }

    @Test
    fun applicationStartsTheGraphThatBuildsTheViewModels() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The context is declared as the platform Application, so this checks that it is really
        // the project's subclass of the same simple name.
        assertTrue(app is Application)
        assertSame(app, AppAdmob.getInstance())

        // setup() takes the activity through create, start and resume, so its component manager is
        // ready before any view model is requested.
        val provider = ViewModelProvider(Robolectric.buildActivity(GraphActivity::class.java).setup().get())
        // provider[it] creates the view model on first request through the wrapped factory;
        // isInstance then confirms the factory returned the requested class.
        listOf<Class<out ViewModel>>(
            BabyScreenViewModel::class.java, CalendarViewModel::class.java, InfoChecklistViewModel::class.java,
            KegelExercisesViewModel::class.java, MainActivityViewModel::class.java, MomScreenViewModel::class.java,
            MusicPlaylistViewModel::class.java, PostScreenViewModel::class.java, ReminderViewModel::class.java,
            ToolsScreenViewModel::class.java, WeekOldDetailViewModel::class.java
        ).forEach { assertTrue(it.isInstance(provider[it])) }
    }
}
