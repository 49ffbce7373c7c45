/*
 * Room entity for one game row in a calculator group. Because idx and gameNo together form the
 * primary key, one idx can hold many gameNo rows.
 */
package com.prinorio.room

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "calculator", primaryKeys = ["idx", "gameNo"])
data class CalculatorData(
    @ColumnInfo(name = "idx")
    var idx: Int = 0,
    @ColumnInfo(name = "title")
    var title: String = "",
    @ColumnInfo(name = "price")
    var price: Int = 1000,
    @ColumnInfo(name = "year")
    var year: String = "",
    @ColumnInfo(name = "round")
    var round: String = "",
    @ColumnInfo(name = "gameNo")
    var gameNo: String = "",
    @ColumnInfo(name = "gameSeq")
    var gameSeq: String = "",
    @ColumnInfo(name = "checkState")
    var checkState: String = "",
)
