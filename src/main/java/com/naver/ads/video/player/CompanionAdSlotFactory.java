/*
 * Exposes companion slot creation as a plain static call, passing width, height, container and
 * rendering type unchanged to CompanionAdSlot.Companion.create and returning its slot.
 */
package com.naver.ads.video.player;

import android.view.ViewGroup;

public abstract class CompanionAdSlotFactory {
    static {
        CompanionAdSlot.Companion companion = CompanionAdSlot.Companion;
    }

    public static CompanionAdSlot createCompanionAdSlot(int width, int height, ViewGroup container, CompanionAdSlot.RenderingType renderingType) {
        return CompanionAdSlot.Companion.create(width, height, container, renderingType);
    }
}
