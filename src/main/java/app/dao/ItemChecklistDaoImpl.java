/*
 * Moves ItemChecklist rows, identified by id together with phase, between objects and the database
 * through Room. Four anonymous adapters handle insert-or-ignore, insert-or-replace, delete and
 * update. Each stores the phase as its constant name through phaseToString and the three booleans
 * as 1 or 0, and getItems reverses both mappings when reading. Queries that filter on a phase
 * argument convert it with the shared Converters instance instead. Each overridden method asserts
 * it is outside a suspending transaction, wraps writes in their own transaction, and frees cursors
 * and pooled queries in finally blocks.
 */
package app.dao;

import androidx.room.util.DBUtil;
import android.database.Cursor;
import androidx.room.util.CursorUtil;

import app.data.Converters;
import app.health.ItemChecklist;
import app.health.ItemChecklist.ChecklistPhase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

public final class ItemChecklistDaoImpl implements ChecklistDao {
    public final RoomDatabase database;

    /**
     * Backs addVararg: an item that hits a constraint conflict, such as an existing key, is
     * skipped, and the stored row is left unchanged.
     */
    public final EntityInsertionAdapter insertIgnoreAdapter;

    /**
     * Backs addAll: a new row that conflicts on a unique key deletes the stored row and takes its
     * place.
     */
    public final EntityInsertionAdapter insertReplaceAdapter;

    /**
     * Backs remove; only id and phase are bound, so the item's other fields play no part in which
     * row is deleted.
     */
    public final EntityDeletionOrUpdateAdapter deleteAdapter;

    /**
     * Backs add; it overwrites every column of the row whose id and phase match the item.
     */
    public final EntityDeletionOrUpdateAdapter updateAdapter;

    public final ItemChecklistClearStatement clearStatement;

    /**
     * Converts the phase argument in indexOf, removeAt and addAt, whereas the adapters use
     * phaseToString and getItems uses its own switch.
     */
    public final Converters converters = new Converters();

