package com.prinorio.custom.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Inflates a dialog's binding layout, unattached; the dialog sets its root as the content view.
 */
fun <T : ViewDataBinding> Context.binding(@LayoutRes layoutId: Int): T =
    DataBindingUtil.inflate(LayoutInflater.from(this), layoutId, null, false)
