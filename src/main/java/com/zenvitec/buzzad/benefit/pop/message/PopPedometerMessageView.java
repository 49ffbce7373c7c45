package com.zenvitec.buzzad.benefit.pop.message;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Base for the pedometer pop's preview message; its previews are tracked as PEDOMETER_PREVIEW.
 */
public abstract class PopPedometerMessageView extends PopMessageView {
    public PopPedometerMessageView(@NonNull Context context) {
        super(context);
    }
}
