/*
 * Opens the language chooser from the settings screen. A click logs SELECT_LANGUAGE and places the
 * fragment's prepared language list in a popup sized from the width given at construction. It
 * gives the list a new adapter whose selection action holds the popup and the fragment, then
 * anchors the popup under the language label. languageDialogBinding must be set on the fragment
 * before any click, or the click ends with an exception.
 */
package app.home;

import app.databinding.AbstractPremiumBinding;
import app.databinding.RecyclerPairBinding;
import app.ui.util.ViewExtensions;

public final class LanguageDropdownClickListener implements android.view.View.OnClickListener {
    public final SettingsFragment fragment;
    /**
     * The available width in pixels; the popup is drawn 48dp narrower than this.
     */
    public final int width;
    public final AbstractPremiumBinding binding;

    public LanguageDropdownClickListener(SettingsFragment settingsFragment, int i, AbstractPremiumBinding abstractPremiumBinding) {
        this.fragment = settingsFragment;
        this.width = i;
        this.binding = abstractPremiumBinding;
    }

    @Override
    public final void onClick(android.view.View v) {
        int i = SettingsFragment.initialIndex;
        SettingsFragment this$0 = this.fragment;
        zd.j_2.e(this$0, "this$0");
        AbstractPremiumBinding this_apply = this.binding;
        zd.j_2.e(this_apply, "$this_apply");
        this$0.logEvent("SELECT_LANGUAGE");
        RecyclerPairBinding recyclerPairBinding = this$0.languageDialogBinding;
        // The binding is read here and again below. A null at either read ends the click with an
        // exception before any popup is shown.
        if (recyclerPairBinding == null) {
            zd.j_2.k("bindingCustomDialogChooseLanguage");
            throw null;
        }
        // The popup is 48dp narrower than the given width and wraps its content height. For
        // example, a width of 1080px minus 48dp, which is 144px at density 3, gives 936px.
        int i2 = ViewExtensions.dpToPxInt(48);
        int i3 = this.width - i2;
        androidx.recyclerview.widget.RecyclerView recyclerView = recyclerPairBinding.firstList;
        // The popup holds only the recycler view, so the list itself is the popup content. It
        // takes focus and closes on outside touches.
        android.widget.PopupWindow popupWindow = new android.widget.PopupWindow(recyclerView, i3, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setElevation(7.0f);
        RecyclerPairBinding recyclerPairBinding2 = this$0.languageDialogBinding;
        if (recyclerPairBinding2 == null) {
            zd.j_2.k("bindingCustomDialogChooseLanguage");
            throw null;
        }
        SettingsFragment.LanguageSelectedAction languageSelectedAction = new SettingsFragment.LanguageSelectedAction(popupWindow, this$0);
        // A new adapter is attached on every click. LanguageSelectedAction holds this popup, so a
        // selection can act on the popup that is currently open.
        SettingsFragment.LanguageAdapter languageAdapter = this$0.new LanguageAdapter(languageSelectedAction);
        recyclerPairBinding2.firstList.setAdapter(languageAdapter);
        // The popup is anchored below the language label, 4px down and not shifted sideways.
        popupWindow.showAsDropDown(this_apply.tvLanguage, 0, 4);
    }
}
