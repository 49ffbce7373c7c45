package com.zenvitec.buzzad.benefit.pop.inapppop

/**
 * The use case behind a pop shown inside one of the host app's activities rather than over other
 * apps. ShowInAppPopParam carries it together with that activity; no code here calls a member of
 * it yet.
 */
class BuzzAdInAppPopUseCase
