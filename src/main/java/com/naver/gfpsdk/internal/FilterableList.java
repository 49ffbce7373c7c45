/*
 * Wraps a copy of a collection to filter it in place and map it to a new list. filter removes
 * items and returns the same object, so it can be chained before transform. Exceptions from the
 * filter or mapping are logged at verbose level rather than thrown, so one bad item never stops
 * the pass.
 */
package com.naver.gfpsdk.internal;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class FilterableList<E, T> {

    public static final String TAG = "com.naver.gfpsdk.internal.l0";
    /**
     * Filled from the constructor's collection; filter mutates this list in place.
     */
    public ArrayList<E> items = new ArrayList<>();

    public FilterableList(@NonNull Collection<E> items) {
        this.items.addAll(items);
    }

    /**
     * Removes items for which the predicate returns false; if the predicate throws, the item is
     * kept and the exception logged.
     */
    public FilterableList<E, T> filter(ItemFilter<E> predicate) {
        Iterator<E> iterator = items.iterator();
        while (iterator.hasNext()) {
            try {
                E item = iterator.next();
                if (Boolean.FALSE.equals(predicate.test(item))) {
                    iterator.remove();
                }
            } catch (Exception e) {
                Log.v(TAG, e.getMessage());
            }
        }

        return this;
    }


    /**
     * Builds a new list without touching items; a mapping that returns null or throws drops that
     * item, so for [A, B, C] with B throwing the result is [map(A), map(C)].
     */
    public List<T> transform(Mapper<E, T> function) {
        ArrayList<T> filteredTransformedList = new ArrayList<T>();
        for (E item : items) {
            try {
                T mapped = function.map(item);
                if (mapped != null) {
                    filteredTransformedList.add(mapped);
                }
            } catch (Exception e) {
                Log.v(TAG, e.getMessage());
            }
        }
        return filteredTransformedList;
    }

    /**
     * Returns the internal list itself, so changes through it affect later filter and transform
     * calls.
     */
    public List<E> getItems() {
        return items;
    }
}
