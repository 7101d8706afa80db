/*
 * The constructor fixes target and kind once, and onClick reads both on each click, ignoring every
 * kind other than 0.
 */
package app.adapter;

import android.view.View;

import app.databinding.ChoiceItemBinding;

/**
 * Click listener shared by several screens; kind picks the branch. Kind 0: a checklist row's label
 * toggles the row's checkbox.
 */
public final class WeightClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public WeightClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            // Kind 0 needs target to be a ChoiceItemBinding; anything else fails this cast.
            ChoiceItemBinding binding = (ChoiceItemBinding) target;
            binding.selectCheckBox.toggle();
        }
    }
}
