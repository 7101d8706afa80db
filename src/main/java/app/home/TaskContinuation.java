/*
 * Acts as either a date formatter for a NoteAddFragment's picker or a task continuation that
 * relays an outcome into a TaskCompletionSource, depending on what owner it was built with.
 * Calling the other method fails the cast.
 */
package app.home;

import com.example.android.pregnacytracker.custom.timePicker.NumberPicker;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class TaskContinuation implements NumberPicker.Formatter, Continuation {
    public final Object owner;

    public TaskContinuation(Object owner) {
        this.owner = owner;
    }

    @Override
    public final String format(int value) {
        NoteAddFragment fragment = (NoteAddFragment) this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ArrayList list = fragment.dateArray;
        // dateArray must be set before the picker first formats a value; otherwise an
        // uninitialised-property exception is thrown.
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dateArray");
            throw null;
        }
        // The value is a list index, so out-of-range values throw.
        Date date = (Date) list.get(value);
        Intrinsics.checkNotNullParameter(date, "date");
        String formatted = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(date);
        Intrinsics.checkNotNullExpressionValue(formatted, "SimpleDateFormat(\"dd MMM…etDefault()).format(date)");
        return formatted;
    }

    @Override
    public final Object then(Task task) {
        // forwards the task's result or exception to the completion source
        TaskCompletionSource source = (TaskCompletionSource) this.owner;
        // A failed task with no exception, such as a cancelled one, leaves the source untouched,
        // so its task never completes from here.
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
        } else if (task.getException() != null) {
            source.setException(task.getException());
        }
        // The continuation's own result is always null.
        return null;
    }
}
