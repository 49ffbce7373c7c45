/*
 * Lazily fetches a ViewModel from a caller-supplied store and factory under a key made of a prefix
 * plus the class's canonical name, then caches it after the first read.
 */
package com.telvilia.ads.tools

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

// store & factory 를 직접 지정할 수 있는 ViewModelLazy 구현체
class AdsViewModelLazy<VM : ViewModel>(
    private val viewModelClass: Class<VM>,
    private val key: String,
    private val storeProducer: () -> ViewModelStore,
    private val factoryProducer: () -> ViewModelProvider.Factory
) : Lazy<VM> {
    /**
     * Null until the first read; later reads return it without touching the store or factory
     * again.
     */
    private var cached: VM? = null

    override val value: VM
        get() {
            val viewModel = cached
            return if (viewModel == null) {
                val factory = factoryProducer()
                val store = storeProducer()
                // For example, key "ads" and class com.x.FooModel give "ads:com.x.FooModel", so
                // one store can hold the same class under different prefixes.
                val key = key +
                    ":" + (
                        viewModelClass.canonicalName
                            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                        )
                ViewModelProvider(store, factory)[key, viewModelClass]
                    .also {
                        cached = it
                    }
            } else {
                viewModel
            }
        }

    override fun isInitialized() = cached != null
}
