package com.lordalin.platform.web.ui

/**
 * Enum class representing the presentation modes of the web screen.
 *
 * @constructor Creates a WebScreenPresentation enum.
 * - FIRST_LEVEL: Represents the first level screen presentation.
 * - FLOW: Represents the screen presentation in a flow.
 * - MODAL: Represents the screen presentation in a modal.
 */
internal enum class WebScreenPresentation {
    /**
     * FIRST_LEVEL has no counterpart in the navigation graph, which only defines Flow and Modal.
     */
    FIRST_LEVEL,
    FLOW,
    MODAL,
}
