/*
 * Parameter data of a creative, with a flag that marks XML-encoded content.
 */
package com.naver.ads.video.vast.raw

interface AdParameters {
    val xmlEncoded: Boolean?
    val metaData: String?
}
