/*
 * Checks Security.verifyPurchase against a fresh RSA key pair. The purchase JSON is signed with
 * SHA1withRSA, and both the signature and the public key are Base64-encoded with NO_WRAP, the form
 * verifyPurchase takes. The app's own key is then refused for every input, while the generated key
 * accepts only the exact signed JSON.
 */
package com.prinorio.billing

import android.util.Base64
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.KeyPairGenerator
import java.security.Signature

@RunWith(RobolectricTestRunner::class)
class SecurityTest {

    private val purchaseJson = """{"orderId":"GPA.1","productId":"ball_10","purchaseToken":"t1"}"""

    @Test
    fun purchaseCheckRefusesWithTheAppsKeyAndAcceptsOnlyTheSignedData() {
        // A new key pair is generated on each run, so the test depends on no fixed key.
        val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()
        val signer = Signature.getInstance("SHA1withRSA").apply {
            initSign(pair.private)
            update(purchaseJson.toByteArray())
        }
        val signature = Base64.encodeToString(signer.sign(), Base64.NO_WRAP)
        // The public key's standard encoded bytes, Base64-encoded. It differs from the key the app
        // carries.
        val otherKey = Base64.encodeToString(pair.public.encoded, Base64.NO_WRAP)

        // The app ships no store key: no purchase passes, whatever it carries.
        assertFalse(Security.verifyPurchase(Security.BASE_64_ENCODED_PUBLIC_KEY, purchaseJson, signature))
        // A null signature is refused as well.
        assertFalse(Security.verifyPurchase(Security.BASE_64_ENCODED_PUBLIC_KEY, purchaseJson, null))
        // The check itself: the signed data passes against its key, changed data does not.
        assertTrue(Security.verifyPurchase(otherKey, purchaseJson, signature))
        // Changing one field of the signed JSON makes the same signature fail.
        assertFalse(Security.verifyPurchase(otherKey, purchaseJson.replace("ball_10", "ball_500"), signature))
    }
}
