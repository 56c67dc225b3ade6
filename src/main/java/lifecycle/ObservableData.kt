package lifecycle

import androidx.lifecycle.MutableLiveData

/**
 * LiveData that view models expose and layouts bind to. [update] sets the value on the main
 * thread, [publish] posts it from any thread, [current] reads it.
 */
open class ObservableData<T> : MutableLiveData<T> {

    constructor() : super()

    constructor(value: T) : super(value)

    fun update(value: T?) {
        setValue(value)
    }

    fun publish(value: T) {
        postValue(value)
    }

    fun current(): T? = getValue()
}
