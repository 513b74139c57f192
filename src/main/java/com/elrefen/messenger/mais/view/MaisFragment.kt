/*
 * Presents the mais tab as a web section, giving the shared base fragment its screen descriptor
 * and tracker type and getting injection from the host activity's presenter.
 */
package com.elrefen.messenger.mais.view

import com.callarix.android.mimovistar.es.R
import com.elrefen.commons.analytics.Screen
import com.elrefen.messenger.websection.view.WebSectionFragment
import com.elrefen.web.WebAnalyticsTrackerType
import unnamed.LocalizedActivity
import unnamed.ComponentBuilder
import unnamed.ScreenDescriptor

class MaisFragment : WebSectionFragment {

    constructor() : super(MaisScreenInfo(), null, WebAnalyticsTrackerType.MAIS)

    /**
     * No tracker type is passed here, so the base class default for it is used.
     */
    private constructor(deepLinkUrl: String? = null) : super(MaisScreenInfo(), deepLinkUrl)

    interface MaisComponentProvider {
        fun getMaisComponent(): MaisComponent
    }

    interface MaisComponent : ComponentBuilder<MaisFragment>

    class MaisScreenInfo : ScreenDescriptor {
        override val screen = Screen.MAIS_TAB
        override val title = R.string.main_navigation_title_mais
    }

    /**
     * A presenter that is not a MaisComponentProvider makes this cast throw ClassCastException.
     */
    override fun buildInjectionComponent(ioCActivity: LocalizedActivity): ComponentBuilder<MaisFragment> = (ioCActivity.presenter as MaisComponentProvider).getMaisComponent()

    companion object
}
