/*
 * Predicate for FilterableList.filter: returning false removes the item, true keeps it.
 */
package com.naver.gfpsdk.internal;

import androidx.annotation.NonNull;

public interface ItemFilter<T> {
    boolean test(@NonNull T t);
}
