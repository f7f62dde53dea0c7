package com.pelbetec.net_library.sdk.event

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Non-sticky LiveData: an observer gets only the values set after it was added, never the value
 * that was already there. Null values are delivered like any other.
 */
class EventLiveData<T> : MutableLiveData<T>() {

    /** Number of values set so far. */
    private var version = 0

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    fun observeInActivity(activity: AppCompatActivity, observer: Observer<in T>) {
        observeEvents(activity, observer)
    }

    /**
     * Bound to the fragment's view lifecycle (callers register from onCreateView), so observers
     * go away with the view and are not doubled when the view is created again.
     */
    fun observeInFragment(fragment: Fragment, observer: Observer<in T>) {
        observeEvents(fragment.viewLifecycleOwner, observer)
    }

    private fun observeEvents(owner: LifecycleOwner, observer: Observer<in T>) {
        val startVersion = version
        super.observe(owner, Observer<T> { value ->
            if (version > startVersion) {
                observer.onChanged(value)
            }
        })
    }
}
