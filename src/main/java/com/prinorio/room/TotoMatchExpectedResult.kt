/*
 * Room entity storing one match per row of toto_calculator_expected_result_TB, grouped by groupId,
 * with teams, scores and state, plus, for each of win, draw and lose, a flag defaulting to "n" and
 * nullable count and percent strings.
 */
package com.prinorio.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With idx left at 0, Room's autoGenerate treats the row as new and assigns the next key on
 * insert.
 */
@Entity(tableName = "toto_calculator_expected_result_TB")
data class TotoMatchExpectedResult(
    @PrimaryKey(autoGenerate = true)
    var idx: Int = 0, //index
    @ColumnInfo(name = "group_id")
    var groupId: String = "", //회차 아이디
    @ColumnInfo(name = "game_no")
    var gameNo: String = "",
    @ColumnInfo(name = "check_count")
    var checkCount: Int = 0,
    @ColumnInfo(name = "sports")
    var sports: String = "", //종목
    @ColumnInfo(name = "league")
    var league: String = "", //리그
    @ColumnInfo(name = "game_date")
    var gameDate: String = "", //경기일시
    @ColumnInfo(name = "game_state")
    var gameState: String = "", //경기 상태값
    @ColumnInfo(name = "game_result")
    var gameResult: String = "",
    @ColumnInfo(name = "home_team_name")
    var homeTeamName: String = "", //홈팀
    @ColumnInfo(name = "away_team_name")
    var awayTeamName: String = "", //원정팀
    @ColumnInfo(name = "home_team_score")
    var homeTeamScore: String = "", //홈팀스코어
    @ColumnInfo(name = "away_team_score")
    var awayTeamScore: String = "", //원정팀 스코어

    @ColumnInfo(name = "win_flag")
    var winFlag: String = "n",
    @ColumnInfo(name = "win_Count")
    var winCount: String? = null,
    @ColumnInfo(name = "win_percent")
    var winPercent: String? = null,

    @ColumnInfo(name = "draw_flag")
    var drawFlag: String = "n",
    @ColumnInfo(name = "draw_Count")
    var drawCount: String? = null,
    @ColumnInfo(name = "draw_percent")
    var drawPercent: String? = null,

    @ColumnInfo(name = "lose_flag")
    var loseFlag: String = "n",
    @ColumnInfo(name = "lose_Count")
    var loseCount: String? = null,
    @ColumnInfo(name = "lose_percent")
    var losePercent: String? = null
) {
    // These body properties sit outside the data class's equals, hashCode, toString and copy, so a
    // copy resets them to false, true and false; lacking @Ignore, Room still maps them to columns.
    var isSelectUser = false
    var isEnable = true
    var autoFlag = false
}
