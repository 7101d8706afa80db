/*
 * Shared statement that deletes every Posts row; callers acquire it, run it inside a transaction,
 * then release it.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteAllPostsQuery extends SharedSQLiteStatement {
    public DeleteAllPostsQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM Posts";
    }
}
