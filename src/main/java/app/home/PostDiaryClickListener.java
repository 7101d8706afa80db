package app.home;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.babymon.pregnancy.tracker.apps.R;
import com.example.android.pregnacytracker.viewModel.MainActivityViewModel;

import java.util.Date;

import app.databinding.BaseStoryBinding;
import app.health.Note;
import app.health.NoteType;
import app.navigation.ScreenActionGate;
import app.viewmodel.tasks.SaveNoteCoroutine;

/**
 * Saves the diary entry built from the form, opens it, closes this screen and confirms with a
 * toast.
 */
public final class PostDiaryClickListener implements android.view.View.OnClickListener {
    public final DiaryAddFragment fragment;
    public final BaseStoryBinding binding;
    public final Note diary;

    public PostDiaryClickListener(DiaryAddFragment diaryAddFragment, BaseStoryBinding baseStoryBinding, Note note) {
        this.fragment = diaryAddFragment;
        this.binding = baseStoryBinding;
        this.diary = note;
    }

    @Override
    public final void onClick(android.view.View v) {
        int i = DiaryAddFragment.DEFAULT_FLAG;
        DiaryAddFragment this$0 = this.fragment;
        zd.j_2.e(this$0, "this$0");
        BaseStoryBinding this_apply = this.binding;
        zd.j_2.e(this_apply, "$this_apply");
        this$0.trackAction("POST_DIARY");
        CharSequence text = this_apply.etTitle.getText();
        // A null, empty, or og.j_2.D-flagged title shows a toast and saves nothing.
        boolean isEmpty = text == null || text.length() == 0;
        if (isEmpty || og.j_2.D(text)) {
            android.content.Context context = this$0.getContext();
            android.content.res.Resources resources = this$0.getResources();
            Toast.makeText(context, resources.getString(R.string.notify_cannot_blank_title), 0).show();
            return;
        }
        Date date = new Date();
        Note note = this.diary;
        // Editing keeps the existing id and a new entry gets a null id. The date starts as now and
        // is replaced below when editing.
        Note note2 = new Note(note != null ? note.getId() : null, date, og.m_2.c0(text).toString(), String.valueOf(this_apply.etContent.getText()), 0L, false, null, NoteType.DIARY, this$0.getAdapter().items, false, 624, null);
        // An edited entry keeps its original date and new flag instead of taking the current time.
        if (note != null) {
            note2.setDate(note.getDate());
            note2.setNew(note.isNew());
        }
        MainActivityViewModel value = (MainActivityViewModel) this$0.viewModel.getValue();
        // The save is started before the dialog opens. The dialog receives note2 itself.
        b2.w_2.f(c0.g.k(value), qg.n0_2.b, 0, new SaveNoteCoroutine(value, note2, null), 2);
        FragmentActivity activity = this$0.getActivity();
        String str = this$0.screenName;
        // The dialog is skipped when the fragment is detached or state is saved, but the save and
        // the closing still happen.
        if (activity != null && !activity.getSupportFragmentManager().isStateSaved()) {
            ScreenActionGate.INSTANCE.run(activity, str, new NoteDialogOpener(note2, activity));
        }
        this$0.j(false, false);
        android.content.Context context2 = this$0.getContext();
        android.content.res.Resources resources2 = this$0.getResources();
        Toast.makeText(context2, resources2.getString(R.string.Successful), 0).show();
    }
}
