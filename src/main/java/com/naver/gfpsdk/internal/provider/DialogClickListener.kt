package com.naver.gfpsdk.internal.provider

/**
 * Key-based lookups for an ad's resources. Each returns null when no resource has that key,
 * leaving the caller to decide which keys are required.
 */
internal interface DialogClickListener {
    /**
     * Returns [MarkupResource] corresponding to the specified key.
     *
     * @param key Key for target resource
     * @return [MarkupResource] corresponding to the specified key.
     */
    fun getMarkupResource(key: String): MarkupResource?

    /**
     * Returns [LabelResource] corresponding to the specified key.
     *
     * @param key Key for target resource
     * @return [LabelResource] corresponding to the specified key.
     */
    fun getLabelResource(key: String): LabelResource?

    /**
     * Returns [TrackingResource] corresponding to the specified key.
     *
     * @param key Key for target resource
     * @return [TrackingResource] corresponding to the specified key.
     */
    fun getTrackingResource(key: String): TrackingResource?

    /**
     * Returns [ImageResource] corresponding to the specified key.
     *
     * @param key Key for target resource
     * @return [ImageResource] corresponding to the specified key.
     */
    fun getImageAsset(key: String): ImageResource?

    /**
     * Returns [VideoResource] corresponding to the specified key.
     *
     * @param key Key for target resource
     * @return [VideoResource] corresponding to the specified key.
     */
    fun getVideoResource(key: String): VideoResource?

    fun destroy()
}
