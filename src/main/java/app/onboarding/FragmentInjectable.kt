/*
 * Fragments may read preferences only after injection fills it; reading it earlier throws
 * UninitializedPropertyAccessException.
 */
package app.onboarding

import app.pregnancy.helpers.AppPreferences

/**
 * HiltFragmentBase's injection target: the graph sets the shared preferences.
 */
abstract class FragmentInjectable : HiltFragmentBase() {
    lateinit var preferences: AppPreferences
}
