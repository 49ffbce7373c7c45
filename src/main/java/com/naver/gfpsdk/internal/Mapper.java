/*
 * Converts one non-null item of type E into a T.
 */
package com.naver.gfpsdk.internal;

import androidx.annotation.NonNull;

public interface Mapper<E, T> {
    T map(@NonNull E item);
}
