/*
 * Verifies a Play purchase by checking its signature against a Base64 X.509 RSA public key with
 * SHA1withRSA. Every failure, whether from missing input, bad Base64, an unreadable key or a
 * mismatch, comes back as false with a warning log and never as an exception.
 */
package com.prinorio.billing

import android.util.Base64
import android.util.Log
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/**
 * Checks a Play purchase's signature against the app's Play Console public key.
 */
object Security {
    private const val TAG = "BillingSecurity"
    private const val KEY_FACTORY_ALGORITHM = "RSA"
    private const val SIGNATURE_ALGORITHM = "SHA1withRSA"

    const val BASE_64_ENCODED_PUBLIC_KEY = "YOUR_BASE64_ENCODED_PUBLIC_KEY"

    /**
     * False when any part is missing, the key cannot be read or the signature does not match.
     */
    fun verifyPurchase(base64PublicKey: String, signedData: String?, signature: String?): Boolean {
        // Empty and null count as missing. A purchase with an empty signature returns false here
        // before any key is decoded.
        if (signedData.isNullOrEmpty() || base64PublicKey.isEmpty() || signature.isNullOrEmpty()) {
            Log.w(TAG, "Purchase verification failed: missing data.")
            return false
        }
        // Bad Base64 or a key spec that cannot be parsed throws inside the try, and the catch
        // turns it into false.
        return try {
            verify(generatePublicKey(base64PublicKey), signedData, signature)
        } catch (e: Exception) {
            Log.w(TAG, "Purchase verification failed: ${e.message}")
            false
        }
    }

    private fun generatePublicKey(encodedPublicKey: String): PublicKey {
        // The key must be Base64 of an X.509 SubjectPublicKeyInfo, which is what
        // X509EncodedKeySpec parses.
        val decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT)
        return KeyFactory.getInstance(KEY_FACTORY_ALGORITHM).generatePublic(X509EncodedKeySpec(decodedKey))
    }

    private fun verify(publicKey: PublicKey, signedData: String, signature: String): Boolean {
        val signatureBytes = Base64.decode(signature, Base64.DEFAULT)
        val sig = Signature.getInstance(SIGNATURE_ALGORITHM)
        sig.initVerify(publicKey)
        // Kotlin's toByteArray encodes as UTF-8, so the signed JSON must be passed exactly as
        // received, with no re-encoding or trimming.
        sig.update(signedData.toByteArray())
        return sig.verify(signatureBytes)
    }
}
