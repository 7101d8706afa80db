/*
 * Creates ViewModels from a fixed set of ViewModelInitializer entries by matching the requested
 * class, and it works only when CreationExtras are supplied.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

// A factory that takes a list of ViewModelInitializers and creates ViewModels by running
// the creation lambdas of the `initializers`
class InitializerViewModelFactory(
    vararg val initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {
    public override fun create(modelClass: Class<ViewModel>, extras: MutableCreationExtras): ViewModel {
        var viewModel: ViewModel? = null
        // Every initializer is checked without an early exit, so the last match decides; if its
        // result is not a ViewModel, viewModel becomes null and the call throws.
        initializers.forEach {
            if (it.clazz == modelClass) {
                viewModel = it.initializer(extras) as? ViewModel
            }
        }
        return viewModel ?: throw IllegalArgumentException(
            "No initializer set for given class " +
                    modelClass.name
        )
    }

    @Suppress("UNUSED_PARAMETER")
    public override fun create(modelClass: Class<ViewModel>): ViewModel {
        // The overload without extras always throws, so callers must use the two-argument create.
        throw UnsupportedOperationException(
            "Factory.create(String) is unsupported.  This Factory requires " +
                    "`CreationExtras` to be passed into `create` method."
        )
    }
}