    /**
     * All adapters are shared statements on the same database, which Room compiles once and
     * re-binds for each entity.
     */
    public ItemChecklistDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertIgnoreAdapter = new EntityInsertionAdapter<ItemChecklist>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `ItemChecklist` (`id`,`phase`,`content`,`isChecked`,`isDefault`,`isDeleted`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final ItemChecklist entity) {
                statement.bindLong(1, entity.getId());
                // A null phase or content binds SQL NULL rather than throwing, and a non-null
                // phase is stored as its constant name.
                if (entity.getPhase() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, ItemChecklistDaoImpl.this.phaseToString(entity.getPhase()));
                }
                if (entity.getContent() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getContent());
                }
                // Booleans are written as 1 or 0, and getItems reads any nonzero value back as
                // true.
                final int _tmp = entity.isChecked() ? 1 : 0;
                statement.bindLong(4, _tmp);
                final int _tmp_1 = entity.isDefault() ? 1 : 0;
                statement.bindLong(5, _tmp_1);
                final int _tmp_2 = entity.isDeleted() ? 1 : 0;
                statement.bindLong(6, _tmp_2);
            }
        };
        // Binds exactly like the ignore adapter, so only the conflict clause of the SQL differs.
        this.insertReplaceAdapter = new EntityInsertionAdapter<ItemChecklist>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `ItemChecklist` (`id`,`phase`,`content`,`isChecked`,`isDefault`,`isDeleted`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final ItemChecklist entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getPhase() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, ItemChecklistDaoImpl.this.phaseToString(entity.getPhase()));
                }
                if (entity.getContent() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getContent());
                }
                final int _tmp = entity.isChecked() ? 1 : 0;
                statement.bindLong(4, _tmp);
                final int _tmp_1 = entity.isDefault() ? 1 : 0;
                statement.bindLong(5, _tmp_1);
                final int _tmp_2 = entity.isDeleted() ? 1 : 0;
                statement.bindLong(6, _tmp_2);
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<ItemChecklist>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `ItemChecklist` WHERE `id` = ? AND `phase` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final ItemChecklist entity) {
                statement.bindLong(1, entity.getId());
                // A null phase binds NULL, and phase = NULL is never true in SQL, so such an item
                // deletes nothing.
                if (entity.getPhase() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, ItemChecklistDaoImpl.this.phaseToString(entity.getPhase()));
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ItemChecklist>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `ItemChecklist` SET `id` = ?,`phase` = ?,`content` = ?,`isChecked` = ?,`isDefault` = ?,`isDeleted` = ? WHERE `id` = ? AND `phase` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final ItemChecklist entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getPhase() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, ItemChecklistDaoImpl.this.phaseToString(entity.getPhase()));
                }
                if (entity.getContent() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getContent());
                }
                final int _tmp = entity.isChecked() ? 1 : 0;
                statement.bindLong(4, _tmp);
                final int _tmp_1 = entity.isDefault() ? 1 : 0;
                statement.bindLong(5, _tmp_1);
                final int _tmp_2 = entity.isDeleted() ? 1 : 0;
                statement.bindLong(6, _tmp_2);
                // Placeholders 7 and 8 repeat id and phase as the WHERE key, so the row is located
                // by the same values it is set to. An item whose id and phase match no row changes
                // nothing, and a null phase never matches.
                statement.bindLong(7, entity.getId());
                if (entity.getPhase() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, ItemChecklistDaoImpl.this.phaseToString(entity.getPhase()));
                }
            }
        };
        this.clearStatement = new ItemChecklistClearStatement(database);
    }

    /**
     * Maps each of the five listed constants to its own name and null to null; for example
     * SECOND_TRIMESTER becomes "SECOND_TRIMESTER". A constant without a case reaches default and
     * throws IllegalArgumentException. A new phase therefore needs a case both here and in the
     * reading switch of getItems, or rows would fail to write or read.
     */
    public static String phaseToString(final ItemChecklist.ChecklistPhase value) {
		String _result;
		if (value == null) {
			_result = null;
		} else {
			switch (value) {
				case FIRST_TRIMESTER:
					_result = "FIRST_TRIMESTER";
					break;
				case SECOND_TRIMESTER:
					_result = "SECOND_TRIMESTER";
					break;
				case THIRD_TRIMESTER:
					_result = "THIRD_TRIMESTER";
					break;
				case BEFORE_DELIVERY:
					_result = "BEFORE_DELIVERY";
					break;
				case AFTER_DELIVERY:
					_result = "AFTER_DELIVERY";
					break;
				default:
					throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: "
							+ value);
			}
		}
		return _result;
	}

    /**
     * Inserts the whole list in one transaction with INSERT OR REPLACE. A failure on any item
     * rolls back the items already written in this call, and an empty list commits an empty
     * transaction.
     */
    @Override
    public void addAll(final ArrayList<ItemChecklist> items) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            insertReplaceAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Same transaction shape as addAll but uses INSERT OR IGNORE, so existing content and flags
     * survive a second insert of the same item. Calling with no arguments writes nothing.
     */
    @Override
    public void addVararg(final ItemChecklist... items) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            insertIgnoreAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns every row whose isDeleted is 0, in ascending id order, so flagged rows stay in the
     * table but are left out. Example: ids 1 (isDeleted 0), 2 (isDeleted 1) and 3 (isDeleted 0)
     * yield the items with ids 1 and 3.
     */
    @Override
    public ArrayList<ItemChecklist> getItems() {
		// -- 1. Prepare SQL statement --
		final RoomSQLiteQuery _statement =
				RoomSQLiteQuery.acquire("SELECT * FROM ItemChecklist WHERE isDeleted = 0 ORDER BY id ASC", 0);

		database.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(database, _statement, false, null);

		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfPhase = CursorUtil.getColumnIndexOrThrow(_cursor, "phase");
			final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
			final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
			final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
			final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
			final ArrayList<ItemChecklist> _result = new ArrayList<ItemChecklist>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final ItemChecklist _item;
				final int _tmpId;
				_tmpId = _cursor.getInt(_cursorIndexOfId);
				final ChecklistPhase _tmpPhase;
				final String _tmp;
				if (_cursor.isNull(_cursorIndexOfPhase)) {
					_tmp = null;
				} else {
					_tmp = _cursor.getString(_cursorIndexOfPhase);
				}
                // The stored phase text must equal one of the five constant names. Any other
                // string throws, which ends the whole read after the finally block closes the
                // cursor and releases the query.
                if (_tmp == null) {
                    _tmpPhase = null;
                } else {
                    switch (_tmp) {
                        case "FIRST_TRIMESTER" -> _tmpPhase = ChecklistPhase.FIRST_TRIMESTER;
                        case "SECOND_TRIMESTER" -> _tmpPhase = ChecklistPhase.SECOND_TRIMESTER;
                        case "THIRD_TRIMESTER" -> _tmpPhase = ChecklistPhase.THIRD_TRIMESTER;
                        case "BEFORE_DELIVERY" -> _tmpPhase = ChecklistPhase.BEFORE_DELIVERY;
                        case "AFTER_DELIVERY" -> _tmpPhase = ChecklistPhase.AFTER_DELIVERY;
                        default ->
                                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp);
                    }
                }
				final String _tmpContent;
				if (_cursor.isNull(_cursorIndexOfContent)) {
					_tmpContent = null;
				} else {
					_tmpContent = _cursor.getString(_cursorIndexOfContent);
				}
				final boolean _tmpIsChecked;
		        final int _tmp_1;
				_tmp_1 = _cursor.getInt(_cursorIndexOfIsChecked);
				// Any nonzero stored value counts as true, so a 2 written by other code still
				// reads as checked.
				_tmpIsChecked = _tmp_1 != 0;
				final boolean _tmpIsDefault;
		        final int _tmp_2;
				_tmp_2 = _cursor.getInt(_cursorIndexOfIsDefault);
				_tmpIsDefault = _tmp_2 != 0;
				final boolean _tmpIsDeleted;
		        final int _tmp_3;
				_tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
				_tmpIsDeleted = _tmp_3 != 0;
				// The item is built in one constructor call from all six columns, in the same
				// order the adapters bind them.
				_item = new ItemChecklist(_tmpId, _tmpPhase, _tmpContent, _tmpIsChecked, _tmpIsDefault, _tmpIsDeleted);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

    /**
     * Returns the largest id stored under the given phase; for example, items with ids 1, 3 and 7
     * under one phase give 7.
     */
    @Override
    public int indexOf(final ItemChecklist.ChecklistPhase phase) {
        final RoomSQLiteQuery _statement =
                RoomSQLiteQuery.acquire("SELECT MAX(id) FROM ItemChecklist WHERE phase=?", 1);
        // A null converted phase binds NULL, and because phase = NULL never holds in SQL, no row
        // then matches.
        String _tmp = converters.fromChecklistPhase(phase);
        if (_tmp == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, _tmp);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // An aggregate MAX returns one row even when no item has this phase. That row holds
            // NULL and the result is whatever getInt yields for NULL, so the else branch runs only
            // for an empty cursor.
            if (_cursor.moveToFirst()) {
                final int _result = _cursor.getInt(0);
                return _result;
            } else {
                return 0;
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs the update adapter on one item inside a transaction, so the stored row with the same id
     * and phase takes all the item's values. If no such row exists, nothing is written and no row
     * is inserted.
     */
    @Override
    public void add(final ItemChecklist item) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            updateAdapter.handle(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Deletes, in a transaction, the row whose id and phase match the item. No match deletes
     * nothing.
     */
    @Override
    public void remove(final ItemChecklist item) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            deleteAdapter.handle(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Reads the isChecked flag of the row with this phase and id and changes no data. It returns
     * false both for an unchecked row and when no row matches, so the two cases cannot be told
     * apart from the result.
     */
    @Override
    public boolean removeAt(final int id, final ItemChecklist.ChecklistPhase phase) {
        final RoomSQLiteQuery _statement =
                RoomSQLiteQuery.acquire("SELECT isChecked FROM ItemChecklist WHERE phase=? AND id=?", 2);
        String _tmp = converters.fromChecklistPhase(phase);
        if (_tmp == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, _tmp);
        }
        _statement.bindLong(2, id);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            if (_cursor.moveToFirst()) {
                final boolean _result;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(0);
                _result = _tmp_1 != 0;
                return _result;
            } else {
                return false;
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the isDeleted flag of the row with this phase and id without writing anything. For
     * example, a row stored with isDeleted 1 gives true, while a missing row and an undeleted row
     * both give false.
     */
    @Override
    public boolean addAt(final int id, final ItemChecklist.ChecklistPhase phase) {
        final RoomSQLiteQuery _statement =
                RoomSQLiteQuery.acquire("SELECT isDeleted FROM ItemChecklist WHERE phase=? AND id=?", 2);
        String _tmp = converters.fromChecklistPhase(phase);
        if (_tmp == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, _tmp);
        }
        _statement.bindLong(2, id);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            if (_cursor.moveToFirst()) {
                final boolean _result;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(0);
                _result = _tmp_1 != 0;
                return _result;
            } else {
                return false;
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Deletes all items, including those flagged isDefault, in one transaction. The shared
     * statement is released in finally after endTransaction, so it is reused even if the delete
     * throws.
     */
    @Override
    public void reset() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = clearStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearStatement.release(_stmt);
        }
    }
}
