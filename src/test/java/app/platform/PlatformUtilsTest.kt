/*
 * Checks that the coroutine scope handed out for a view model is kept per instance and lives as
 * long as the view model: it is looked up twice and must be the same object, and clearing the
 * owning store must cancel it.
 */
package app.platform

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlinx.coroutines.isActive
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlatformUtilsTest {
    class SampleViewModel : ViewModel()

    @Test
    fun viewModelScopeIsKeptPerViewModelAndCancelledWhenCleared() {
        val store = ViewModelStore()
        val viewModel = ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[SampleViewModel::class.java]
        val scope = PlatformUtils.viewModelScope(viewModel)
        assertSame(scope, PlatformUtils.scopeOf(viewModel))
        assertTrue(scope.isActive)
        /**
         * Clearing the store clears every view model it holds, which is the point where the scope
         * must stop being active.
         */
        store.clear()
        assertFalse(scope.isActive)
    }
}
