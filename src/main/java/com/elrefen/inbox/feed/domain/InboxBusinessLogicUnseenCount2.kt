/*
 * Gives a Loaded state's unseen count, and zero for any other state.
 */
package com.elrefen.inbox.feed.domain

internal object InboxBusinessLogicUnseenCount2 : (InboxState) -> Int {
	override fun invoke(inboxState: InboxState): Int = when (inboxState) {
		is InboxState.Loaded -> inboxState.unseenCount
		else -> 0
	}
}
