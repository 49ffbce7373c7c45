/*
 * Declares no instance state, so instances differ only by type.
 */
package com.prinorio.model.live;

public class MyPickHeaderItem {
    private static final String TAG = MyPickHeaderItem.class.getSimpleName();
}
