package com.prinorio.data.source

import com.prinorio.domain.NewNotification
import com.prinorio.domain.Profile
import io.reactivex.Single

/**
 * 유저의 정보를 종합적으로 보유하는 자원
 * */
interface MyRepository {

    /**
     * 유저의 정보를 조회한다
     * */
    fun fetchMyProfile(): Single<Profile>

    /**
     * 읽지 않은 알림이 존재하는지 확인한다
     * */
    fun fetchNewNotification(): Single<NewNotification>

}
