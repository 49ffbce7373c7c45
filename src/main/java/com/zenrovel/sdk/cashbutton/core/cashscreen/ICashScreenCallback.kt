package com.zenrovel.sdk.cashbutton.core.cashscreen

/**
 * The host's handler for the cash screen, kept by CashScreenConfig.
 */
interface ICashScreenCallback
