package com.prinorio.model.match

// 프로 적중률
data class ProtoRecordingRate (
    var rate_no    : String? = "",
    var rate_title : String? = "",
    var rate       : String? = ""
)
