/*
 * Implements the toto calculator contract by handing every method straight to the injected
 * TotoCalculatorDao and adding subscribeOn(Schedulers.io()) to the source it returns. No query or
 * write logic lives here, so filtering, ordering and conflict handling are whatever the dao
 * defines. Because each method only returns the dao's Rx source, nothing reaches the database
 * until a caller subscribes. That subscription then runs on an io thread, and results are
 * delivered there unless the caller adds observeOn.
 */
package com.prinorio.data.source.local

import com.prinorio.room.TotoCalculatorDao
import com.prinorio.room.TotoMatchExpectedGroup
import com.prinorio.room.TotoMatchExpectedResult

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TotoCalculatorLocalDataSourceImpl @Inject constructor(
    private val totoCalculatorDao: TotoCalculatorDao
) : TotoCalculatorLocalDataSource {

    override fun getGroupList(
        category: String,
        year: String,
        round: String
    ): Single<List<TotoMatchExpectedGroup>> =
        totoCalculatorDao.getGroupList(category, year, round)
            .subscribeOn(Schedulers.io())

    override fun insertExpectedCasesList(expectedResultList: List<TotoMatchExpectedResult>): Completable =
        totoCalculatorDao.insertExpectedCasesList(expectedResultList)
            .subscribeOn(Schedulers.io())

    override fun getExpectedResultList(groupId: String): Single<List<TotoMatchExpectedResult>> =
        totoCalculatorDao.getExpectedResultList(groupId)
            .subscribeOn(Schedulers.io())

    override fun updateExpectedResultList(totoMatchExpectedResults: List<TotoMatchExpectedResult>): Completable =
        totoCalculatorDao.updateExpectedResultList(totoMatchExpectedResults)
            .subscribeOn(Schedulers.io())

    override fun insertExpectedGroup(expectedGroup: TotoMatchExpectedGroup): Single<Long> =
        totoCalculatorDao.insertExpectedGroup(expectedGroup)
            .subscribeOn(Schedulers.io())

    override fun deleteExpectedResults(totoMatchExpectedResults: List<TotoMatchExpectedResult>): Completable =
        totoCalculatorDao.deleteExpectedResults(totoMatchExpectedResults)
            .subscribeOn(Schedulers.io())

    /**
     * The three keys pass through unchanged, and what the Single emits when no group matches
     * depends on the dao query.
     */
    override fun getHighestGroupNo(
        category: String,
        year: String,
        round: String,
    ): Single<Int> =
        totoCalculatorDao.getHighestGroupNo(category, year, round)
            .subscribeOn(Schedulers.io())


    override fun deleteExpectedGroups(totoMatchExpectedGroups: List<TotoMatchExpectedGroup>): Completable =
        totoCalculatorDao.deleteExpectedGroups(totoMatchExpectedGroups)
            .subscribeOn(Schedulers.io())

    override fun updateExpectedGroups(
        groupId: String,
        combination: Int,
        saveDate: Long
    ): Completable =
        totoCalculatorDao.updateExpectedGroups(groupId, combination, saveDate)
            .subscribeOn(Schedulers.io())

    /**
     * This overload removes groups by id rather than by entity. The results for a group id have
     * their own overload below, deleteExpectedResults(groupId).
     */
    override fun deleteExpectedGroups(groupId: String): Completable =
        totoCalculatorDao.deleteExpectedGroups(groupId)
            .subscribeOn(Schedulers.io())

    override fun deleteExpectedResults(groupId: String): Completable =
        totoCalculatorDao.deleteExpectedResults(groupId)
            .subscribeOn(Schedulers.io())

}
