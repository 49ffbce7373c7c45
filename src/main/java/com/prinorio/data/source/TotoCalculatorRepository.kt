/*
 * Declares storage operations for saved toto predictions: expected-result groups, found by
 * category, year and round or by group id, and the TotoMatchExpectedResult rows belonging to them,
 * plus a remote fetch of the toto match list. Reads return Single and writes return Completable,
 * except insertExpectedGroup, which emits a Long.
 */
package com.prinorio.data.source

import com.prinorio.network.respone.proto.ProtoResponse
import com.prinorio.room.TotoMatchExpectedGroup
import com.prinorio.room.TotoMatchExpectedResult
import io.reactivex.Completable
import io.reactivex.Single

interface TotoCalculatorRepository {
    fun getHighestGroupNo(category: String, year: String, round: String): Single<Int>
    fun getGroupList(category: String, year: String, round: String): Single<List<TotoMatchExpectedGroup>>
    fun getExpectedResultList(groupId: String): Single<List<TotoMatchExpectedResult>>
    fun saveExpectedGroupAndResult(
        expectedGroup: TotoMatchExpectedGroup,
        expectedResultList: List<TotoMatchExpectedResult>
    ): Completable

    fun insertExpectedCasesList(
        expectedResultList: List<TotoMatchExpectedResult>
    ): Completable

    fun updateExpectedGroupAndResult(
        groupId: String,
        combination: Int,
        items: List<TotoMatchExpectedResult>
    ): Completable

    fun deleteExpectedResults(totoMatchExpectedResults: List<TotoMatchExpectedResult>): Completable
    fun updateExpectedGroups(groupId: String, combination: Int, saveDate: Long): Completable

    /**
     * Overloads the list-based deleteExpectedResults above, selecting rows by group id instead of
     * passing them.
     */
    fun deleteExpectedResults(groupId: String): Completable
    fun deleteExpectedGroupAndResult(
        groupId: String,
        list: List<TotoMatchExpectedResult>,
    ): Completable

    fun getTotoList(category: String, year: String, round: String): Single<ProtoResponse>
    fun insertExpectedGroup(expectedGroup: TotoMatchExpectedGroup): Single<Long>
    fun updateExpectedResultList(totoMatchExpectedResults: List<TotoMatchExpectedResult>): Completable
    fun deleteExpectedGroups(totoMatchExpectedGroups: List<TotoMatchExpectedGroup>): Completable
    /**
     * Likewise overloads deleteExpectedGroups, taking a single group id instead of a list of
     * groups.
     */
    fun deleteExpectedGroups(groupId: String): Completable
    fun deleteExpectedGroupsAndResults(list: List<TotoMatchExpectedGroup>): Completable
}
