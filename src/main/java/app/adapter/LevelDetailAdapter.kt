/*
 * Lists one kegel level's daily exercises, followed by a closing RELAX row that updateLevels
 * appends after the supplied days. bindItem shows the classic and pulse counts on every row but
 * the last, which shows only the relaxing text, and colors the status label by ExerciseStatus. The
 * done icon is dimmed to 0.3 alpha on ordinary rows, made opaque for COMPLETE and hidden for
 * RELAX. Each row's click goes to OptionSelectClickListener with its position, this adapter and
 * the exercise.
 */
package app.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.data.KegelExercisesLevelDetail as Exercise
import app.data.ExerciseStatus
import app.databinding.ItemRvLevelDetailBinding
import app.playback.BaseListAdapter
import android.view.View
import app.ui.util.hideGone
import app.ui.util.show
import com.babymon.pregnancy.tracker.apps.R

class LevelDetailAdapter(val onLevelClick: (Exercise) -> Unit) :
    BaseListAdapter<ItemRvLevelDetailBinding, Exercise>(ArrayList()) {

    /** The position that takes no click: the closing RELAX row. */
    val selectedType get() = items.lastIndex

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemRvLevelDetailBinding {
        return ItemRvLevelDetailBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(viewBinding: ItemRvLevelDetailBinding, position: Int) {
        val binding = viewBinding as ItemRvLevelDetailBinding
        val items: ArrayList<Exercise> = items
        
        val getExercise: Exercise = items[position]
        val root = binding.root
        // Day_n formats the exercise's day number into the label.
        val getDay: String = root.context.getString(R.string.Day_n, getExercise.day)
        
        binding.tvClassicKegel.text = getExercise.classicKegel
        binding.tvPulsesKegel.text = getExercise.pulsesKegel
        binding.tvDay.text = getDay
        
        // Every view's visibility is set on both branches because rows are recycled and may last
        // have shown the other kind.
        if (position == items.lastIndex) {
            binding.tvRelaxing.show()
            binding.tvTextClassic.hideGone()
            binding.tvClassicKegel.hideGone()
            binding.tvTextPulses.hideGone()
            binding.tvPulsesKegel.hideGone()
            binding.line.hideGone()
        } else {
            binding.tvRelaxing.hideGone()
            binding.tvTextClassic.show()
            binding.tvClassicKegel.show()
            binding.tvTextPulses.show()
            binding.tvPulsesKegel.show()
            binding.line.show()
            // Reset here so that a recycled RELAX row, whose icon was made invisible, shows it
            // again; COMPLETE below then raises the alpha to 1.
            binding.ivIsDone.visibility = View.VISIBLE
            binding.ivIsDone.alpha = 0.3F
        }
        
        when (getExercise.status) {
            ExerciseStatus.START -> {
                binding.tvStatus.setTextColor(ContextCompat.getColor(root.context, R.color.green4BD37B))
                binding.tvStatus.text = root.context.getString(R.string.Start)
            }
            ExerciseStatus.IN_PROGRESS -> {
                binding.tvStatus.setTextColor(ContextCompat.getColor(root.context, R.color.yellowFFD700))
                binding.tvStatus.text = root.context.getString(R.string.In_progress)
            }
            ExerciseStatus.COMPLETE -> {
                binding.tvStatus.setTextColor(ContextCompat.getColor(root.context, R.color.pinkF65C84))
                binding.ivIsDone.alpha = 1F
                binding.tvStatus.text = root.context.getString(R.string.Complete)
            }
            ExerciseStatus.RELAX -> {
                binding.tvStatus.setTextColor(ContextCompat.getColor(root.context, R.color.pinkF65C84))
                binding.ivIsDone.visibility = View.INVISIBLE
                binding.tvStatus.text = root.context.getString(R.string.Relax)
            }
            // A null status leaves the status text and color as the recycled view last had them.
            null -> {}
        }
        
        root.setOnClickListener(OptionSelectClickListener(position, this, getExercise))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateLevels(newLevels: ArrayList<Exercise>) {
        val items: ArrayList<Exercise> = items
        items.clear()
        items.addAll(newLevels)
        // Expects a non-empty list: the RELAX row copies its level from newLevels[0], which throws
        // on empty input, and takes day 7 with empty counts. n rows passed in give n + 1 rows.
        items.add(Exercise(newLevels[0].level, 7, "", "", status = ExerciseStatus.RELAX))
        notifyDataSetChanged()
    }
}
