package com.lordalin.platform.web.navigation

/**
 * An enum representing different web navigation graphs.
 * Each graph represents a different web navigation flow.
 *
 * @property Flow The navigation graph for the flow presentation.
 * @property Modal The navigation graph for the modal presentation.
 */
enum class WebNavigationGraph {
    /**
     * Only flow and modal have graphs; the STAY presentation has no graph of its own.
     */
    Flow,
    Modal,
}
