/*
 * Lists exercise sessions as rows showing the level, the time text and a formatted done duration;
 * tapping a row passes its session to the click handler given at construction.
 */
package app.adapter

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ThreeTextItemBinding
import app.health.ExerciseSession
import app.home.KegelLevelClickHandler
import app.playback.BaseListAdapter
import app.ui.util.ClickListenerWrapper
import com.babymon.pregnancy.tracker.apps.R
import java.time.LocalTime
import java.util.ArrayList

class LevelAdapter(private val onItemClick: KegelLevelClickHandler) :
    BaseListAdapter<ThreeTextItemBinding, ExerciseSession>(ArrayList()) {
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup) =
        ThreeTextItemBinding.inflate(inflater, parent, false)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Removing the item animator makes changed rows redraw in place without animations.
        recyclerView.itemAnimator = null
    }

    override fun bindItem(binding: ThreeTextItemBinding, position: Int): Unit = with(binding) {
        val item = items[position]

        root.apply {
            context.getString(R.string.level_n, item.level).also { tvLevel.text = it }
            item.time.also { tvTime.text = it }
            // A null doneTime leaves the text null. Under 60 seconds gives e.g. 45 -> "45 sec";
            // 125 gives "2 min 5 sec" on API 26 and up, or "02 min : 05 sec" on older versions.
            item.doneTime?.toLong()?.let {
                if (it < 60) String.format("%d sec", it)
                else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    LocalTime.ofSecondOfDay(it).let { time ->
                        String.format("%d min %d sec", time.minute, time.second)
                    }
                } else {
                    (it / 60).toString().padStart(2, '0') + " min : " + (it % 60).toString().padStart(2, '0') + " sec"
                }
            }.also { tvDoneTime.text = it }

            // The wrapper receives the click lambda, and the session it captures is the one bound
            // at this position.
            setOnClickListener(ClickListenerWrapper {
                onItemClick(item)
            })
            tvTime.isSelected = true
            tvDoneTime.isSelected = true
        }

    }
}
