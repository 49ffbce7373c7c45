/*
 * Seven server domain constants with no fields or behavior of their own.
 */
package com.zenvitec.lib.endpoint

enum class ServerDomain {
    BASE,
    INQUIRY,
    AUTH,
    LOTTERY,
    OFFERWALL,
    BOOSTER_API,
    BUZZSCREEN_BASE,
}
