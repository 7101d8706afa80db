/*
 * Handles a tap on a language row: it saves the row's code under LANGUAGE and passes the adapter
 * that language, or null if it was already selected.
 */
package app.home

import android.view.View
import app.health.Language
import app.pregnancy.helpers.AppPreferences

class LanguageSelectListener(private val settings: AppPreferences, private val language: Language, private val callbacks: SettingsFragment.LanguageAdapter) : (View) -> Unit {

    override fun invoke(view: View) {
        val prev = settings.getSelectedLanguage()
        val new = if (prev != language) language else null
        settings.prefs.edit().putString("LANGUAGE", language.code).apply()
        callbacks.onLanguageClick(new)
    }
}
