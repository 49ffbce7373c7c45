package com.fendabex.drariria.core.text;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 서로게이트 문자(이모지 등)나 기호 문자가 포함된 입력을 막는 필터입니다.
 */
public final class ControlCharFilter implements InputFilter {

    /**
     * The character types, as returned by getType, that are rejected.
     */
    private static final byte SURROGATE = Character.SURROGATE;
    private static final byte OTHER_SYMBOL = Character.OTHER_SYMBOL;


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (source != null) {
            for (int i = 0; i < source.length(); i++) {
                // Narrowing to byte keeps the value, since getType results stay below 31.
                byte type = (byte) Character.getType(source.charAt(i));
                if (type == SURROGATE || type == OTHER_SYMBOL) {
                    // One matching char rejects the whole inserted text; returning null keeps the
                    // source unchanged.
                    return "";
                }
            }
        }
        return null;
    }
}
