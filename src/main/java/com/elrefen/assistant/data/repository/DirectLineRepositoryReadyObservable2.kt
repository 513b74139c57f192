/*
 * Identity predicate that keeps only true values and drops every false.
 */
package com.elrefen.assistant.data.repository

internal object DirectLineRepositoryReadyObservable2 : Function1<Boolean, Boolean> {
	override fun invoke(it: Boolean): Boolean {
		return it
	}
}
