/*
 * Binds diary notes into list rows that show a formatted date and a title, and forwards row clicks
 * and image clicks to a DiaryItemListener as select and delete. The row whose note id matches
 * selectedDiary gets the primary title colour, and the other rows get the normal text colour.
 */
package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.databinding.ItemDiaryBinding as ItemDiaryHistoryBinding
import app.health.Note
import app.playback.BaseListAdapter
import app.ui.util.ClickListenerWrapper as SafeClickListener
import com.babymon.pregnancy.tracker.apps.R
import java.text.SimpleDateFormat
import java.util.Locale

class DiaryHistoryAdapter(val listener: DiaryItemListener) : BaseListAdapter<ItemDiaryHistoryBinding, Note>() {
    
    /**
     * Only its id is read during binding, and setting it does not rebind rows, so callers must
     * notify the adapter themselves.
     */
    var selectedDiary: Note? = null
    
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemDiaryHistoryBinding =
        ItemDiaryHistoryBinding.inflate(inflater, parent, false)
    
    override fun bindItem(binding: ItemDiaryHistoryBinding, position: Int) {
        // An out-of-range position leaves the recycled row as it was instead of throwing.
        items.getOrNull(position)?.let { note ->
            with(binding) {
                with(subtitleView) {
                    isSelected = true
                    // Gives the full weekday, a two-digit day, the full month name and the year in
                    // the device locale; a null date clears the text.
                    val format = SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.getDefault())
                    text = note.date?.let { format.format(it) }
                }
                
                titleView.text = note.title
                
                with(root) {
                    setOnClickListener(SafeClickListener { listener.onItemSelected(note) })
                    imageView.setOnClickListener(SafeClickListener { listener.onItemDelete(note) })
                    
                    // Ids are compared, not object identity, so a reloaded copy of the selected
                    // note still gets the highlight.
                    ContextCompat.getColor(context, if (note.id == selectedDiary?.id) R.color.primary_color else R.color.primary_text_color)
                        .apply { titleView.setTextColor(this) }
                }
            }
        }
    }
    
    interface DiaryItemListener {
        fun onItemDelete(note: Note?)
        fun onItemSelected(note: Note?)
    }
}
