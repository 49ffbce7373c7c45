package com.prinorio.data.source.androidTest

import androidx.room.EmptyResultSetException
import com.prinorio.data.source.TotoCalculatorRepository
import com.prinorio.model.match.SportsTotoMatch
import com.prinorio.model.match.VotingStatistics
import com.prinorio.network.respone.proto.Data
import com.prinorio.network.respone.proto.ProtoResponse
import com.prinorio.room.TotoMatchExpectedGroup
import com.prinorio.room.TotoMatchExpectedResult
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.LinkedHashMap

class FakeTotoCalculatorRepository : TotoCalculatorRepository {
    /**
     * Only the methods that check this flag react to it; the rest always succeed.
     */
    private var shouldReturnError = false

    /**
     * LinkedHashMap keeps insertion order, so filtered group lists come back in the order groups
     * were stored.
     */
    private var totoMatchExpectedGroupData = LinkedHashMap<String, TotoMatchExpectedGroup>()
    /**
     * Each value is the whole list handed in for that group id.
     */
    private var totoMatchExpectedResultData = LinkedHashMap<String, List<TotoMatchExpectedResult>>()

    fun setReturnError(value: Boolean) {
        shouldReturnError = value
    }

    /**
     * Picks the largest groupNo among groups matching all three keys; for stored groupNo values 1,
     * 3 and 2 it emits 3.
     */
    override fun getHighestGroupNo(category: String, year: String, round: String): Single<Int> = Single.create<Int> {
        val matches = totoMatchExpectedGroupData.values.filter {
            it.category == category && it.year == year && it.round == round
        }

        if (matches.isNotEmpty()) {
            val highestGroupNo = matches.maxOf { it.groupNo }
            return@create it.onSuccess(highestGroupNo)
        } else {
            // No match emits Room's empty-result exception rather than a default number.
            return@create it.onError(EmptyResultSetException("Could not find group"))
        }
    }.subscribeOn(Schedulers.io())

    /**
     * Each result's groupId is mapped to the entire input list; if results carry ids "a" and "b",
     * both keys point to the same full list.
     */
    override fun insertExpectedCasesList(expectedResultList: List<TotoMatchExpectedResult>): Completable = Completable.create {
        expectedResultList.forEach { expectedResult ->
            totoMatchExpectedResultData[expectedResult.groupId] = expectedResultList
        }
        it.onComplete()
    }.subscribeOn(Schedulers.io())

    override fun updateExpectedResultList(totoMatchExpectedResults: List<TotoMatchExpectedResult>): Completable  = Completable.create {
        totoMatchExpectedResults.forEach { expectedResult ->
            totoMatchExpectedResultData[expectedResult.groupId] = totoMatchExpectedResults
        }
        it.onComplete()
    }.subscribeOn(Schedulers.io())

    /**
     * Only the first item's groupId decides what is removed, and an empty list removes nothing.
     */
    override fun deleteExpectedResults(totoMatchExpectedResults: List<TotoMatchExpectedResult>): Completable  = Completable.create {
        val result = totoMatchExpectedResults.firstOrNull()
        result?.let {
            totoMatchExpectedResultData.remove(it.groupId)
        }
        it.onComplete()
    }.subscribeOn(Schedulers.io())

    override fun updateExpectedGroupAndResult(groupId: String, combination: Int, items: List<TotoMatchExpectedResult>): Completable  = Completable.create {
        // The error is signalled first, yet the writes below still run, and the later completion
        // is dropped because the emitter has already terminated.
        if (shouldReturnError) {
            it.onError(Exception("Test exception"))
        }
        // The stored group object is changed in place, so callers holding that reference see the
        // new combination; an unknown id skips this but still stores the items.
        val group = totoMatchExpectedGroupData[groupId]
        group?.let { game ->
            game.combination = combination
        }
        totoMatchExpectedResultData[groupId] = items
        it.onComplete()
    }.subscribeOn(Schedulers.io())

    /**
     * Always emits 1 whatever the id, and an existing entry with the same groupId is replaced.
     */
    override fun insertExpectedGroup(expectedGroup: TotoMatchExpectedGroup): Single<Long> = Single.create<Long> {
        totoMatchExpectedGroupData[expectedGroup.groupId] = expectedGroup
        it.onSuccess(1L)
    }.subscribeOn(Schedulers.io())

    /**
     * Updates only an existing group; an unknown id completes without change.
     */
    override fun updateExpectedGroups(groupId: String, combination: Int, saveDate: Long): Completable = Completable.create {
        val group = totoMatchExpectedGroupData[groupId]
        group?.let { game ->
            game.combination = combination
            game.saveDate = saveDate
        }
        it.onComplete()
    }.subscribeOn(Schedulers.io())

    /**
     * With the error flag set, the filtered list is not delivered because the emitter has already
     * terminated with the error.
     */
    override fun getGroupList(category: String, year: String, round: String): Single<List<TotoMatchExpectedGroup>> = Single.create<List<TotoMatchExpectedGroup>> {
        if (shouldReturnError) {
            it.onError(Exception("Test exception"))
        }
        val groups = totoMatchExpectedGroupData.values.filter { group ->
            group.category == category && group.year == year && group.round == round
        }
        it.onSuccess(groups)
    }.subscribeOn(Schedulers.io())

