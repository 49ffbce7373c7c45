package com.zenvitec.buzzad.benefit.pop.toolbar;

/**
 * The pop toolbar's menu items that can carry a notification badge.
 */
public enum PopMenuItemType {
    Potto, Roulette, GifticonStorage
}
