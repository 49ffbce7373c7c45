package com.prinorio.model.gamelist

class MainOddListItem {
    /**
     * Starts as an empty Data holding an empty list, but both stay nullable, so callers still need
     * null checks.
     */
    val data: Data? = Data()

    class Data {
        val list: ArrayList<MainOddGameInfo>? = ArrayList()
    }

    class MainOddGameInfo : MainListItem() {
        var enabledSystemPush = false
        var isGlobal = true
        var isLeagueLast = false                    // 해당 경기가 해당 리그의 제일 마지막 경기인지 구분
    }
}
