package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.`d0$d`

/**
 * Pairs a [ViewModel] class with a lambda that defines how [ViewModel] of that class
 * should be initialized. [InitializerViewModelFactory] takes in a [Array]<[ViewModelInitializer]> and
 * creates ViewModels by running the lambda that corresponds to a given ViewModel class.
 *
 * @property clazz Class of a [ViewModel] to be created
 * @property initializer Lambda that defines how to initialize [clazz] with [CreationExtras] passed in.
 */
class ViewModelInitializer<T : ViewModel>(
    val clazz: Class<T>
) {
    // Always the same shared initializer lambda
    @Suppress("UNCHECKED_CAST")
    val initializer: CreationExtras.() -> T = `d0$d`.d as CreationExtras.() -> T
}
