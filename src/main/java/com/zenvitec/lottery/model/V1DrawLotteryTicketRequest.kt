package com.zenvitec.lottery.model

/** The body of a draw: the server draws the next number of the user's active ticket. */
class V1DrawLotteryTicketRequest
