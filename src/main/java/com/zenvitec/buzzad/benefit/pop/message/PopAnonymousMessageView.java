package com.zenvitec.buzzad.benefit.pop.message;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Base for the message shown to anonymous users. It carries no reward or article, so a countdown
 * tick only needs the seconds left.
 */
public abstract class PopAnonymousMessageView extends PopMessageView {
    public PopAnonymousMessageView(@NonNull Context context) {
        super(context);
    }
}
