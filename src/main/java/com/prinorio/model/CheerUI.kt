package com.prinorio.model

import com.prinorio.model.cheer.Cheer

// 응원 목록을 Display 하기 위한 UI
sealed class CheerUI{
    /**
     * Plain classes: equality is by reference, not by the wrapped cheer.
     */
    class User(val cheer: Cheer): CheerUI(){}
    class Admin(val cheer: Cheer): CheerUI(){}
}
