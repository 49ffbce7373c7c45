/*
 * Adapts Spinner's item-selected callback to a one-method interface. It skips a selection when the
 * position equals the spinner's tag, so callers that keep the last position in the tag avoid
 * repeat events.
 */
package com.prinorio.custom.spinner

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

object SpinnerExtension {
    interface ItemSelectedListener {
        fun onSpinnerItemSelected(parent: AdapterView<*>?, position: Int)
    }

    fun Spinner.setSpinnerItemSelectedListener(listener: ItemSelectedListener?) {
        // A null listener clears any previously installed callback.
        if (listener == null)
            setOnItemSelectedListener(null)
        else
            setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
                    // tag 에 저장된 position과 비교하여, 값이 다를 때만 이벤트 실행
                    if (this@setSpinnerItemSelectedListener.getTag() != position) {
                        listener.onSpinnerItemSelected(parent, position)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    TODO("not implemented")
                }
            })
    }
}
