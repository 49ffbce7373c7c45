/*
 * Stores and edits expected groups and their expected results through the local data source, and
 * fetches the proto list for a category, year and round from the remote one. Most methods pass the
 * call straight to a data source and add no scheduler. The combined methods chain Completables so
 * each step starts only after the previous one completes, and they subscribe on the io scheduler.
 */
package com.prinorio.data.source

import com.prinorio.data.source.local.TotoCalculatorLocalDataSource
import com.prinorio.data.source.remote.ProtoRemoteDataSource
import com.prinorio.network.respone.proto.ProtoResponse
import com.prinorio.room.TotoMatchExpectedGroup
import com.prinorio.room.TotoMatchExpectedResult
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class TotoCalculatorRepositoryImpl @Inject constructor(
    private val totoCalculatorLocalDataSource: TotoCalculatorLocalDataSource,
    private val protoRemoteDataSource: ProtoRemoteDataSource,
) : TotoCalculatorRepository {
    /**
     * Deletes the given results first and then the group rows for groupId. Because of andThen, the
     * group deletion is subscribed only if the result deletion completes, and an error stops the
     * chain.
     */
    override fun deleteExpectedGroupAndResult(
        groupId: String,
        list: List<TotoMatchExpectedResult>
    ): Completable {
        return totoCalculatorLocalDataSource.deleteExpectedResults(list)
            .andThen(totoCalculatorLocalDataSource.deleteExpectedGroups(groupId))
            .subscribeOn(Schedulers.io())
    }

    override fun deleteExpectedGroups(totoMatchExpectedGroups: List<TotoMatchExpectedGroup>): Completable {
        return totoCalculatorLocalDataSource.deleteExpectedGroups(totoMatchExpectedGroups)
    }

    /**
     * Starts from an already completed Completable and appends one deleteExpectedResults(groupId)
     * per group. For groups A and B the chain is: complete, then delete A's results, then delete
     * B's results. With an empty list only the group deletion and the completed start remain.
     */
    override fun deleteExpectedGroupsAndResults(list: List<TotoMatchExpectedGroup>): Completable {
        var deleteExpectedResultsCompletable = Completable.complete()

        list.forEach {
            deleteExpectedResultsCompletable = deleteExpectedResultsCompletable.andThen(
                totoCalculatorLocalDataSource.deleteExpectedResults(it.groupId)
            )
        }

        // Here the groups are deleted before the accumulated result deletions, so if the group
        // deletion fails, no result deletion runs.
        return totoCalculatorLocalDataSource.deleteExpectedGroups(list).andThen(
            deleteExpectedResultsCompletable
        ).subscribeOn(Schedulers.io())
    }

    override fun deleteExpectedResults(totoMatchExpectedResults: List<TotoMatchExpectedResult>): Completable {
        return totoCalculatorLocalDataSource.deleteExpectedResults(totoMatchExpectedResults)
    }

    override fun getExpectedResultList(groupId: String): Single<List<TotoMatchExpectedResult>> {
        return totoCalculatorLocalDataSource.getExpectedResultList(groupId)
    }

    override fun getGroupList(
        category: String,
        year: String,
        round: String
    ): Single<List<TotoMatchExpectedGroup>> {
        return totoCalculatorLocalDataSource.getGroupList(category, year, round)
    }

    override fun getHighestGroupNo(
        category: String,
        year: String,
        round: String
    ): Single<Int> {
        return totoCalculatorLocalDataSource.getHighestGroupNo(category, year, round)
    }

    override fun getTotoList(
        category: String,
        year: String,
        round: String
    ): Single<ProtoResponse> {
        return protoRemoteDataSource.getProtoList(category, year, round)
    }

    override fun insertExpectedCasesList(expectedResultList: List<TotoMatchExpectedResult>): Completable {
        return totoCalculatorLocalDataSource.insertExpectedCasesList(expectedResultList)
    }

    override fun insertExpectedGroup(expectedGroup: TotoMatchExpectedGroup): Single<Long> {
        return totoCalculatorLocalDataSource.insertExpectedGroup(expectedGroup)
    }

    /**
     * Inserts the group first, and only after that insert succeeds rewrites and inserts the
     * results. The Long emitted by the insert is ignored.
     */
    override fun saveExpectedGroupAndResult(
        expectedGroup: TotoMatchExpectedGroup,
        expectedResultList: List<TotoMatchExpectedResult>
    ): Completable {
        return totoCalculatorLocalDataSource.insertExpectedGroup(expectedGroup)
            .flatMapCompletable {
                // Changes the caller's result objects in place, so after completion they carry
                // expectedGroup.groupId and false flags.
                expectedResultList.forEach { expectedResult ->
                    expectedResult.groupId = expectedGroup.groupId
                    // 예상보기는 '저장/수정'에서 항상 enable이 false인 채로 저장함
                    expectedResult.isEnable = false
                    // 예상보기는 항상 autoFlag가 false인 채로 저장함
                    expectedResult.autoFlag = false
                    // 예상보기는 선택되지 않은 상태로 저장함
                    expectedResult.isSelectUser = false
                }

                totoCalculatorLocalDataSource.insertExpectedCasesList(expectedResultList)
            }.subscribeOn(Schedulers.io())
    }

    /**
     * The save date is read from System.currentTimeMillis() when this method is called, not when
     * the returned Completable is subscribed. The group update runs before the result list update.
     */
    override fun updateExpectedGroupAndResult(
        groupId: String,
        combination: Int,
        items: List<TotoMatchExpectedResult>
    ): Completable {
        val updateSaveDateAndCombination = totoCalculatorLocalDataSource.updateExpectedGroups(
            groupId,
            combination,
            System.currentTimeMillis()
        )

        val updateGameCondition =
            totoCalculatorLocalDataSource.updateExpectedResultList(items)

        return updateSaveDateAndCombination.andThen(updateGameCondition).subscribeOn(Schedulers.io())
    }

    override fun updateExpectedGroups(
        groupId: String,
        combination: Int,
        saveDate: Long
    ): Completable {
        return totoCalculatorLocalDataSource.updateExpectedGroups(groupId, combination, saveDate)
    }

    override fun updateExpectedResultList(totoMatchExpectedResults: List<TotoMatchExpectedResult>): Completable {
        return totoCalculatorLocalDataSource.updateExpectedResultList(totoMatchExpectedResults)
    }

    override fun deleteExpectedGroups(groupId: String): Completable {
        return totoCalculatorLocalDataSource.deleteExpectedGroups(groupId)
    }

    override fun deleteExpectedResults(groupId: String): Completable {
        return totoCalculatorLocalDataSource.deleteExpectedResults(groupId)
    }


}
