package com.prinorio.base.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Event를 이용하기에 MutableLiveData 사용, state나 생성된 객체를 사용할 때는 LiveData를 사용하자
 */
abstract class SingleLiveData<T> {
    private val liveData = MutableLiveData<Event<T>>()

    val value: T?
        get() = liveData.value?.peekContent()

    constructor() {}

    constructor(value: T) {
        // Writes through setValue, so this constructor must run on the main thread.
        liveData.value = Event(value)
    }

    /**
     * 구독이 1개인 경우에 사용
     * 소비되지 않은 이벤트만 소비한다.
     */
    fun observe(owner: LifecycleOwner, onResult: (T) -> Unit) {
        liveData.observe(owner, Observer { event ->
            event.getContentIfNotHandled()?.let {
                onResult(it)
            }
        })
    }

    /**
     * 구독이 2개 이상인 경우에 사용
     * 이벤트를 소비하지 않고, 지연된 구독자에게도 이벤트를 전달함
     */
    fun observePeek(owner: LifecycleOwner, onResult: (T) -> Unit) {
        // A late subscriber still gets the latest Event replayed.
        liveData.observe(owner, Observer { event ->
            onResult(event.peekContent())
        })
    }

    /**
     * 값을 Event로 감싸 비동기로 전달
     */
    open fun postValue(value: T) {
        // If posted again before the main thread runs, only the last Event reaches observers.
        liveData.postValue(Event(value))
    }

    /**
     * 값을 Event로 감싸 즉시 설정
     */
    open fun setValue(value: T) {
        liveData.value = Event(value)
    }

}
