/*
 * Room entity for one row of the expected-group table, holding a group id and number, category,
 * year, round, combination count and save time, plus a selection flag declared outside the
 * constructor.
 */
package com.prinorio.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "toto_calculator_expected_group_TB")
data class TotoMatchExpectedGroup (
    @PrimaryKey(autoGenerate = true)
    var idx: Int = 0,
    @ColumnInfo(name = "group_id")
    var groupId: String = "",
    @ColumnInfo(name = "group_no")
    var groupNo: Int = 0,
    @ColumnInfo(name = "category")
    var category: String = "",
    @ColumnInfo(name = "year")
    var year: String = "",
    @ColumnInfo(name = "round")
    var round: String = "",
    @ColumnInfo(name = "combination")
    var combination: Int = 0,
    @ColumnInfo(name = "save_date")
    var saveDate: Long = 0
)
{
    // 선택 상태 (equals/hashCode/toString 에는 포함되지 않음)
    var isSelected: Boolean = false
}
