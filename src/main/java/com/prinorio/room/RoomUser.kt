package com.prinorio.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * A user built without an id gets a fresh random UUID as userid, so inserting default-built users
 * adds rows rather than overwriting one.
 */
@Entity(tableName = "users")
data class RoomUser(

    @PrimaryKey
    @ColumnInfo(name = "userid")
    var id: String = UUID.randomUUID().toString(),

    @ColumnInfo(name = "nick")
    var nick: String? = "",                 // 유저 닉네임

    @ColumnInfo(name = "stateMsg")
    var stateMsg: String = "",              // 유저의 상태 메세지

    @ColumnInfo(name = "profileImage")
    var profileImage: String? = "",         // 유저의 프로필 이미지

    @ColumnInfo(name = "profileThumb")
    var profileThumb: String? = "",         // 유저의 프로필 썸네일 이미지

    @ColumnInfo(name = "email")
    var email: String = "",                 // 유저의 이메일

    @ColumnInfo(name = "openState")
    var openState: String = "",             // 유저의 공개 상태

    @ColumnInfo(name = "badgeImage")
    var badgeImage: String? = "",           // 유저의 뱃지 이미지

    @ColumnInfo(name = "badgeCount")
    var badgeCount: Int? = 0,               // 유저의 뱃지 수

    @ColumnInfo(name = "badgeNew")
    var badgeNew: String? = "",             // 새 뱃지

    @ColumnInfo(name = "badgeNewMsg")
    var badgeNewMsg: String? = "",          // 새 뱃지의 메세지

    @ColumnInfo(name = "myBallCount")
    var myBallCount: Int = 0,               // 유저의 보유 볼 수량

    @ColumnInfo(name = "freeBallCount")
    var freeBallCount: Int = 0,             // 유저의 보유 무료볼 수량

    @ColumnInfo(name = "friendCount")
    var friendCount: Int = 0,               // 유저의 친구 수

    /** 마지막 로그인 시간을 저장합니다. */
    @ColumnInfo(name = "lastLoginTime")
    var lastLoginTime: Long = 0

) {
    /**
     * Not a column: Room skips it, so a user read back from the table has an empty tempString.
     */
    @Ignore var tempString: String = ""
}
