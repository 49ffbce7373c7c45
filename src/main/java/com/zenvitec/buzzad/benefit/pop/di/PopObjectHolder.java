/*
 * Maps string keys to pairs of a native ad and a native article; set replaces any earlier pair for
 * the same key, and get returns null for a key that was never set.
 */
package com.zenvitec.buzzad.benefit.pop.di;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;

import java.util.HashMap;

/**
 * Holds a native ad and article per key.
 */

public class PopObjectHolder {
    /**
     * The map is raw, so get casts entries back to PopObject; because the field is public,
     * anything put here directly must also be a PopObject or that cast fails.
     */
    public HashMap objectMap = new HashMap<String, PopObject>();

    @Nullable
    public PopObject get(String key) {
        return (PopObject) objectMap.get(key);
    }

    public void set(@NonNull String key, @Nullable NativeAd nativeAd, @Nullable NativeArticle nativeArticle) {
        // Both parts may be null; the stored PopObject then holds nulls, while get still returns a
        // non-null holder for the key.
        objectMap.put(key, new PopObject(nativeAd, nativeArticle));
    }

    /**
     * A mutable pair whose fields are public, so callers can change a holder returned by get in
     * place.
     */
    public static class PopObject {
        public NativeAd nativeAd;
        public NativeArticle nativeArticle;

        public PopObject(NativeAd nativeAd, NativeArticle nativeArticle) {
            this.nativeAd = nativeAd;
            this.nativeArticle = nativeArticle;
        }

        public NativeAd getNativeAd() {
            return nativeAd;
        }

        public NativeArticle getNativeArticle() {
            return nativeArticle;
        }
    }
}
