/*
 * Carries no data beyond a static log tag, so instances differ only by identity.
 */
package com.prinorio.model.live;

/**
 * 실시간 그룹 footer
 */
public class LiveGroupFooterItem {

    private static final String TAG = LiveGroupFooterItem.class.getSimpleName();

}
