package com.prinorio.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Completable
import io.reactivex.Single

/**
 * schedule_seq is the key, so insert with REPLACE overwrites a schedule's entry. findMentionInfo
 * returns only the first of several matching rows. updateCheckMention emits 0 when the schedule
 * has no row.
 */
@Dao
interface MentionDao {

    // 멘션 번호로 멘션 목록 찾아오는 메소드
    @Query("SELECT * FROM mention_comment WHERE mention_seq = :mentionSeq")
    fun findMentions(mentionSeq: String) : Single<List<MentionCommentData>>

    // 멘션 번호로 멘션 정보 하나 찾아오는 메소드
    @Query("SELECT * FROM mention_comment WHERE mention_seq = :mentionSeq")
    fun findMentionInfo(mentionSeq: String) : Single<MentionCommentData>

    // 댓글멘션 기본 틀 찾아오는 메소드
    @Query("SELECT * FROM mention_comment WHERE schedule_seq = :scheduleSeq")
    fun findHistory(scheduleSeq: String) : Single<List<MentionCommentData>>

    // 다 찾아오는 메소드
    @Query("SELECT * FROM mention_comment")
    fun getAll(): Single<List<MentionCommentData>>

    // 여러 개를 삽입하는 메소드
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg mention: MentionCommentData): Completable

    // 삭제하는 메소드
    @Delete
    fun delete(mention: MentionCommentData): Completable

    // 업데이트 하는 메소드
    @Update
    fun update(mention: MentionCommentData): Completable

    // 확인한 내용 업데이트 하는 메소드
    @Query("UPDATE mention_comment SET check_mention = :checkMention WHERE schedule_seq = :scheduleSeq")
    fun updateCheckMention(scheduleSeq: String, checkMention: Boolean) : Single<Int>

}
