/*
 * Declares the Room database at schema version 6 for users, calculator entries, mention comments
 * and toto expected groups and results, exposing one DAO per feature.
 */
package com.prinorio.room

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
        entities = [RoomUser::class, CalculatorData::class, MentionCommentData::class,
                    TotoMatchExpectedGroup::class, TotoMatchExpectedResult::class],
        version = 6, exportSchema = false
)
abstract class ScoreDatabase: RoomDatabase() {

    abstract val userDao: UserDao

    abstract val calDao: CalDao

    abstract val mentionDao: MentionDao

    abstract val totoCalculatorDao: TotoCalculatorDao

}
