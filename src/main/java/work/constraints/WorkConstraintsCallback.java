package work.constraints;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * onAllConstraintsMet is called while WorkConstraintsTracker holds its lock, so implementations
 * should not block.
 */
public interface WorkConstraintsCallback {
    /**
     * Informs about all the workSpecsIds who's constraints are met.
     *
     * @param workSpecIds that have met their constraints
     */
    void onAllConstraintsMet(@NonNull List<String> workSpecIds);

    /**
     * Informs about the given workSpecIds.
     *
     * @param workSpecIds the affected work spec ids
     */
    void onWorkStopped(@NonNull ArrayList workSpecIds);
}
