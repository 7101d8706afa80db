package com.example.android.pregnacytracker.data.database;

import androidx.annotation.NonNull;

import b2.e_2;
import b2.m_2;
import b2.y_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import notes.NoteDao;
import notes.NoteDao_Impl;

import dao.AbdominalCrampsDao;
import dao.AbdominalCrampsDao_Impl;
import dao.AgeClickListener;
import dao.AgeFragment;
import dao.BabyDataDao;
import dao.ChecklistDao;
import dao.ChecklistDao_Impl;
import dao.DensityUtils;
import dao.EnterInfoRadioClickListener;
import dao.FontResources;
import dao.KegelDao;
import dao.OrdinalFormatter;
import dao.PostsDao;
import dao.PostsDao_Impl;

public final class AppDatabase_Impl extends AppDatabase {
  public volatile NoteDao_Impl noteDao;

  public volatile OrdinalFormatter pregnancyWeekDao;

  public volatile PostsDao_Impl postsDao;

  public volatile ChecklistDao_Impl kegelDao;

  public volatile AgeClickListener itemChecklistDao;

  public volatile AbdominalCrampsDao_Impl abdominalCrampsDao;

  public volatile FontResources postsSrcDao;

  public volatile DensityUtils momPregnancyWeekDao;

  @Override
  public m_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // This list of table names must name every table created in a. Any table left out is not
    // tracked by the returned object. No views or shadow tables are declared, so both maps are
    // empty.
    return new m_2(this, _shadowTablesMap, _viewTables, "NoteEntity","PregnancyWeekEntity","Posts","ItemChecklist","MomPregnancyWeek","KegelExercisesLevelDetail","PostsSrc","AbdominalCramps");
  }

  @Override
  public f2.c_2 e(e_2 configuration) {
    // 15 is the schema version this callback describes. Raising it without matching changes to the
    // table definitions leaves the validation in g checking against an outdated shape.
    final y_2 _openCallback = new y_2(configuration, new y_2.a_2(15) {
      @Override
      public void a(g2.c_2 _db) {
        // NoteEntity is the only table whose key is AUTOINCREMENT. Every other table takes its key
        // values from the caller, so inserting a duplicate key conflicts with the existing row.
        _db.A("CREATE TABLE IF NOT EXISTS `NoteEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `title` TEXT NOT NULL, `note` TEXT NOT NULL, `timeReminder` INTEGER NOT NULL, `isReminder` INTEGER NOT NULL, `repeat` TEXT NOT NULL, `noteType` TEXT NOT NULL, `listImage` TEXT, `lastModifier` INTEGER NOT NULL)");
        _db.A("CREATE TABLE IF NOT EXISTS `PregnancyWeekEntity` (`week` INTEGER NOT NULL, `length` REAL, `weight` REAL, `hcg` TEXT, `fhr` TEXT, PRIMARY KEY(`week`))");
        _db.A("CREATE TABLE IF NOT EXISTS `Posts` (`weekNumber` INTEGER NOT NULL, `type` TEXT NOT NULL, `timeAdded` INTEGER NOT NULL, PRIMARY KEY(`weekNumber`, `type`))");
        _db.A("CREATE TABLE IF NOT EXISTS `ItemChecklist` (`id` INTEGER NOT NULL, `phase` TEXT NOT NULL, `content` TEXT NOT NULL, `isChecked` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`, `phase`))");
        _db.A("CREATE TABLE IF NOT EXISTS `MomPregnancyWeek` (`weekNumber` INTEGER NOT NULL, `day` TEXT NOT NULL, `weight` REAL, `waist` REAL, `sys` TEXT, `dia` TEXT, `pulse` TEXT, `machineCount` REAL NOT NULL, `timeTmp` INTEGER NOT NULL, PRIMARY KEY(`weekNumber`, `day`))");
        _db.A("CREATE TABLE IF NOT EXISTS `KegelExercisesLevelDetail` (`level` INTEGER NOT NULL, `day` INTEGER NOT NULL, `classicKegel` TEXT, `pulsesKegel` TEXT, `allTimeOfDay` INTEGER, `status` TEXT, PRIMARY KEY(`level`, `day`))");
        // PostsSrc is keyed on (fileName, folder), not on numWeek. The same file name may appear
        // in different folders but only once per folder.
        _db.A("CREATE TABLE IF NOT EXISTS `PostsSrc` (`numWeek` TEXT NOT NULL, `title` TEXT NOT NULL, `fileName` TEXT NOT NULL, `folder` TEXT NOT NULL, `isSaved` INTEGER NOT NULL, `category` TEXT, PRIMARY KEY(`fileName`, `folder`))");
        // AbdominalCramps is keyed on timeTmp alone, so two entries carrying the same timeTmp
        // value cannot both be stored.
        _db.A("CREATE TABLE IF NOT EXISTS `AbdominalCramps` (`dayTime` INTEGER NOT NULL, `timeTmp` INTEGER NOT NULL, `moundTime` INTEGER NOT NULL, PRIMARY KEY(`timeTmp`))");
        _db.A("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash written under row id 42 must match the first hash passed to the
        // callback's constructor below. A schema change needs the CREATE statements, the
        // validation in g, this hash and that constructor argument all updated together.
        _db.A("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7199cbf79ba2a7b8a39095bb99660a37')");
      }

      @Override
      public void b(g2.c_2 _db) {
        // Every table created in a is dropped here, and all stored rows go with them. This list
        // must stay in step with the CREATE statements so no table is left behind.
        _db.A("DROP TABLE IF EXISTS `NoteEntity`");
        _db.A("DROP TABLE IF EXISTS `PregnancyWeekEntity`");
        _db.A("DROP TABLE IF EXISTS `Posts`");
        _db.A("DROP TABLE IF EXISTS `ItemChecklist`");
        _db.A("DROP TABLE IF EXISTS `MomPregnancyWeek`");
        _db.A("DROP TABLE IF EXISTS `KegelExercisesLevelDetail`");
        _db.A("DROP TABLE IF EXISTS `PostsSrc`");
        _db.A("DROP TABLE IF EXISTS `AbdominalCramps`");
        final List<?> _callbacks = AppDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void c(g2.c_2 _db) {
        final List<?> _callbacks = AppDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void d(g2.c_2 _db) {
        // The database is stored on this instance before k and the registered callbacks run, so
        // that work already sees the open handle.
        AppDatabase_Impl.this.a = _db;
        AppDatabase_Impl.this.k(_db);
        // Callbacks are read from g at open time. A null g means none were registered, and the
        // loop is skipped.
        final List<?> _callbacks = AppDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void e() {
      }

      @Override
      public void f(g2.c_2 _db) {
        d2.a_2.c(_db);
      }

      @Override
      public y_2.b_2 g(g2.c_2 _db) {
        // Each map's initial capacity equals that table's column count, for example 10 for
        // NoteEntity.
        final HashMap<String, d2.b_2.a_2> _columnsNoteEntity = new HashMap<String, d2.b_2.a_2>(10);
        // The first argument is the column's position in the primary key, and 0 means the column
        // is not part of the key. For example, Posts uses weekNumber = 1 and type = 2, matching
        // PRIMARY KEY(`weekNumber`, `type`) in the CREATE statement. These numbers must follow the
        // key order in a, or validation fails.
        _columnsNoteEntity.put("id", new d2.b_2.a_2(1, "id", "INTEGER", null, true, 1));
        _columnsNoteEntity.put("date", new d2.b_2.a_2(0, "date", "INTEGER", null, true, 1));
        _columnsNoteEntity.put("title", new d2.b_2.a_2(0, "title", "TEXT", null, true, 1));
        _columnsNoteEntity.put("note", new d2.b_2.a_2(0, "note", "TEXT", null, true, 1));
        _columnsNoteEntity.put("timeReminder", new d2.b_2.a_2(0, "timeReminder", "INTEGER", null, true, 1));
        _columnsNoteEntity.put("isReminder", new d2.b_2.a_2(0, "isReminder", "INTEGER", null, true, 1));
        _columnsNoteEntity.put("repeat", new d2.b_2.a_2(0, "repeat", "TEXT", null, true, 1));
        _columnsNoteEntity.put("noteType", new d2.b_2.a_2(0, "noteType", "TEXT", null, true, 1));
        // listImage is the only nullable NoteEntity column, mirroring the absence of NOT NULL on
        // it in the CREATE statement. Changing nullability on either side alone breaks validation.
        _columnsNoteEntity.put("listImage", new d2.b_2.a_2(0, "listImage", "TEXT", null, false, 1));
        _columnsNoteEntity.put("lastModifier", new d2.b_2.a_2(0, "lastModifier", "INTEGER", null, true, 1));
        // No foreign keys or indices are declared for any table, so the empty sets must also match
        // what is read back. Adding an index in SQL without adding it here fails validation.
        final HashSet _foreignKeysNoteEntity = new HashSet<>(0);
        final HashSet _indicesNoteEntity = new HashSet<>(0);
        final d2.b_2 _infoNoteEntity = new d2.b_2("NoteEntity", _columnsNoteEntity, _foreignKeysNoteEntity, _indicesNoteEntity);
        final d2.b_2 _existingNoteEntity = d2.b_2.a(_db, "NoteEntity");
        // Validation stops at the first table whose declared shape differs from what is read back
        // from the file. It returns false with a message, so later tables are never checked in
        // that pass.
        if (! _infoNoteEntity.equals(_existingNoteEntity)) {
          // The message carries both the expected and the found description, so a mismatch can be
          // diagnosed from the log alone.
          return new y_2.b_2(false, "NoteEntity(com.example.android.pregnacytracker.data.database.NoteEntity).\n"
                  + " Expected:\n" + _infoNoteEntity + "\n"
                  + " Found:\n" + _existingNoteEntity);
        }
        final HashMap<String, d2.b_2.a_2> _columnsPregnancyWeekEntity = new HashMap<String, d2.b_2.a_2>(5);
        _columnsPregnancyWeekEntity.put("week", new d2.b_2.a_2(1, "week", "INTEGER", null, true, 1));
        _columnsPregnancyWeekEntity.put("length", new d2.b_2.a_2(0, "length", "REAL", null, false, 1));
        _columnsPregnancyWeekEntity.put("weight", new d2.b_2.a_2(0, "weight", "REAL", null, false, 1));
        _columnsPregnancyWeekEntity.put("hcg", new d2.b_2.a_2(0, "hcg", "TEXT", null, false, 1));
        _columnsPregnancyWeekEntity.put("fhr", new d2.b_2.a_2(0, "fhr", "TEXT", null, false, 1));
        final HashSet _foreignKeysPregnancyWeekEntity = new HashSet<>(0);
        final HashSet _indicesPregnancyWeekEntity = new HashSet<>(0);
        final d2.b_2 _infoPregnancyWeekEntity = new d2.b_2("PregnancyWeekEntity", _columnsPregnancyWeekEntity, _foreignKeysPregnancyWeekEntity, _indicesPregnancyWeekEntity);
        final d2.b_2 _existingPregnancyWeekEntity = d2.b_2.a(_db, "PregnancyWeekEntity");
        if (! _infoPregnancyWeekEntity.equals(_existingPregnancyWeekEntity)) {
          return new y_2.b_2(false, "PregnancyWeekEntity(com.example.android.pregnacytracker.data.database.entity.PregnancyWeekEntity).\n"
                  + " Expected:\n" + _infoPregnancyWeekEntity + "\n"
                  + " Found:\n" + _existingPregnancyWeekEntity);
        }
        final HashMap<String, d2.b_2.a_2> _columnsPosts = new HashMap<String, d2.b_2.a_2>(3);
        _columnsPosts.put("weekNumber", new d2.b_2.a_2(1, "weekNumber", "INTEGER", null, true, 1));
        _columnsPosts.put("type", new d2.b_2.a_2(2, "type", "TEXT", null, true, 1));
        _columnsPosts.put("timeAdded", new d2.b_2.a_2(0, "timeAdded", "INTEGER", null, true, 1));
        final HashSet _foreignKeysPosts = new HashSet<>(0);
        final HashSet _indicesPosts = new HashSet<>(0);
        final d2.b_2 _infoPosts = new d2.b_2("Posts", _columnsPosts, _foreignKeysPosts, _indicesPosts);
        final d2.b_2 _existingPosts = d2.b_2.a(_db, "Posts");
        if (! _infoPosts.equals(_existingPosts)) {
          return new y_2.b_2(false, "Posts(com.example.android.pregnacytracker.data.model.Posts).\n"
                  + " Expected:\n" + _infoPosts + "\n"
                  + " Found:\n" + _existingPosts);
        }
        final HashMap<String, d2.b_2.a_2> _columnsItemChecklist = new HashMap<String, d2.b_2.a_2>(6);
        _columnsItemChecklist.put("id", new d2.b_2.a_2(1, "id", "INTEGER", null, true, 1));
        _columnsItemChecklist.put("phase", new d2.b_2.a_2(2, "phase", "TEXT", null, true, 1));
        _columnsItemChecklist.put("content", new d2.b_2.a_2(0, "content", "TEXT", null, true, 1));
        _columnsItemChecklist.put("isChecked", new d2.b_2.a_2(0, "isChecked", "INTEGER", null, true, 1));
        _columnsItemChecklist.put("isDefault", new d2.b_2.a_2(0, "isDefault", "INTEGER", null, true, 1));
        _columnsItemChecklist.put("isDeleted", new d2.b_2.a_2(0, "isDeleted", "INTEGER", null, true, 1));
        final HashSet _foreignKeysItemChecklist = new HashSet<>(0);
        final HashSet _indicesItemChecklist = new HashSet<>(0);
        final d2.b_2 _infoItemChecklist = new d2.b_2("ItemChecklist", _columnsItemChecklist, _foreignKeysItemChecklist, _indicesItemChecklist);
        final d2.b_2 _existingItemChecklist = d2.b_2.a(_db, "ItemChecklist");
        if (! _infoItemChecklist.equals(_existingItemChecklist)) {
          return new y_2.b_2(false, "ItemChecklist(com.example.android.pregnacytracker.data.model.ItemChecklist).\n"
                  + " Expected:\n" + _infoItemChecklist + "\n"
                  + " Found:\n" + _existingItemChecklist);
        }
        final HashMap<String, d2.b_2.a_2> _columnsMomPregnancyWeek = new HashMap<String, d2.b_2.a_2>(9);
        _columnsMomPregnancyWeek.put("weekNumber", new d2.b_2.a_2(1, "weekNumber", "INTEGER", null, true, 1));
        _columnsMomPregnancyWeek.put("day", new d2.b_2.a_2(2, "day", "TEXT", null, true, 1));
        _columnsMomPregnancyWeek.put("weight", new d2.b_2.a_2(0, "weight", "REAL", null, false, 1));
        _columnsMomPregnancyWeek.put("waist", new d2.b_2.a_2(0, "waist", "REAL", null, false, 1));
        _columnsMomPregnancyWeek.put("sys", new d2.b_2.a_2(0, "sys", "TEXT", null, false, 1));
        _columnsMomPregnancyWeek.put("dia", new d2.b_2.a_2(0, "dia", "TEXT", null, false, 1));
        _columnsMomPregnancyWeek.put("pulse", new d2.b_2.a_2(0, "pulse", "TEXT", null, false, 1));
        // machineCount is REAL NOT NULL, unlike the other numeric measurements of
        // MomPregnancyWeek, which are nullable. Rows must always supply it.
        _columnsMomPregnancyWeek.put("machineCount", new d2.b_2.a_2(0, "machineCount", "REAL", null, true, 1));
        _columnsMomPregnancyWeek.put("timeTmp", new d2.b_2.a_2(0, "timeTmp", "INTEGER", null, true, 1));
        final HashSet _foreignKeysMomPregnancyWeek = new HashSet<>(0);
        final HashSet _indicesMomPregnancyWeek = new HashSet<>(0);
        final d2.b_2 _infoMomPregnancyWeek = new d2.b_2("MomPregnancyWeek", _columnsMomPregnancyWeek, _foreignKeysMomPregnancyWeek, _indicesMomPregnancyWeek);
        final d2.b_2 _existingMomPregnancyWeek = d2.b_2.a(_db, "MomPregnancyWeek");
        if (! _infoMomPregnancyWeek.equals(_existingMomPregnancyWeek)) {
          return new y_2.b_2(false, "MomPregnancyWeek(com.example.android.pregnacytracker.data.model.MomPregnancyWeek).\n"
                  + " Expected:\n" + _infoMomPregnancyWeek + "\n"
                  + " Found:\n" + _existingMomPregnancyWeek);
        }
        final HashMap<String, d2.b_2.a_2> _columnsKegelExercisesLevelDetail = new HashMap<String, d2.b_2.a_2>(6);
        _columnsKegelExercisesLevelDetail.put("level", new d2.b_2.a_2(1, "level", "INTEGER", null, true, 1));
        _columnsKegelExercisesLevelDetail.put("day", new d2.b_2.a_2(2, "day", "INTEGER", null, true, 1));
        _columnsKegelExercisesLevelDetail.put("classicKegel", new d2.b_2.a_2(0, "classicKegel", "TEXT", null, false, 1));
        _columnsKegelExercisesLevelDetail.put("pulsesKegel", new d2.b_2.a_2(0, "pulsesKegel", "TEXT", null, false, 1));
        // allTimeOfDay is a nullable INTEGER, so a missing value is stored as NULL rather than 0.
        _columnsKegelExercisesLevelDetail.put("allTimeOfDay", new d2.b_2.a_2(0, "allTimeOfDay", "INTEGER", null, false, 1));
        _columnsKegelExercisesLevelDetail.put("status", new d2.b_2.a_2(0, "status", "TEXT", null, false, 1));
        final HashSet _foreignKeysKegelExercisesLevelDetail = new HashSet<>(0);
        final HashSet _indicesKegelExercisesLevelDetail = new HashSet<>(0);
        final d2.b_2 _infoKegelExercisesLevelDetail = new d2.b_2("KegelExercisesLevelDetail", _columnsKegelExercisesLevelDetail, _foreignKeysKegelExercisesLevelDetail, _indicesKegelExercisesLevelDetail);
        final d2.b_2 _existingKegelExercisesLevelDetail = d2.b_2.a(_db, "KegelExercisesLevelDetail");
        if (! _infoKegelExercisesLevelDetail.equals(_existingKegelExercisesLevelDetail)) {
          return new y_2.b_2(false, "KegelExercisesLevelDetail(com.example.android.pregnacytracker.data.database.KegelExercisesLevelDetail).\n"
                  + " Expected:\n" + _infoKegelExercisesLevelDetail + "\n"
                  + " Found:\n" + _existingKegelExercisesLevelDetail);
        }
        final HashMap<String, d2.b_2.a_2> _columnsPostsSrc = new HashMap<String, d2.b_2.a_2>(6);
        _columnsPostsSrc.put("numWeek", new d2.b_2.a_2(0, "numWeek", "TEXT", null, true, 1));
        _columnsPostsSrc.put("title", new d2.b_2.a_2(0, "title", "TEXT", null, true, 1));
        _columnsPostsSrc.put("fileName", new d2.b_2.a_2(1, "fileName", "TEXT", null, true, 1));
        _columnsPostsSrc.put("folder", new d2.b_2.a_2(2, "folder", "TEXT", null, true, 1));
        _columnsPostsSrc.put("isSaved", new d2.b_2.a_2(0, "isSaved", "INTEGER", null, true, 1));
        _columnsPostsSrc.put("category", new d2.b_2.a_2(0, "category", "TEXT", null, false, 1));
        final HashSet _foreignKeysPostsSrc = new HashSet<>(0);
        final HashSet _indicesPostsSrc = new HashSet<>(0);
        final d2.b_2 _infoPostsSrc = new d2.b_2("PostsSrc", _columnsPostsSrc, _foreignKeysPostsSrc, _indicesPostsSrc);
        final d2.b_2 _existingPostsSrc = d2.b_2.a(_db, "PostsSrc");
        if (! _infoPostsSrc.equals(_existingPostsSrc)) {
          return new y_2.b_2(false, "PostsSrc(com.example.android.pregnacytracker.data.model.json.PostsSrc).\n"
                  + " Expected:\n" + _infoPostsSrc + "\n"
                  + " Found:\n" + _existingPostsSrc);
        }
        final HashMap<String, d2.b_2.a_2> _columnsAbdominalCramps = new HashMap<String, d2.b_2.a_2>(3);
        _columnsAbdominalCramps.put("dayTime", new d2.b_2.a_2(0, "dayTime", "INTEGER", null, true, 1));
        _columnsAbdominalCramps.put("timeTmp", new d2.b_2.a_2(1, "timeTmp", "INTEGER", null, true, 1));
        _columnsAbdominalCramps.put("moundTime", new d2.b_2.a_2(0, "moundTime", "INTEGER", null, true, 1));
        final HashSet _foreignKeysAbdominalCramps = new HashSet<>(0);
        final HashSet _indicesAbdominalCramps = new HashSet<>(0);
        final d2.b_2 _infoAbdominalCramps = new d2.b_2("AbdominalCramps", _columnsAbdominalCramps, _foreignKeysAbdominalCramps, _indicesAbdominalCramps);
        final d2.b_2 _existingAbdominalCramps = d2.b_2.a(_db, "AbdominalCramps");
        if (! _infoAbdominalCramps.equals(_existingAbdominalCramps)) {
          return new y_2.b_2(false, "AbdominalCramps(com.example.android.pregnacytracker.data.model.AbdominalCramps).\n"
                  + " Expected:\n" + _infoAbdominalCramps + "\n"
                  + " Found:\n" + _existingAbdominalCramps);
        }
        return new y_2.b_2(true, null);
      }
    }, "7199cbf79ba2a7b8a39095bb99660a37", "045bc41a4b2c6ce2ccf630ef7b235430");
    // The open helper is built from the configuration's first two fields and the callback above.
    // The object returned from configuration.c is handed back unchanged.
    final f2.c_2.b_2 _sqliteConfig = new f2.c_2.b_2(configuration.a, configuration.b, _openCallback, false);
    final f2.c_2 _helper = configuration.c.d(_sqliteConfig);
    return _helper;
  }

  @Override
  public List f(@NonNull final LinkedHashMap autoMigrationSpecs) {
    // No automatic migrations are supplied, so an empty list is returned whatever specs are passed
    // in.
    return Arrays.asList(new c2.a_2[0]);
  }

  @Override
  public Set<Class<Object>> h() {
    // No automatic migration spec classes are required, so the set is always empty.
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> i() {
    // Each DAO type is registered with an empty list, meaning none of them requires a type
    // converter. A new DAO type would need its own entry here.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NoteDao.class, Collections.emptyList());
    _typeConvertersMap.put(BabyDataDao.class, Collections.emptyList());
    _typeConvertersMap.put(PostsDao.class, Collections.emptyList());
    _typeConvertersMap.put(ChecklistDao.class, Collections.emptyList());
    _typeConvertersMap.put(EnterInfoRadioClickListener.class, Collections.emptyList());
    _typeConvertersMap.put(AbdominalCrampsDao.class, Collections.emptyList());
    _typeConvertersMap.put(KegelDao.class, Collections.emptyList());
    _typeConvertersMap.put(AgeFragment.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * Each getter creates its DAO lazily, at most once per database instance. The field is volatile,
   * so the unsynchronized first read sees either null or a fully constructed object.
   */
  @Override
  public AbdominalCrampsDao getAbdominalCrampsDao() {
    if (abdominalCrampsDao != null) {
      return abdominalCrampsDao;
    } else {
      synchronized(this) {
        // The null check is repeated inside the lock because another thread may have created the
        // instance after the first check. Without it, two instances could be built.
        if(abdominalCrampsDao == null) {
          abdominalCrampsDao = new AbdominalCrampsDao_Impl(this);
        }
        return abdominalCrampsDao;
      }
    }
  }

  /**
   * The returned type and the field name differ here; callers receive whatever object the field
   * holds.
   */
  @Override
  public ChecklistDao getKegelDao() {
    if (kegelDao != null) {
      return kegelDao;
    } else {
      synchronized(this) {
        if(kegelDao == null) {
          kegelDao = new ChecklistDao_Impl(this);
        }
        return kegelDao;
      }
    }
  }

  /**
   * The same once-only creation applies; the object built here is the one every later call
   * returns.
   */
  @Override
  public KegelDao getPostsSrcDao() {
    if (postsSrcDao != null) {
      return postsSrcDao;
    } else {
      synchronized(this) {
        if(postsSrcDao == null) {
          postsSrcDao = new FontResources(this);
        }
        return postsSrcDao;
      }
    }
  }

  @Override
  public EnterInfoRadioClickListener getItemChecklistDao() {
    if (itemChecklistDao != null) {
      return itemChecklistDao;
    } else {
      synchronized(this) {
        if(itemChecklistDao == null) {
          itemChecklistDao = new AgeClickListener(this);
        }
        return itemChecklistDao;
      }
    }
  }

  @Override
  public NoteDao getNoteDao() {
    if (noteDao != null) {
      return noteDao;
    } else {
      synchronized(this) {
        if(noteDao == null) {
          noteDao = new NoteDao_Impl(this);
        }
        return noteDao;
      }
    }
  }

  @Override
  public PostsDao getPostsDao() {
    if (postsDao != null) {
      return postsDao;
    } else {
      synchronized(this) {
        if(postsDao == null) {
          postsDao = new PostsDao_Impl(this);
        }
        return postsDao;
      }
    }
  }

  /**
   * The field holds the object created below, and that same object is returned on every call after
   * the first.
   */
  @Override
  public AgeFragment getMomPregnancyWeekDao() {
    if (momPregnancyWeekDao != null) {
      return momPregnancyWeekDao;
    } else {
      synchronized(this) {
        if(momPregnancyWeekDao == null) {
          momPregnancyWeekDao = new DensityUtils(this);
        }
        return momPregnancyWeekDao;
      }
    }
  }

  /**
   * The field holds the object created below, and it is returned to every caller after the first.
   */
  @Override
  public BabyDataDao getPregnancyWeekDao() {
    if (pregnancyWeekDao != null) {
      return pregnancyWeekDao;
    } else {
      synchronized(this) {
        if(pregnancyWeekDao == null) {
          pregnancyWeekDao = new OrdinalFormatter(this);
        }
        return pregnancyWeekDao;
      }
    }
  }
}
