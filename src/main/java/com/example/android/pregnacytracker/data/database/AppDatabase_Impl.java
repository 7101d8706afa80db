/*
 * Implements the abstract AppDatabase on Room. It creates, validates and clears eight SQLite
 * tables, and it hands out one lazily built DAO object per accessor. When Room opens the file it
 * calls createOpenHelper. That helper's delegate builds the schema when the file is first created
 * and compares each live table with the expected columns. On open it stores the connection and
 * starts the invalidation tracker before user callbacks run. The DAO fields are shared state
 * guarded by double-checked locking on this instance, so each accessor returns the same object for
 * the life of the database. clearAllTables empties every table in one transaction and then
 * compacts the file.
 */
package com.example.android.pregnacytracker.data.database;

import androidx.annotation.NonNull;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.data.NoteDao;
import app.data.NoteDataSource;

import app.dao.AbdominalCrampsDaoImpl;
import app.dao.BabyDataDao;
import app.dao.ChecklistDao;
import app.dao.EntryDao;
import app.dao.ItemChecklistDaoImpl;
import app.dao.ItemDao;
import app.dao.KegelDao;
import app.dao.KegelExerciseDaoImpl;
import app.dao.PostsDao;
import app.dao.PostsDaoImpl;
import app.dao.PostsSrcDaoImpl;
import app.dao.PregnancyWeekDaoImpl;
import app.dao.PregnancyWeekDaoImpl2;
import app.dao.TagDao;

