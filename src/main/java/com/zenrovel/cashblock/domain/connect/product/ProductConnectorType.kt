package com.zenrovel.cashblock.domain.connect.product

enum class ProductConnectorType(private val productName: String) {
    ROULETTE("roulette"),
    OFFERWALL("offerwall"),
    PUBLISHER("publisher"),
    ;

    companion object {
        /**
         * Example: ROULETTE maps to com.zenrovel.cashblock.roulette.Connector, the class loaded by
         * reflection.
         */
        val ProductConnectorType.connectorName: String
            get() = "com.zenrovel.cashblock." + this.productName + ".Connector"
    }
}
