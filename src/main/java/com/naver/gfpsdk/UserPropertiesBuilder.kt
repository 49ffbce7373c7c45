/*
 * Builds UserProperties starting from a copy of an existing instance's values, with chained
 * setters that overwrite them before build creates a new instance. Custom parameters and the
 * content id ignore blank input, so this builder can add or replace them but cannot clear them.
 * The two consent flags accept a Boolean or a string. Setting either flag also writes it straight
 * to the NasConsentFlags cache, whether or not build is ever called.
 */
package com.naver.gfpsdk

import com.naver.ads.persistence.NasConsentFlags
import com.naver.gfpsdk.internal.UserPropertiesImpl
import com.naver.gfpsdk.properties.UserProperties

class UserPropertiesBuilder(
    val properties: UserProperties,
) {

    private var id: String? = properties.id

    private var gender: GenderType? = properties.gender

    private var yob: Int? = properties.yob

    private var country: String? = properties.country

    private var language: String? = properties.language

    /**
     * This is a mutable copy, so additions leave the source properties' map untouched.
     */
    private val customParam: MutableMap<String, String> =
        properties.customParameter.toMutableMap()

    /**
     * Set this flag to indicate that your content should be treated as child-directed.
     */
    private var tagForChildDirectedTreatment: Boolean? = properties.tagForChildDirectedTreatment

    private var tagForUnderAgeOfConsent: Boolean? = properties.tagForUnderAgeOfConsent

    private var contentId: String? = properties.contentId

    fun id(id: String): UserPropertiesBuilder = apply {
        this.id = id
    }

    fun gender(gender: GenderType): UserPropertiesBuilder = apply {
        this.gender = gender
    }

    fun yob(yob: Int): UserPropertiesBuilder = apply {
        this.yob = yob
    }

    fun country(country: String): UserPropertiesBuilder = apply {
        this.country = country
    }

    fun language(language: String): UserPropertiesBuilder = apply {
        this.language = language
    }

    /**
     * A pair with a blank key or value is dropped without notice, and an existing key is
     * overwritten. For example, ("", "x") and ("a", " ") are both ignored.
     */
    fun addCustomParam(key: String, value: String): UserPropertiesBuilder = apply {
        if (key.isNotBlank() && value.isNotBlank()) {
            this.customParam[key] = value
        }
    }

    /**
     * Merges rather than replaces: entries already held stay, and each pair goes through the same
     * blank filter.
     */
    fun setCustomParam(customParam: Map<String, String>): UserPropertiesBuilder = apply {
        customParam.forEach {
            addCustomParam(it.key, it.value)
        }
    }

    /**
     * Only "true" or "false", in any case, map to a value. For example, "TRUE" gives true, while
     * "yes", "1" or null give null, which clears the flag.
     */
    fun childDirectedTreatment(tagForChildDirectedTreatment: String?) = apply {
        this.updateChildDirectedTreatment(tagForChildDirectedTreatment?.lowercase()?.toBooleanStrictOrNull())
    }

    fun childDirectedTreatment(tagForChildDirectedTreatment: Boolean?) = apply {
        this.updateChildDirectedTreatment(tagForChildDirectedTreatment)
    }

    fun underAgeOfConsent(tagForUnderAgeOfConsent: String?) = apply {
        this.updateUnderAgeOfConsent(tagForUnderAgeOfConsent?.lowercase()?.toBooleanStrictOrNull())
    }

    fun underAgeOfConsent(tagForUnderAgeOfConsent: Boolean?) = apply {
        this.updateUnderAgeOfConsent(tagForUnderAgeOfConsent)
    }

    /**
     * A blank id is ignored and the previous value is kept.
     */
    fun setContentId(contentId: String) = apply {
        if (contentId.isNotBlank()) {
            this.contentId = contentId
        }
    }

    fun build(): UserProperties {
        return UserPropertiesImpl.create(
            id = id,
            gender = gender,
            yob = yob,
            country = country,
            language = language,
            customParameter = customParam,
            tagForChildDirectedTreatment = tagForChildDirectedTreatment,
            tagForUnderAgeOfConsent = tagForUnderAgeOfConsent,
            contentId = contentId
        )
    }

    /**
     * The cache is written immediately, and a null value is written as well.
     */
    private fun updateChildDirectedTreatment(
        tagForChildDirectedTreatment: Boolean?
    ) {
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment
        NasConsentFlags.setCachedTagForChildDirectedTreatment(tagForChildDirectedTreatment)
    }

    /**
     * Same as above: the builder field and the shared cache are both updated, null included.
     */
    private fun updateUnderAgeOfConsent(tagForUnderAgeOfConsent: Boolean?) {
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent
        NasConsentFlags.setCachedTagForUnderAgeOfConsent(tagForUnderAgeOfConsent)
    }
}
