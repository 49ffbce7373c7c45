package com.zenvitec.buzzad.benefit.presentation.feed.container

/** Where a feed opens: the pop's own screen or the full-screen feed. */
sealed class FeedContainerType {
    object Pop : FeedContainerType()
    object FullScreen : FeedContainerType()
}
