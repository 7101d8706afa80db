/*
 * Shows a day's notes as cards; submitNotes puts two built-in rows, a drink-water reminder and a
 * thing-to-do entry, ahead of the caller's notes. bindItem picks an icon by NoteType, shows the
 * reminder time only for appointments and hides the delete button on the two built-in rows. Delete
 * taps go through NoteTypeClickListener and card taps through DayClickLambda. NoteDeleteAction
 * removes the row, then calls onNoteDelete with true once itemCount is at most 2, meaning only the
 * built-in rows are left.
 */
package app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.databinding.ItemNoteOfDayBinding
import app.health.Note
import app.health.NoteType
import app.playback.BaseListAdapter
import app.ui.util.hideGone
import app.ui.util.invisible
import app.ui.util.setOnSafeClickListener
import app.ui.util.setRoundedOutline
import app.ui.util.show
import com.babymon.pregnancy.tracker.apps.R
import java.util.Date

class DayAdapter(
    val onNoteDelete: (Note?, Boolean) -> Unit,
    val onNoteClick: (Note) -> Unit
) : BaseListAdapter<ViewBinding, Note>(ArrayList()) {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemNoteOfDayBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(viewBinding: ViewBinding, position: Int) {
        // The cast holds because createBinding only inflates ItemNoteOfDayBinding.
        val binding = viewBinding as ItemNoteOfDayBinding
        val note: Note = items[position]
        val root = binding.root
        root.setRoundedOutline(radius = 12)
        val noteType: NoteType = note.noteType
        val btnDelete: ImageView = binding.btnDelete
        val ivNote: ImageView = binding.ivNote
        // Shown first because rows are recycled: a view that last held a built-in row would
        // otherwise keep its delete button invisible.
        btnDelete.show()
        when (noteType) {
            NoteType.APPOINTMENT -> ivNote.setImageResource(R.drawable.ic_appointment)
            NoteType.NOTE -> ivNote.setImageResource(R.drawable.ic_note)
            NoteType.DRINK_WATER -> {
                ivNote.setImageResource(R.drawable.ic_drink_water)
                // Invisible rather than gone, so the button keeps its space and the card lays out
                // like the other rows.
                btnDelete.invisible()
            }
            NoteType.THING_TO_DO -> {
                ivNote.setImageResource(R.drawable.bg_header_checklist_screen)
                btnDelete.invisible()
            }
            else -> ivNote.setImageResource(R.drawable.ic_diary)
        }

        binding.apply {
            val timeReminder: TextView = tvTimeReminder
            if (noteType == NoteType.APPOINTMENT) {
                timeReminder.show()
                // hh is the 12-hour field with no AM/PM marker, so 14:30 and 02:30 both render as
                // "02:30, ...".
                val time = DateFormat.format("hh:mm, dd/MM/yyyy", note.timeReminder).toString()
                timeReminder.text = time
            } else {
                timeReminder.hideGone()
            }
            tvTitleNote.text = note.title
            tvDetailNote.text = note.note
            btnDelete.setOnClickListener(NoteTypeClickListener(note, binding, this@DayAdapter))
            root.setOnSafeClickListener(DayClickLambda(this@DayAdapter, note))
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitNotes(context: Context?, data: List<Note>?) {
        if (context == null || data == null) return
        items.clear()
        // Only the text after the first "?" becomes the row's detail; with no "?" the detail is
        // empty.
        val contentNotify = context.getString(R.string.content_notify_drink_water).split("?")
        items.add(
            Note(
                date = Date(),
                title = context.getString(R.string.drink_water),
                note = contentNotify.getOrNull(1)?.trim().orEmpty(),
                noteType = NoteType.DRINK_WATER
            )
        )
        items.add(
            Note(
                date = Date(),
                title = context.getString(R.string.thing_to_do),
                note = context.getString(R.string.thing_to_do),
                noteType = NoteType.THING_TO_DO
            )
        )
        // Caller notes follow the two built-in rows, so they start at position 2.
        items.addAll(data)
        notifyDataSetChanged()
    }
}
