/*
 * Presents the invoices tab as a web section, passing its screen descriptor and tracker type to
 * the shared web base fragment and taking its injection component from the host activity's
 * presenter.
 */
package com.elrefen.messenger.invoices.view

import com.callarix.android.mimovistar.es.R
import com.elrefen.commons.analytics.Screen
import com.elrefen.messenger.websection.view.WebSectionFragment
import com.elrefen.web.WebAnalyticsTrackerType
import unnamed.LocalizedActivity
import unnamed.ComponentBuilder
import unnamed.ScreenDescriptor

class InvoicesFragment : WebSectionFragment {

    constructor() : super(InvoicesScreenInfo(), null, WebAnalyticsTrackerType.INVOICES)

    /**
     * Omits the tracker type, so the base class default for that argument applies.
     */
    private constructor(deepLinkUrl: String? = null) : super(InvoicesScreenInfo(), deepLinkUrl)

    interface InvoicesComponentProvider {
        fun getInvoicesComponent(): InvoicesComponent
    }

    interface InvoicesComponent : ComponentBuilder<InvoicesFragment>

    class InvoicesScreenInfo : ScreenDescriptor {
        override val screen = Screen.INVOICES_TAB
        override val title = R.string.main_navigation_title_invoices
    }

    /**
     * A presenter lacking InvoicesComponentProvider makes this cast throw ClassCastException.
     */
    override fun buildInjectionComponent(ioCActivity: LocalizedActivity): ComponentBuilder<InvoicesFragment> = (ioCActivity.presenter as InvoicesComponentProvider).getInvoicesComponent()

    companion object
}
