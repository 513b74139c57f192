/*
 * A no-argument callback whose invocation always throws NullPointerException.
 */
package com.elrefen.palitagem

private class PalitagemLifecycleObserverAppToBackgroundListener : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
