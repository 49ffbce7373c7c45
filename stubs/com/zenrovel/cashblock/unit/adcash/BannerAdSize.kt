// Stand-in for the ADCash ad SDK's banner sizes (the first commit lacks them).
package com.zenrovel.cashblock.unit.adcash

enum class BannerAdSize {
    W320XH50, W320XH100, W300XH250, DYNAMIC
}
