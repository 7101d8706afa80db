package app.viewmodel.tasks

import app.data.BabyData
import com.example.android.pregnacytracker.viewModel.BabyScreenViewModel

internal class BabyDataSaveTask(
    private val viewModel: BabyScreenViewModel,
    private val data: BabyData?
) {
    suspend operator fun invoke() {
        viewModel.databaseHelper.run {
            // A null record is silently skipped; nothing is written.
            if (data == null) return
            // Upsert: inserts when no row has this id yet, otherwise overwrites the existing row.
            if (babyDataDao.find(data.id) == null) babyDataDao.insert(data)
            else babyDataDao.update(data)
        }
    }
}
