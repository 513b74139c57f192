/*
 * Predicate that is true for a string equal to the captured activity's replyToId, and false for
 * every other string.
 */
package com.elrefen.assistant.data.repository

import com.elrefen.directline.model.Activity

internal class DirectLineRepositoryNotCanceledRequests1(private val activity: Activity) : Function1<String, Boolean> {
	override fun invoke(it: String): Boolean {
		return activity.replyToId == it
	}
}
