/*
 * Extends BaseResponse with a mutable profile image payload that defaults to null.
 */
package com.prinorio.network.respone

data class ProfileImageResponse(
    var data: ProfileImageData? = null,
):BaseResponse()
