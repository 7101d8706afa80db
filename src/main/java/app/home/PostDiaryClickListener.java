/*
 * Saves an entry from the add-diary form. After recording POST_DIARY, it rejects a blank title
 * with a toast. Otherwise it builds a DIARY note from the trimmed title, the content text and the
 * adapter's items, and carries over the id, date and isNew value of the entry being edited. It
 * inserts the note through the main view model, offers an interstitial when the activity can take
 * it, dismisses the form and shows a success toast.
 */
package app.home;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.babymon.pregnancy.tracker.apps.R;
import com.example.android.pregnacytracker.viewModel.MainActivityViewModel;

import java.util.Date;

import app.databinding.BaseStoryBinding;
import ads.AdsManager;
import app.health.Note;
import app.health.NoteType;
import app.health.Reminder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PostDiaryClickListener implements android.view.View.OnClickListener {
    public final DiaryAddFragment fragment;
    public final BaseStoryBinding binding;
    /**
     * A null value means a new entry, so the saved note gets a null id and the current date.
     */
    public final Note diary;

    public PostDiaryClickListener(DiaryAddFragment diaryAddFragment, BaseStoryBinding baseStoryBinding, Note note) {
        this.fragment = diaryAddFragment;
        this.binding = baseStoryBinding;
        this.diary = note;
    }

    @Override
    public final void onClick(android.view.View v) {
        DiaryAddFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        BaseStoryBinding this_apply = this.binding;
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        this$0.trackAction("POST_DIARY");
        CharSequence text = this_apply.etTitle.getText();
        // A null, empty, or blank title shows a toast and saves nothing.
        boolean isEmpty = text == null || text.length() == 0;
        if (isEmpty || StringsKt.isBlank(text)) {
            android.content.Context context = this$0.getContext();
            android.content.res.Resources resources = this$0.getResources();
            Toast.makeText(context, resources.getString(R.string.notify_cannot_blank_title), 0).show();
            return;
        }
        Date date = new Date();
        Note note = this.diary;
        // Only the title is trimmed, so "  Hi  " is stored as "Hi" while the content is stored as
        // typed. The items come from the fragment's adapter at click time.
        Note note2 = new Note(note != null ? note.getId() : null, date, StringsKt.trim(text).toString(), String.valueOf(this_apply.etContent.getText()), 0L, false, Reminder.RepeatMode.NEVER, NoteType.DIARY, this$0.getAdapter().getItems(), true);
        // When editing, the original date and isNew value replace the fresh ones, so the entry
        // keeps its first date instead of moving to now.
        if (note != null) {
            note2.setDate(note.getDate());
            note2.setNew(note.isNew());
        }
        MainActivityViewModel value = this$0.getViewModel();
        value.insertNote(note2);
        FragmentActivity activity = this$0.getActivity();
        String str = this$0.getScreenName();
        // The ad and NoteDialogOpener are skipped when the activity is gone or its state is saved.
        // The note has already been inserted by then.
        if (activity != null && !activity.getSupportFragmentManager().isStateSaved()) {
            AdsManager.INSTANCE.showInterstitial(activity, str, new NoteDialogOpener(note2, activity));
        }
        // The form is dismissed and the success toast shown whether or not the ad was offered.
        this$0.dismiss();
        android.content.Context context2 = this$0.getContext();
        android.content.res.Resources resources2 = this$0.getResources();
        Toast.makeText(context2, resources2.getString(R.string.Successful), 0).show();
    }
}
