/*
 * Lists the main navigation sections, each with three flags. By default a section is not web-view
 * based, shows its content inside main navigation and does not handle profile visibility.
 */
package com.elrefen.core.navigation.domain

enum class Section(
    val isWebViewBased: Boolean = false,
    val isContentDisplayedInsideMainNavigation: Boolean = true,
    val handlesProfileVisibility: Boolean = false
) {
    EXPLORE(handlesProfileVisibility = true),
    ACCOUNT(
        isWebViewBased = true,
        handlesProfileVisibility = true
    ),
    /**
     * ASSISTANT is the only section whose content is not displayed inside the main navigation.
     */
    ASSISTANT(
        isWebViewBased = false,
        isContentDisplayedInsideMainNavigation = false,
        handlesProfileVisibility = false
    ),
    /**
     * SUPPORT uses only defaults: it is native and shown inside main navigation, and its explicit
     * false matches the default.
     */
    SUPPORT(handlesProfileVisibility = false),
    START(
        isWebViewBased = true,
        isContentDisplayedInsideMainNavigation = true,
        handlesProfileVisibility = true
    ),
    VALORIZA(
        isWebViewBased = true,
        isContentDisplayedInsideMainNavigation = true,
        handlesProfileVisibility = true
    ),
    MAIS(
        isWebViewBased = true,
        isContentDisplayedInsideMainNavigation = true,
        handlesProfileVisibility = true
    ),
    INVOICES(
        isWebViewBased = true,
        isContentDisplayedInsideMainNavigation = true,
        handlesProfileVisibility = true
    )
}
