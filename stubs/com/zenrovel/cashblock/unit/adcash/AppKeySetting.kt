// Stand-in for the ADCash ad SDK's app key setting (the first commit lacks it).
package com.zenrovel.cashblock.unit.adcash

data class AppKeySetting(val appId: String, val appSecret: String, val external: Boolean)
