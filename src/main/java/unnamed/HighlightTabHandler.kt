/*
 * Handles a web message that asks to highlight or un-highlight a tab. The payload and tab are
 * checked at once, in that order, and each missing one gets its own BAD_REQUEST reply. The rest
 * runs in a launched block, so the check for an unknown tab and its "Section not found" reply
 * happen later, not during handle.
 */
package unnamed

import com.elrefen.web.bridge.ErrorType
import com.elrefen.web.bridge.HighlightTab
import com.elrefen.web.bridge.Message

class HighlightTabHandler(
    private val repository: TabBadgeState,
    private val responder: WebMessageSender,
    private val sectionRunner: FragmentLifecycleLauncher
) : MessageHandler<HighlightTab> {

    override fun handle(message: Message<HighlightTab>) {
        val highlightTabData = message.payload
        if (highlightTabData != null) {
                val tabId = highlightTabData.tab

                if (tabId != null) {
                    // The tab lookup, badge update and state emission run here, tied to the view
                    // lifecycle.
                    sectionRunner.launchInViewLifecycle {
                        if (highlightTabData.highlight) {
                            // A missing count becomes 0. For example, highlight=true with
                            // count=null gives updateWebTabs(0, tab, true) and HighlightedTab(tab,
                            // 0).
                            val count =
                                highlightTabData.count ?: 0

                            if (repository.containsTab(tabId)) {
                                repository.apply {
                                    setBadge.updateWebTabs(count, tabId, true)
                                    initialState.emit(TabState.HighlightedTab(tabId, count))
                                }
                            } else {
                                responder.sendMessage(message.createErrorResponse(ErrorType.BAD_REQUEST, "Section not found"))
                            }
                        } else {
                            if (repository.containsTab(tabId)) {
                                repository.apply {
                                    // Un-highlighting always resets the badge to 0 and passes
                                    // false, whatever count the payload holds.
                                    setBadge.updateWebTabs(0, tabId, false)
                                    initialState.emit(TabState.RegularTab(tabId))
                                }
                            } else {
                                responder.sendMessage(message.createErrorResponse(ErrorType.BAD_REQUEST, "Section not found"))
                            }
                        }
                    }
                } else {
                    responder.sendMessage(message.createErrorResponse(ErrorType.BAD_REQUEST, "Missing section"))
                }
        } else {
                responder.sendMessage(message.createErrorResponse(ErrorType.BAD_REQUEST, "Invalid payload"))
            }
    }
}