/**
 * Accessor names and returned types differ from the concrete classes they build: for example
 * activityDao returns an AbdominalCrampsDaoImpl as an EntryDao, and measurementDao returns a
 * NoteDao as a NoteDataSource.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO instances, each null until its accessor first runs. They are volatile so that a
   * thread reading a non-null value outside the lock also sees the fully constructed object.
   */
  public volatile NoteDao noteDao;

  public volatile PregnancyWeekDaoImpl2 pregnancyWeekDao;

  public volatile PostsDaoImpl postsDao;

  public volatile KegelExerciseDaoImpl kegelDao;

  public volatile ItemChecklistDaoImpl itemChecklistDao;

  public volatile AbdominalCrampsDaoImpl abdominalCrampsDao;

  public volatile PostsSrcDaoImpl postsSrcDao;

  public volatile PregnancyWeekDaoImpl momPregnancyWeekDao;

  /**
   * Gives Room the eight table names whose writes it tracks for observers. The empty maps mean no
   * table has a shadow table and no view is built over these tables.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "NoteEntity","PregnancyWeekEntity","Posts","ItemChecklist","MomPregnancyWeek","KegelExercisesLevelDetail","PostsSrc","AbdominalCramps");
  }

  /**
   * The delegate carries schema version 15. The two hash strings passed after it are what Room
   * compares against the identity hash stored in room_master_table to tell whether the file's
   * schema matches this code.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(15) {
      // Runs when the database file is first created and again after dropAllTables during a
      // destructive migration. IF NOT EXISTS keeps a repeated call from failing on tables that are
      // already present.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT makes SQLite never reuse a NoteEntity id, even after the row with the
        // highest id is deleted. listImage is the only nullable column in this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NoteEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `title` TEXT NOT NULL, `note` TEXT NOT NULL, `timeReminder` INTEGER NOT NULL, `isReminder` INTEGER NOT NULL, `repeat` TEXT NOT NULL, `noteType` TEXT NOT NULL, `listImage` TEXT, `lastModifier` INTEGER NOT NULL)");
        // One row per week number. Every measurement column is nullable, so a week can be stored
        // before any value is known.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PregnancyWeekEntity` (`week` INTEGER NOT NULL, `length` REAL, `weight` REAL, `hcg` TEXT, `fhr` TEXT, PRIMARY KEY(`week`))");
        // A Posts row is identified by weekNumber and type together. Week 3 may therefore hold one
        // row per type, but a second row with week 3 and an existing type clashes with the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Posts` (`weekNumber` INTEGER NOT NULL, `type` TEXT NOT NULL, `timeAdded` INTEGER NOT NULL, PRIMARY KEY(`weekNumber`, `type`))");
        // ItemChecklist's key is id plus phase, so the same id may appear once in each phase. The
        // three flags are stored as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ItemChecklist` (`id` INTEGER NOT NULL, `phase` TEXT NOT NULL, `content` TEXT NOT NULL, `isChecked` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`, `phase`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MomPregnancyWeek` (`weekNumber` INTEGER NOT NULL, `day` TEXT NOT NULL, `weight` REAL, `waist` REAL, `sys` TEXT, `dia` TEXT, `pulse` TEXT, `machineCount` REAL NOT NULL, `timeTmp` INTEGER NOT NULL, PRIMARY KEY(`weekNumber`, `day`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `KegelExercisesLevelDetail` (`level` INTEGER NOT NULL, `day` INTEGER NOT NULL, `classicKegel` TEXT, `pulsesKegel` TEXT, `allTimeOfDay` INTEGER, `status` TEXT, PRIMARY KEY(`level`, `day`))");
        // PostsSrc is keyed on fileName plus folder, not on numWeek, so one file name may occur
        // once per folder.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PostsSrc` (`numWeek` TEXT NOT NULL, `title` TEXT NOT NULL, `fileName` TEXT NOT NULL, `folder` TEXT NOT NULL, `isSaved` INTEGER NOT NULL, `category` TEXT, PRIMARY KEY(`fileName`, `folder`))");
        // AbdominalCramps is keyed on timeTmp alone, so two rows with the same timeTmp value
        // cannot coexist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AbdominalCramps` (`dayTime` INTEGER NOT NULL, `timeTmp` INTEGER NOT NULL, `moundTime` INTEGER NOT NULL, PRIMARY KEY(`timeTmp`))");
        // room_master_table holds the stored identity hash that Room reads on open. INSERT OR
        // REPLACE on the fixed id keeps that table at a single row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7199cbf79ba2a7b8a39095bb99660a37')");
      }

      // Drops the eight entity tables but leaves room_master_table. Each registered callback's
      // onDestructiveMigration then runs, in list order.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `NoteEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `PregnancyWeekEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `Posts`");
        _db.execSQL("DROP TABLE IF EXISTS `ItemChecklist`");
        _db.execSQL("DROP TABLE IF EXISTS `MomPregnancyWeek`");
        _db.execSQL("DROP TABLE IF EXISTS `KegelExercisesLevelDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `PostsSrc`");
        _db.execSQL("DROP TABLE IF EXISTS `AbdominalCramps`");
        // The null check covers a database built without a callback list.
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Forwards creation to the registered callbacks. Room's open helper calls this after
      // createAllTables, so a callback here can already write into the new tables.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onCreate(_db);
          }
        }
      }

      // The connection is stored and the invalidation tracker initialised before any callback's
      // onOpen runs. Code in those callbacks therefore works against a database that is already
      // set up for tracking.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Drops full-text sync triggers through DBUtil before migration steps run. onPostMigrate
      // above does nothing afterwards.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks the tables one at a time. For each, it builds the TableInfo this code expects and
      // reads the live one with TableInfo.read, then compares them. The first mismatch returns a
      // failed result, and tables after it are not checked. A failed result makes Room's open
      // helper abort the open with its message.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsNoteEntity = new HashMap<String, TableInfo.Column>(10);
        // The Column arguments are name, SQL type, NOT NULL flag, position in the primary key (0
        // when not part of it), default value and origin. Here id has position 1 because it is the
        // sole key column.
        _columnsNoteEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteEntity.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteEntity.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteEntity.put("timeReminder", new TableInfo.Column("timeReminder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteEntity.put("isReminder", new TableInfo.Column("isReminder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteEntity.put("repeat", new TableInfo.Column("repeat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteEntity.put("noteType", new TableInfo.Column("noteType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // listImage is the only NoteEntity column with the NOT NULL flag false, matching its
        // nullable definition in the CREATE statement. Changing only one of the two makes
        // validation fail.
        _columnsNoteEntity.put("listImage", new TableInfo.Column("listImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteEntity.put("lastModifier", new TableInfo.Column("lastModifier", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because no table here declares foreign keys or indices.
        final HashSet _foreignKeysNoteEntity = new HashSet<>(0);
        final HashSet _indicesNoteEntity = new HashSet<>(0);
        final TableInfo _infoNoteEntity = new TableInfo("NoteEntity", _columnsNoteEntity, _foreignKeysNoteEntity, _indicesNoteEntity);
        // TableInfo.read describes the table as it currently exists in the open file. Each
        // HashMap's initial capacity equals that table's column count.
        final TableInfo _existingNoteEntity = TableInfo.read(_db, "NoteEntity");
        if (! _infoNoteEntity.equals(_existingNoteEntity)) {
          // The message names the table and its entity class, then prints the expected and found
          // descriptions so the differing column can be spotted.
          return new RoomOpenHelper.ValidationResult(false, "NoteEntity(com.example.android.pregnacytracker.data.database.NoteEntity).\n"
                  + " Expected:\n" + _infoNoteEntity + "\n"
                  + " Found:\n" + _existingNoteEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsPregnancyWeekEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsPregnancyWeekEntity.put("week", new TableInfo.Column("week", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPregnancyWeekEntity.put("length", new TableInfo.Column("length", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPregnancyWeekEntity.put("weight", new TableInfo.Column("weight", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPregnancyWeekEntity.put("hcg", new TableInfo.Column("hcg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPregnancyWeekEntity.put("fhr", new TableInfo.Column("fhr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysPregnancyWeekEntity = new HashSet<>(0);
        final HashSet _indicesPregnancyWeekEntity = new HashSet<>(0);
        final TableInfo _infoPregnancyWeekEntity = new TableInfo("PregnancyWeekEntity", _columnsPregnancyWeekEntity, _foreignKeysPregnancyWeekEntity, _indicesPregnancyWeekEntity);
        final TableInfo _existingPregnancyWeekEntity = TableInfo.read(_db, "PregnancyWeekEntity");
        if (! _infoPregnancyWeekEntity.equals(_existingPregnancyWeekEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PregnancyWeekEntity(com.example.android.pregnacytracker.data.database.entity.PregnancyWeekEntity).\n"
                  + " Expected:\n" + _infoPregnancyWeekEntity + "\n"
                  + " Found:\n" + _existingPregnancyWeekEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsPosts = new HashMap<String, TableInfo.Column>(3);
        // Key order is carried by the position argument: weekNumber is 1 and type is 2, mirroring
        // PRIMARY KEY(`weekNumber`, `type`) in the CREATE statement.
        _columnsPosts.put("weekNumber", new TableInfo.Column("weekNumber", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("type", new TableInfo.Column("type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("timeAdded", new TableInfo.Column("timeAdded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysPosts = new HashSet<>(0);
        final HashSet _indicesPosts = new HashSet<>(0);
        final TableInfo _infoPosts = new TableInfo("Posts", _columnsPosts, _foreignKeysPosts, _indicesPosts);
        final TableInfo _existingPosts = TableInfo.read(_db, "Posts");
        if (! _infoPosts.equals(_existingPosts)) {
          return new RoomOpenHelper.ValidationResult(false, "Posts(com.example.android.pregnacytracker.data.model.Posts).\n"
                  + " Expected:\n" + _infoPosts + "\n"
                  + " Found:\n" + _existingPosts);
        }
        final HashMap<String, TableInfo.Column> _columnsItemChecklist = new HashMap<String, TableInfo.Column>(6);
        _columnsItemChecklist.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemChecklist.put("phase", new TableInfo.Column("phase", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemChecklist.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemChecklist.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemChecklist.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemChecklist.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysItemChecklist = new HashSet<>(0);
        final HashSet _indicesItemChecklist = new HashSet<>(0);
        final TableInfo _infoItemChecklist = new TableInfo("ItemChecklist", _columnsItemChecklist, _foreignKeysItemChecklist, _indicesItemChecklist);
        final TableInfo _existingItemChecklist = TableInfo.read(_db, "ItemChecklist");
        if (! _infoItemChecklist.equals(_existingItemChecklist)) {
          return new RoomOpenHelper.ValidationResult(false, "ItemChecklist(com.example.android.pregnacytracker.data.model.ItemChecklist).\n"
                  + " Expected:\n" + _infoItemChecklist + "\n"
                  + " Found:\n" + _existingItemChecklist);
        }
        final HashMap<String, TableInfo.Column> _columnsMomPregnancyWeek = new HashMap<String, TableInfo.Column>(9);
        _columnsMomPregnancyWeek.put("weekNumber", new TableInfo.Column("weekNumber", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomPregnancyWeek.put("day", new TableInfo.Column("day", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomPregnancyWeek.put("weight", new TableInfo.Column("weight", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomPregnancyWeek.put("waist", new TableInfo.Column("waist", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomPregnancyWeek.put("sys", new TableInfo.Column("sys", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomPregnancyWeek.put("dia", new TableInfo.Column("dia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomPregnancyWeek.put("pulse", new TableInfo.Column("pulse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // machineCount is the only NOT NULL REAL column of MomPregnancyWeek; weight and waist are
        // nullable REALs.
        _columnsMomPregnancyWeek.put("machineCount", new TableInfo.Column("machineCount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomPregnancyWeek.put("timeTmp", new TableInfo.Column("timeTmp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysMomPregnancyWeek = new HashSet<>(0);
        final HashSet _indicesMomPregnancyWeek = new HashSet<>(0);
        final TableInfo _infoMomPregnancyWeek = new TableInfo("MomPregnancyWeek", _columnsMomPregnancyWeek, _foreignKeysMomPregnancyWeek, _indicesMomPregnancyWeek);
        final TableInfo _existingMomPregnancyWeek = TableInfo.read(_db, "MomPregnancyWeek");
        if (! _infoMomPregnancyWeek.equals(_existingMomPregnancyWeek)) {
          return new RoomOpenHelper.ValidationResult(false, "MomPregnancyWeek(com.example.android.pregnacytracker.data.model.MomPregnancyWeek).\n"
                  + " Expected:\n" + _infoMomPregnancyWeek + "\n"
                  + " Found:\n" + _existingMomPregnancyWeek);
        }
        final HashMap<String, TableInfo.Column> _columnsKegelExercisesLevelDetail = new HashMap<String, TableInfo.Column>(6);
        _columnsKegelExercisesLevelDetail.put("level", new TableInfo.Column("level", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKegelExercisesLevelDetail.put("day", new TableInfo.Column("day", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKegelExercisesLevelDetail.put("classicKegel", new TableInfo.Column("classicKegel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKegelExercisesLevelDetail.put("pulsesKegel", new TableInfo.Column("pulsesKegel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKegelExercisesLevelDetail.put("allTimeOfDay", new TableInfo.Column("allTimeOfDay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKegelExercisesLevelDetail.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysKegelExercisesLevelDetail = new HashSet<>(0);
        final HashSet _indicesKegelExercisesLevelDetail = new HashSet<>(0);
        final TableInfo _infoKegelExercisesLevelDetail = new TableInfo("KegelExercisesLevelDetail", _columnsKegelExercisesLevelDetail, _foreignKeysKegelExercisesLevelDetail, _indicesKegelExercisesLevelDetail);
        final TableInfo _existingKegelExercisesLevelDetail = TableInfo.read(_db, "KegelExercisesLevelDetail");
        if (! _infoKegelExercisesLevelDetail.equals(_existingKegelExercisesLevelDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "KegelExercisesLevelDetail(com.example.android.pregnacytracker.data.database.KegelExercisesLevelDetail).\n"
                  + " Expected:\n" + _infoKegelExercisesLevelDetail + "\n"
                  + " Found:\n" + _existingKegelExercisesLevelDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsPostsSrc = new HashMap<String, TableInfo.Column>(6);
        // numWeek is TEXT with position 0, so it is not part of the key. fileName (position 1) and
        // folder (position 2) form the key.
        _columnsPostsSrc.put("numWeek", new TableInfo.Column("numWeek", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsSrc.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsSrc.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsSrc.put("folder", new TableInfo.Column("folder", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsSrc.put("isSaved", new TableInfo.Column("isSaved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsSrc.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysPostsSrc = new HashSet<>(0);
        final HashSet _indicesPostsSrc = new HashSet<>(0);
        final TableInfo _infoPostsSrc = new TableInfo("PostsSrc", _columnsPostsSrc, _foreignKeysPostsSrc, _indicesPostsSrc);
        final TableInfo _existingPostsSrc = TableInfo.read(_db, "PostsSrc");
        if (! _infoPostsSrc.equals(_existingPostsSrc)) {
          return new RoomOpenHelper.ValidationResult(false, "PostsSrc(com.example.android.pregnacytracker.data.model.json.PostsSrc).\n"
                  + " Expected:\n" + _infoPostsSrc + "\n"
                  + " Found:\n" + _existingPostsSrc);
        }
        final HashMap<String, TableInfo.Column> _columnsAbdominalCramps = new HashMap<String, TableInfo.Column>(3);
        _columnsAbdominalCramps.put("dayTime", new TableInfo.Column("dayTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // timeTmp carries position 1 as the single key column, while dayTime and moundTime are
        // plain required integers.
        _columnsAbdominalCramps.put("timeTmp", new TableInfo.Column("timeTmp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbdominalCramps.put("moundTime", new TableInfo.Column("moundTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysAbdominalCramps = new HashSet<>(0);
        final HashSet _indicesAbdominalCramps = new HashSet<>(0);
        final TableInfo _infoAbdominalCramps = new TableInfo("AbdominalCramps", _columnsAbdominalCramps, _foreignKeysAbdominalCramps, _indicesAbdominalCramps);
        final TableInfo _existingAbdominalCramps = TableInfo.read(_db, "AbdominalCramps");
        if (! _infoAbdominalCramps.equals(_existingAbdominalCramps)) {
          return new RoomOpenHelper.ValidationResult(false, "AbdominalCramps(com.example.android.pregnacytracker.data.model.AbdominalCramps).\n"
                  + " Expected:\n" + _infoAbdominalCramps + "\n"
                  + " Found:\n" + _existingAbdominalCramps);
        }
        // Reached only when all eight tables matched. A valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7199cbf79ba2a7b8a39095bb99660a37", "045bc41a4b2c6ce2ccf630ef7b235430");
    // The open helper is built from the configuration's context and name and the callback above.
    // The object returned from the configuration's factory is handed back unchanged.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * No automatic migrations are declared, so the spec map passed in is not read and an empty list
   * is returned. The method below likewise returns an empty set of required specs.
   */
  @Override
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each of the eight DAO interfaces to the converter classes it requires. Every list is
   * empty, so Room has no converter to check for any of them.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NoteDataSource.class, Collections.emptyList());
    _typeConvertersMap.put(BabyDataDao.class, Collections.emptyList());
    _typeConvertersMap.put(PostsDao.class, Collections.emptyList());
    _typeConvertersMap.put(ChecklistDao.class, Collections.emptyList());
    _typeConvertersMap.put(TagDao.class, Collections.emptyList());
    _typeConvertersMap.put(EntryDao.class, Collections.emptyList());
    _typeConvertersMap.put(KegelDao.class, Collections.emptyList());
    _typeConvertersMap.put(ItemDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * Returns the shared AbdominalCrampsDaoImpl as an EntryDao. The outer check skips locking once
   * the field is set. The field is tested again inside the lock because another thread may have
   * created the object between the two checks, so only one instance is ever stored.
   */
  @Override
  public EntryDao activityDao() {
    if (abdominalCrampsDao != null) {
      return abdominalCrampsDao;
    } else {
      synchronized(this) {
        if(abdominalCrampsDao == null) {
          abdominalCrampsDao = new AbdominalCrampsDaoImpl(this);
        }
        return abdominalCrampsDao;
      }
    }
  }

  /**
   * Same double-checked pattern, building a KegelExerciseDaoImpl on the first call and returning
   * it as a KegelDao.
   */
  @Override
  public KegelDao reminderDao() {
    if (kegelDao != null) {
      return kegelDao;
    } else {
      synchronized(this) {
        if(kegelDao == null) {
          kegelDao = new KegelExerciseDaoImpl(this);
        }
        return kegelDao;
      }
    }
  }

  /**
   * Returns the single PostsSrcDaoImpl as a TagDao, created under the lock on first use.
   */
  @Override
  public TagDao symptomDao() {
    if (postsSrcDao != null) {
      return postsSrcDao;
    } else {
      synchronized(this) {
        if(postsSrcDao == null) {
          postsSrcDao = new PostsSrcDaoImpl(this);
        }
        return postsSrcDao;
      }
    }
  }

  /**
   * Returns the single ItemChecklistDaoImpl as a ChecklistDao, created under the lock on first
   * use.
   */
  @Override
  public ChecklistDao weightDao() {
    if (itemChecklistDao != null) {
      return itemChecklistDao;
    } else {
      synchronized(this) {
        if(itemChecklistDao == null) {
          itemChecklistDao = new ItemChecklistDaoImpl(this);
        }
        return itemChecklistDao;
      }
    }
  }

  /**
   * Returns the single NoteDao as a NoteDataSource. The field named noteDao is filled by this
   * accessor, not by the accessor named noteDao.
   */
  @Override
  public NoteDataSource measurementDao() {
    if (noteDao != null) {
      return noteDao;
    } else {
      synchronized(this) {
        if(noteDao == null) {
          noteDao = new NoteDao(this);
        }
        return noteDao;
      }
    }
  }

  /**
   * Returns the single PostsDaoImpl as a PostsDao, held in the postsDao field.
   */
  @Override
  public PostsDao noteDao() {
    if (postsDao != null) {
      return postsDao;
    } else {
      synchronized(this) {
        if(postsDao == null) {
          postsDao = new PostsDaoImpl(this);
        }
        return postsDao;
      }
    }
  }

  /**
   * Returns the single PregnancyWeekDaoImpl, held in momPregnancyWeekDao, as an ItemDao.
   */
  @Override
  public ItemDao settingsDao() {
    if (momPregnancyWeekDao != null) {
      return momPregnancyWeekDao;
    } else {
      synchronized(this) {
        if(momPregnancyWeekDao == null) {
          momPregnancyWeekDao = new PregnancyWeekDaoImpl(this);
        }
        return momPregnancyWeekDao;
      }
    }
  }

  /**
   * Returns the single PregnancyWeekDaoImpl2, held in pregnancyWeekDao, as a BabyDataDao.
   */
  @Override
  public BabyDataDao postDao() {
    if (pregnancyWeekDao != null) {
      return pregnancyWeekDao;
    } else {
      synchronized(this) {
        if(pregnancyWeekDao == null) {
          pregnancyWeekDao = new PregnancyWeekDaoImpl2(this);
        }
        return pregnancyWeekDao;
      }
    }
  }

  /**
   * Deletes every row from the eight tables but keeps the tables and room_master_table.
   */
  @Override
  public void clearAllTables() {
    // Rejects a call made on the main thread unless the database was configured to allow
    // main-thread queries, because the deletes and VACUUM below block.
    super.assertNotMainThread();
    // getWritableDatabase opens the file if needed. The same connection is used for the deletes
    // and for the cleanup in the finally block.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eight deletes share one transaction. If any statement throws, setTransactionSuccessful
      // is skipped and endTransaction rolls every delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `NoteEntity`");
      _db.execSQL("DELETE FROM `PregnancyWeekEntity`");
      _db.execSQL("DELETE FROM `Posts`");
      _db.execSQL("DELETE FROM `ItemChecklist`");
      _db.execSQL("DELETE FROM `MomPregnancyWeek`");
      _db.execSQL("DELETE FROM `KegelExercisesLevelDetail`");
      _db.execSQL("DELETE FROM `PostsSrc`");
      _db.execSQL("DELETE FROM `AbdominalCramps`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs whether the deletes succeeded or failed.
      super.endTransaction();
      // Forces a full WAL checkpoint so the deletions reach the main database file before
      // compaction. The returned cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite does not allow VACUUM inside a transaction. It is therefore skipped when an outer
      // transaction is still open on this connection, for example when clearAllTables runs inside
      // another transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
