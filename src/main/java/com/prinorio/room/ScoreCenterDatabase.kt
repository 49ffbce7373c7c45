/*
 * Room database for RoomUser rows at schema version 2, handed out as a process-wide singleton.
 * getInstance builds it at most once, and buildDatabase registers the 1→2 migration and falls back
 * to wiping the data for any other version change.
 */
package com.prinorio.room

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(entities = [RoomUser::class], version = 2, exportSchema = false)
abstract class ScoreCenterDatabase : RoomDatabase() {

    companion object {
        /**
         * Volatile, so an instance written under the lock is seen by other threads in the unlocked
         * first check.
         */
        @Volatile
        private var INSTANCE: ScoreCenterDatabase? = null

        /**
         * Adds the column with default 0, so existing rows satisfy NOT NULL after the upgrade.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Migrate logic to add last login time field
                database.execSQL("ALTER TABLE users ADD COLUMN lastLoginTime INTEGER NOT NULL default 0")
            }
        }

        fun getInstance(context: Context): ScoreCenterDatabase {
            // Double-checked locking: the fast path skips the lock, and the check inside the lock
            // stops a second build by a thread that was waiting while another built it.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }

        private fun buildDatabase(context: Context): ScoreCenterDatabase {
            return Room.databaseBuilder(
                context.applicationContext,
                ScoreCenterDatabase::class.java,
                "ScoreCenter.db"
            ).addMigrations(MIGRATION_1_2)
                .fallbackToDestructiveMigration()
                .build()
        }
    }

    abstract fun userDao(): UserDao
}
