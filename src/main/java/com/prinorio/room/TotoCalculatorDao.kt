/*
 * Stores toto calculator predictions as groups, filtered by category, year and round, and expected
 * results linked to a group by group_id. Each call returns an RxJava Single or Completable, so the
 * database work runs on subscription and errors arrive through the stream. Groups and results are
 * written, deleted and updated by separate calls.
 */
package com.prinorio.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface TotoCalculatorDao {

    /**
     * REPLACE overwrites a row with the same primary key; the emitted Long is the SQLite row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertExpectedGroup(group: TotoMatchExpectedGroup): Single<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertExpectedCasesList(expectedResults: List<TotoMatchExpectedResult>): Completable

    /**
     * An unknown group id emits an empty list rather than an error.
     */
    @Query("SELECT * FROM toto_calculator_expected_result_TB WHERE group_id = :groupId")
    fun getExpectedResultList(groupId: String): Single<List<TotoMatchExpectedResult>>

    @Query("SELECT * FROM toto_calculator_expected_group_TB WHERE category = :category AND year = :year AND round = :round ORDER BY group_no DESC")
    fun getGroupList(category: String, year: String, round: String): Single<List<TotoMatchExpectedGroup>>

    /**
     * MAX over no matching rows yields NULL; the Single then fails with EmptyResultSetException
     * before a round has any group.
     */
    @Query("SELECT MAX(group_no) FROM toto_calculator_expected_group_TB WHERE category = :category AND year = :year AND round = :round")
    fun getHighestGroupNo(category: String, year: String, round: String): Single<Int>

    /**
     * This statement touches only the group table; results go through deleteExpectedResults.
     */
    @Query("DELETE FROM toto_calculator_expected_group_TB WHERE group_id = :groupId")
    fun deleteExpectedGroups(groupId: String): Completable

    /**
     * Rows are matched by primary key.
     */
    @Delete
    fun deleteExpectedGroups(totoMatchExpectedGroups: List<TotoMatchExpectedGroup>): Completable

    @Query("DELETE FROM toto_calculator_expected_result_TB WHERE group_id = :groupId")
    fun deleteExpectedResults(groupId: String): Completable

    @Delete
    fun deleteExpectedResults(totoMatchExpectedResults: List<TotoMatchExpectedResult>): Completable

    /**
     * Only combination and save_date change; other columns keep their values.
     */
    @Query("UPDATE toto_calculator_expected_group_TB SET combination = :combination, save_date = :saveDate WHERE group_id = :groupId")
    fun updateExpectedGroups(groupId: String, combination: Int, saveDate: Long): Completable

    @Update
    fun updateExpectedResultList(totoMatchExpectedResults: List<TotoMatchExpectedResult>): Completable

}
