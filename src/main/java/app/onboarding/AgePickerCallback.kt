/*
 * Writes every age the picker reports into the age field, formatting it through the age_format
 * string resource, so a pick of 25 shows that text with 25 in it.
 */
package app.onboarding

import app.databinding.FragmentEnterInfoBinding
import com.babymon.pregnancy.tracker.apps.R

/** The age picker's value, shown in the age field ("N years old"), which the next button reads. */
class AgePickerCallback(
    private val binding: FragmentEnterInfoBinding,
    private val fragment: EnterInfoFragment,
) : (Int) -> Unit {
    override fun invoke(age: Int) {
        binding.tvAge.text = fragment.getString(R.string.age_format, age)
    }
}
