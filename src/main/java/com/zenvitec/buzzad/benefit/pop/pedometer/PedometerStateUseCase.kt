package com.zenvitec.buzzad.benefit.pop.pedometer

import javax.inject.Inject

/** The pedometer screens' state, injected into PedometerHistoryViewModel. */
class PedometerStateUseCase @Inject constructor()
