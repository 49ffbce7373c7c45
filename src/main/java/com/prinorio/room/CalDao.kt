/*
 * Room queries over the calculator table, where rows sharing one idx form a group. Reads come in
 * blocking and RxJava Single forms, and writes return Completable or a count of affected rows.
 */
package com.prinorio.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface CalDao{
    @Query("SELECT * FROM calculator WHERE idx = :idx")
    fun getCalDataSingle(idx: Int): Single<List<CalculatorData>>

    @Query("SELECT * FROM calculator WHERE idx = :idx")
    fun getCalData(idx: Int): List<CalculatorData>

    /**
     * DISTINCT assumes every row of one idx carries the same price, and the single Int result
     * holds only one of them.
     */
    @Query("SELECT DISTINCT price FROM calculator WHERE idx = :idx")
    fun getCalPriceSingle(idx: Int): Single<Int>

    @Query("SELECT DISTINCT price FROM calculator WHERE idx = :idx")
    fun getCalPrice(idx: Int): Int

    @Query("SELECT MAX(idx) FROM calculator")
    fun getHighestNum(): Single<Int>

    /**
     * Emits the number of rows removed; one call drops every gameNo row of the group.
     */
    @Query("DELETE FROM calculator WHERE idx = :idx")
    fun deleteCalIdx(idx: Int): Single<Int>

    /**
     * Lists each group number once for the given year and round.
     */
    @Query("SELECT DISTINCT idx FROM calculator WHERE year = :year AND round = :round")
    fun getCalTitleList(year: String, round: String): List<Int>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateCalData(data: CalculatorData): Completable

    /**
     * REPLACE overwrites any existing row with the same idx and gameNo pair, which is the
     * composite key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCalData(data: CalculatorData): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCalDataList(data: List<CalculatorData>): Completable
}
