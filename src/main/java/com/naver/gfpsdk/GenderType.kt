/*
 * Gender of a user, as MALE or FEMALE.
 */
package com.naver.gfpsdk

enum class GenderType {
    MALE,
    FEMALE,
}
