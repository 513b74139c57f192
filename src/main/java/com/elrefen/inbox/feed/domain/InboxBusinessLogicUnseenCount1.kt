/*
 * Callback that ignores its argument and calls markUnseen on the logic.
 */
package com.elrefen.inbox.feed.domain

internal class InboxBusinessLogicUnseenCount1(
	private val logic: InboxBusinessLogic
) : (Any) -> Unit {
	override fun invoke(it: Any) {
		logic.markUnseen()
	}
}
