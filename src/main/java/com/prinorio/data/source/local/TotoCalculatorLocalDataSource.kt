/*
 * Declares the Rx contract for storing toto prediction groups and their expected results. Groups
 * are looked up by category, year and round, and results by group id. Deletions come in two forms,
 * by a list of entities or by groupId.
 */
package com.prinorio.data.source.local

import com.prinorio.room.TotoMatchExpectedGroup
import com.prinorio.room.TotoMatchExpectedResult

import io.reactivex.Completable
import io.reactivex.Single

interface TotoCalculatorLocalDataSource {
    fun getGroupList(category: String, year: String, round: String): Single<List<TotoMatchExpectedGroup>>

    fun insertExpectedCasesList(expectedResultList: List<TotoMatchExpectedResult>): Completable

    fun getExpectedResultList(groupId: String): Single<List<TotoMatchExpectedResult>>

    fun updateExpectedResultList(totoMatchExpectedResults: List<TotoMatchExpectedResult>): Completable

    fun insertExpectedGroup(expectedGroup: TotoMatchExpectedGroup): Single<Long>

    fun deleteExpectedResults(totoMatchExpectedResults: List<TotoMatchExpectedResult>): Completable

    /**
     * Keyed by the same three values as getGroupList.
     */
    fun getHighestGroupNo(category: String, year: String, round: String): Single<Int>

    fun deleteExpectedGroups(totoMatchExpectedGroups: List<TotoMatchExpectedGroup>): Completable

    /**
     * Updates the group with this id in place, setting its combination value and save date.
     */
    fun updateExpectedGroups(groupId: String, combination: Int, saveDate: Long): Completable

    fun deleteExpectedGroups(groupId: String): Completable

    fun deleteExpectedResults(groupId: String): Completable
}
