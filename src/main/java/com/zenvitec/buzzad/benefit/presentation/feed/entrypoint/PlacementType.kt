package com.zenvitec.buzzad.benefit.presentation.feed.entrypoint

/** Where a feed entry point is placed in the host's screen. */
enum class PlacementType {
    CAROUSEL,
}
