/*
 * Checks at runtime whether the BuzzCovi class loads, and creates new instances of it; callers
 * check isIntegrated before calling get.
 */
package com.zenvitec.buzzad.benefit.core.video

import com.zenvitec.lib.BuzzLog
import com.zenvitec.lib.covi.BuzzCovi

class BuzzCoviAgent {

    fun isIntegrated(): Boolean {
        return try {
            Class.forName(BuzzCovi::class.java.name)
            true
        } catch (e: NoClassDefFoundError) {
            BuzzLog.d(TAG, "BuzzCovi is not integrated")
            false
        } catch (e: ClassNotFoundException) {
            BuzzLog.d(TAG, "BuzzCovi is not integrated")
            false
        }
    }

    fun get(): BuzzCovi = BuzzCovi()

    companion object {
        private const val TAG = "BuzzCoviAgent"
    }
}
