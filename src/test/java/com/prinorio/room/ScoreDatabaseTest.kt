/*
 * Exercises ScoreDatabase's two DAOs against a fresh in-memory Room database: the user's last
 * login time, and the toto calculator's saved groups with their result rows. Every call blocks on
 * the test thread, which allowMainThreadQueries permits.
 */
package com.prinorio.room

import androidx.room.EmptyResultSetException
import androidx.room.Room
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's Room database: the signed-in user's last login and the toto calculator's saved lists.
 */
@RunWith(RobolectricTestRunner::class)
class ScoreDatabaseTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own empty in-memory
     * database, closed afterwards.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ScoreDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun close() = db.close()

    @Test
    fun userLastLoginIsKeptAndTheFirstInsertWins() {
        db.userDao.insertIfNotExistUserProfile(RoomUser(id = "e12", lastLoginTime = 100L)).blockingAwait()
        // A second insert with the same id is ignored, so the first time, 100, stays.
        db.userDao.insertIfNotExistUserProfile(RoomUser(id = "e12", lastLoginTime = 999L)).blockingAwait()
        assertEquals(100L, db.userDao.getUserLastLoginTime("e12").blockingGet())

        db.userDao.updateUserLastLoginTime("e12", 200L).blockingAwait()
        assertEquals(200L, db.userDao.getUserLastLoginTime("e12").blockingGet())

        db.userDao.deleteAllUserProfile().blockingAwait()
        // With no row, the single-value query fails with EmptyResultSetException instead of
        // emitting null; test().await() collects that error instead of throwing it.
        val missing = db.userDao.getUserLastLoginTime("e12").test().await()
        missing.assertError(EmptyResultSetException::class.java)
    }

    @Test
    fun savedTotoListsAreNumberedPerRoundAndKeepTheirCases() {
        val dao = db.totoCalculatorDao
        // On an empty table the highest group number is an error, not zero.
        dao.getHighestGroupNo("sc1", "2026", "50").test().await().assertError(EmptyResultSetException::class.java)

        dao.insertExpectedGroup(TotoMatchExpectedGroup(groupId = "g1", groupNo = 1, category = "sc1", year = "2026", round = "50")).blockingGet()
        dao.insertExpectedGroup(TotoMatchExpectedGroup(groupId = "g2", groupNo = 2, category = "sc1", year = "2026", round = "50")).blockingGet()
        // g9 belongs to round 51, so every round 50 query below leaves it out.
        dao.insertExpectedGroup(TotoMatchExpectedGroup(groupId = "g9", groupNo = 9, category = "sc1", year = "2026", round = "51")).blockingGet()
        dao.insertExpectedCasesList(listOf(
            TotoMatchExpectedResult(groupId = "g2", gameNo = "1", winFlag = "y"),
            TotoMatchExpectedResult(groupId = "g2", gameNo = "2", loseFlag = "y")
        )).blockingAwait()

        // The highest of groups 1 and 2 in round 50 is 2.
        assertEquals(2, dao.getHighestGroupNo("sc1", "2026", "50").blockingGet())
        // Groups come back highest number first, so g2 comes before g1.
        assertEquals(listOf("g2", "g1"), dao.getGroupList("sc1", "2026", "50").blockingGet().map { it.groupId })
        // Sorted before comparing, because the order of result rows is not part of the check.
        assertEquals(listOf("1", "2"), dao.getExpectedResultList("g2").blockingGet().map { it.gameNo }.sorted())

        dao.deleteExpectedGroups("g2").blockingAwait()
        // Results are deleted by group id in a separate call from the group itself.
        dao.deleteExpectedResults("g2").blockingAwait()
        // With g2 gone, the highest number in round 50 falls back to 1.
        assertEquals(1, dao.getHighestGroupNo("sc1", "2026", "50").blockingGet())
        assertEquals(0, dao.getExpectedResultList("g2").blockingGet().size)
    }
}
