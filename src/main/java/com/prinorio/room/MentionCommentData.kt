/*
 * Room row keyed by schedule_seq that records a mention sequence, an insertion time and a checked
 * flag.
 */
package com.prinorio.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "mention_comment")
data class MentionCommentData(
    @ColumnInfo(name = "schedule_seq") @PrimaryKey var scheduleSeq: String,
    @ColumnInfo(name = "mention_seq") var mentionSeq: String = "",
    @ColumnInfo(name = "input_date") var date: Long = System.currentTimeMillis(),
    @ColumnInfo(name = "check_mention") var checkMention: Boolean = false
) {
    /**
     * Fills the defaults for callers that pass only the schedule sequence.
     */
    constructor(mScheduleSeq: String) : this(mScheduleSeq, "", System.currentTimeMillis(), false)
}
