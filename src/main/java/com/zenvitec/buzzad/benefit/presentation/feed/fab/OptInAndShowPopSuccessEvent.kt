package com.zenvitec.buzzad.benefit.presentation.feed.fab

/** Published on the RxBus once the user opted in to the pop from the feed. */
class OptInAndShowPopSuccessEvent