    /**
     * An unknown group id yields an empty list instead of an error.
     */
    override fun getExpectedResultList(groupId: String): Single<List<TotoMatchExpectedResult>> = Single.create<List<TotoMatchExpectedResult>> {
        it.onSuccess(totoMatchExpectedResultData[groupId] ?: emptyList())
    }.subscribeOn(Schedulers.io())

    /**
     * Ids not present are skipped; expected results for these groups stay in place.
     */
    override fun deleteExpectedGroups(totoMatchExpectedGroups: List<TotoMatchExpectedGroup>): Completable = Completable.create {
        totoMatchExpectedGroups.forEach { expectedGroup ->
            totoMatchExpectedGroupData.remove(expectedGroup.groupId)
        }
        it.onComplete()
    }.subscribeOn(Schedulers.io())

    override fun deleteExpectedGroups(groupId: String): Completable = Completable.create {
        totoMatchExpectedGroupData.remove(groupId)
        it.onComplete()
    }.subscribeOn(Schedulers.io())

    /**
     * Removes the result list only; the group entry is left in place.
     */
    override fun deleteExpectedResults(groupId: String): Completable = Completable.create {
        totoMatchExpectedResultData.remove(groupId)
        it.onComplete()
    }.subscribeOn(Schedulers.io())

    /**
     * Both entries for groupId are removed; the list argument does not affect which entries go.
     */
    override fun deleteExpectedGroupAndResult(groupId: String, list: List<TotoMatchExpectedResult>): Completable = Completable.create {
        if (shouldReturnError) {
            it.onError(Exception("Test exception"))
        }
        totoMatchExpectedGroupData.remove(groupId)
        totoMatchExpectedResultData.remove(groupId)
        it.onComplete()
    }.subscribeOn(Schedulers.io())

    /**
     * Each group's entry and its result list are removed together.
     */
    override fun deleteExpectedGroupsAndResults(list: List<TotoMatchExpectedGroup>): Completable = Completable.create {
        if (shouldReturnError) {
            it.onError(Exception("Test exception"))
        }
        list.forEach { group ->
            totoMatchExpectedGroupData.remove(group.groupId)
            totoMatchExpectedResultData.remove(group.groupId)
        }
        it.onComplete()
    }.subscribeOn(Schedulers.io())

    /**
     * Stores the group and its results under the same id, replacing any earlier entries.
     */
    override fun saveExpectedGroupAndResult(expectedGroup: TotoMatchExpectedGroup, expectedResultList: List<TotoMatchExpectedResult>): Completable = Completable.create {
        if (shouldReturnError) {
            it.onError(Exception("Test exception"))
        }
        totoMatchExpectedGroupData[expectedGroup.groupId] = expectedGroup
        totoMatchExpectedResultData[expectedGroup.groupId] = expectedResultList
        it.onComplete()
    }.subscribeOn(Schedulers.io())

    /**
     * A single-match fixture: the constructor fills a few fields and apply then sets the rest,
     * including a 10 to 0 score.
     */
    private var fakeTotoList: List<SportsTotoMatch> = listOf(SportsTotoMatch(
            null,
            null,
            "LG|LG|한화|한화",
            null,
            null,
            null,
            VotingStatistics(
                    "257882",
                    "0.614509537596359",
                    "78709",
                    "0.18755644517520345",
                    "83064",
                    "0.19793401722843765"
            ),
            {},
            false,
            null,
            null,
            "SC1",
            "54",
            "1",
            "2025-08-27 23:00:00"
    ).apply {
        game_no = "1"
        schedule_info_seq = "351971"
        game_date = "2023-09-01 18:30:00"
        sports = "bs"
        state = "e"
        state_exception = null
        game_result = "w"
        ext_result = null
        league_info_seq = "39"
        league_name = "KBO"
        home_team_info_seq = "322"
        home_team_name = "LG"
        home_score = 10f
        home_korean_player = "n"
        home_uniform = "y"
        away_team_info_seq = "319"
        away_team_name = "한화"
        away_score = 0f
        away_korean_player = "n"
        away_uniform = "y"
        set_score = null
        analysis = "n"
        text_broadcast = "n"
        event = "n"
    })

    /**
     * Wraps the match list above in one response object shared by every getTotoList call.
     */
    private var fakeResponse: ProtoResponse = ProtoResponse(Data(
            "2023",
            "48",
            "2023-08-30 08:00:00",
            "2023-09-01 18:20",
            "1등적중금 / 적중 투표수 / 개별 환급금] 176,461,000원 / - / -(2회 이월)\\n[2등적중금 / 적중 투표수 / 개별 환급금] 41,965,500원 / 16 / 2,622,850원\\n[3등적중금 / 적중 투표수 / 개별 환급금] 20,982,750원 / 44 / 476,890원\\n[4등적중금 / 적중 투표수 / 개별 환급금] 41,965,500원 / 293 / 143,230원\\n",
            null,
            "2023",
            "51",
            fakeTotoList,
            null
    )).apply {
        // The code is set after construction, so it starts as "00" until getTotoList changes it.
        code = "00"
    }

    /**
     * The category, year and round arguments do not change which response is returned.
     */
    override fun getTotoList(
        category: String,
        year: String,
        round: String
    ): Single<ProtoResponse> = Single.create<ProtoResponse> {
        if (shouldReturnError) {
            // This overwrites the shared response's code, and nothing here sets it back, so later
            // successful calls return code "error".
            fakeResponse.code = "error"
            it.onError(Exception("Test exception"))
        } else {
            it.onSuccess(fakeResponse)
        }
    }.subscribeOn(Schedulers.io())
}
