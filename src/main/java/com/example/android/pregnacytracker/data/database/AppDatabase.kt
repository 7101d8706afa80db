/*
 * Declares the Room database as an abstract class whose abstract accessors each return one DAO or
 * data source for Room to implement, plus a shared nullable INSTANCE slot.
 */
package com.example.android.pregnacytracker.data.database

import androidx.room.RoomDatabase
import app.dao.BabyDataDao
import app.dao.ChecklistDao
import app.dao.EntryDao
import app.dao.KegelDao
import app.data.NoteDataSource
import app.dao.PostsDao
import app.dao.TagDao
import app.dao.ItemDao

// Database for the application
abstract class AppDatabase : RoomDatabase() {

    abstract fun activityDao(): EntryDao

    abstract fun weightDao(): ChecklistDao

    abstract fun reminderDao(): KegelDao

    abstract fun measurementDao(): NoteDataSource

    abstract fun settingsDao(): ItemDao

    abstract fun noteDao(): PostsDao

    abstract fun symptomDao(): TagDao

    abstract fun postDao(): BabyDataDao

    companion object {
        @JvmField
        var INSTANCE: AppDatabase? = null
    }
}
