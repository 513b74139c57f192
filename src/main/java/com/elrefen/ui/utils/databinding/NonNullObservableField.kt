/*
 * Holds a value in a data-binding field that takes a non-null initial value, so reads return a
 * non-null type.
 */
package com.elrefen.ui.utils.databinding

import androidx.databinding.Observable
import androidx.databinding.ObservableField

/**
 * A [androidx.databinding.ObservableField] that does not accept null as value.
 */
class NonNullObservableField<T : Any>(value: T, vararg dependencies: Observable) :
    ObservableField<T>(*dependencies) {

    override fun get(): T {
        return super.get()!!
    }

    /**
     * The initial value is stored right after the superclass constructor runs, so get can assert
     * non-null from the start.
     */
    init {
        super.set(value)
    }

    override fun set(value: T) {
        super.set(value)
    }
}
