package com.zenvitec.buzzad.benefit.pop.pedometer

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/** The pedometer's ViewModel in the pop's ViewModel map. */
class PedometerViewModel @Inject constructor() : ViewModel()
