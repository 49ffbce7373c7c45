package com.prinorio.network.respone.picksharing

import com.prinorio.network.respone.BaseResponse

class PickShareCommentResponse(var data : Data?) : BaseResponse() {

    /**
     * list_count arrives as a String, not a number, so parse it before counting.
     */
    data class Data(
        var list : ArrayList<Content>,
        var list_count : String,
        var is_more : Boolean
    )

    data class Content(
        var seq : String?,              // 공유 시퀀스
        var r_date : String?,           // 작성 일자
        var comment : String?,          // 댓글 내용
        var origin_seq : String?,       // 작성자 회원 시퀀스
        var origin_profile : String?,   // 작성자 프로필
        var origin_profile_thumb : String?,
        var origin_nickname : String?,  // 작성자 닉네임
        var summary_class : String?,    // 작중 적중 여부 (Badge)
        var friendChk : String?,        // 공개여부
        var origin_r_date :String?      // 작성글 작성일자
    ){
        /**
         * Only the exact string "FALSE" marks a comment private; null, "false" or any other value
         * counts as public.
         */
        fun isPrivate() : Boolean {
            return this.friendChk == "FALSE"
        }
    }

}
