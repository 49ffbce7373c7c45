/*
 * Hilt module that builds one app-wide ScoreDatabase and exposes each of its DAOs as a singleton
 * for injection.
 */
package com.prinorio.room

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RoomModule {
    private const val DATABASE_NAME = "ScoreCenter.db"

    /**
     * Uses the application context so the database outlives activities. A version change without a
     * migration drops and recreates the tables, losing stored rows.
     */
    @Provides
    @Singleton
    fun provideScoreDatabase(
        @ApplicationContext context: Context
    ): ScoreDatabase = Room
        .databaseBuilder(
            context,
            ScoreDatabase::class.java,
            DATABASE_NAME
        )
        .fallbackToDestructiveMigration()
        .build()

    /**
     * Each DAO provider reads from the same singleton database instance.
     */
    @Provides
    @Singleton
    fun provideUserDAO(scoreDb: ScoreDatabase) = scoreDb.userDao

    @Provides
    @Singleton
    fun provideMentionDAO(scoreDb: ScoreDatabase) = scoreDb.mentionDao

    @Provides
    @Singleton
    fun provideCalDAO(scoreDb: ScoreDatabase) = scoreDb.calDao

    @Provides
    @Singleton
    fun provideTotoCalculatorDao(
        scoreDb: ScoreDatabase,
    ) = scoreDb.totoCalculatorDao

}
