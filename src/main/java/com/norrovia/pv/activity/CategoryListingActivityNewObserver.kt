/*
 * Adapts a Kotlin function into a LiveData Observer by passing each onChanged value straight to it
 * and exposing the function as the delegate.
 */
package com.norrovia.pv.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class CategoryListingActivityNewObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(t: T) = function(t)
    /**
     * Two wrappers are equal when each is an Observer and FunctionAdapter with equal delegates, so
     * hashCode uses the delegate too.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()
}
