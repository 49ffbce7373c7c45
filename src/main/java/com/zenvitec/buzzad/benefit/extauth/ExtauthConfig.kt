/*
 * Holds the external-auth feature settings: the publisher app icon, the deeplink used to come back
 * into the app, and the login screen's title and description. Builder gathers optional overrides
 * and build() fills any that are missing from the app's own resources and package info.
 */
package com.zenvitec.buzzad.benefit.extauth

import android.content.Context
import androidx.annotation.DrawableRes
import com.zenvitec.buzzad.benefit.config.FeatureConfig

class ExtauthConfig(
    @DrawableRes
    val publisherAppIcon: Int?,
    val comebackDeeplink: String,
    val loginTitle: String,
    val loginDescription: String,
) : FeatureConfig {

    /**
     * Title and description take their defaults from string resources when the Builder is created,
     * so the setters only replace them.
     */
    class Builder(private val context: Context) {
        @DrawableRes
        private var publisherAppIcon: Int? = null
        private var comebackDeeplink: String? = null
        private var loginTitle: String = context.getString(R.string.bz_extauth_login_single_provider_title)
        private var loginDescription: String = context.getString(R.string.bz_extauth_login_single_provider_description)

        fun setAppIcon(@DrawableRes publisherAppIcon: Int): Builder {
            this.publisherAppIcon = publisherAppIcon
            return this
        }

        fun setComebackDeeplink(comebackDeeplink: String): Builder {
            this.comebackDeeplink = comebackDeeplink
            return this
        }

        fun setLoginDescription(description: String): Builder {
            this.loginDescription = description
            return this
        }

        fun setLoginTitle(title: String): Builder {
            this.loginTitle = title
            return this
        }

        /**
         * Defaults are written back into the builder's fields, so later build() calls reuse them.
         */
        fun build(): ExtauthConfig {
            // With no icon set, the application's own icon from applicationInfo is used.
            if (publisherAppIcon == null) {
                publisherAppIcon = context.applicationInfo?.icon
            }
            // The default deeplink is scheme resource + "://" + packageName + path resource; for
            // package com.example.app that gives "<scheme>://com.example.app<path>".
            if (comebackDeeplink == null) {
                comebackDeeplink =
                    context.getString(R.string.extauth_deeplink_scheme) + "://" + context.packageName + context.getString(
                        R.string.extauth_deeplink_path
                    )
            }

            // comebackDeeplink is non-null here because the branch above fills it when unset.
            return ExtauthConfig(
                publisherAppIcon,
                comebackDeeplink!!,
                loginTitle,
                loginDescription
            )
        }
    }
}
