package com.prinorio.model

import com.prinorio.room.TotoMatchExpectedGroup

// calculator 의 Save 목록을 Display 하기 위한 UI
sealed class CalculatorSaveListUI{
    // Default 적중예상
    class DefaultLow(val totoMatchExpectedGroup: TotoMatchExpectedGroup): CalculatorSaveListUI()
}
