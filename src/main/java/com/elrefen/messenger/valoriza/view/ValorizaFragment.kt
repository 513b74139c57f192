/*
 * Shows the Valoriza tab as a web section. The fragment passes a ValorizaTabScreen descriptor and
 * an optional deep-link URL to WebSectionFragment. It gets its injection component by casting the
 * host activity's presenter to ValorizaComponentProvider.
 */
package com.elrefen.messenger.valoriza.view

import com.callarix.android.mimovistar.es.R
import com.elrefen.commons.analytics.Screen
import com.elrefen.messenger.websection.view.WebSectionFragment
import unnamed.LocalizedActivity
import unnamed.ComponentBuilder
import unnamed.ScreenDescriptor

class ValorizaFragment(deepLinkUrl: String? = null) :
    WebSectionFragment(
        ValorizaTabScreen(),
        deepLinkUrl
    ) {

    /**
     * Class.cast throws ClassCastException when the presenter does not implement
     * ValorizaComponentProvider.
     */
    public override fun buildInjectionComponent(
        ioCActivity: LocalizedActivity
    ): ComponentBuilder<ValorizaFragment> =
        ValorizaComponentProvider::class.java.cast(ioCActivity.presenter).injectionComponent()

    interface ValorizaComponentProvider {

        fun injectionComponent(): ValorizaInjectionComponent
    }

    interface ValorizaInjectionComponent : ComponentBuilder<ValorizaFragment>

    /**
     * Supplies the analytics screen constant and the string resource used as the tab title.
     */
    class ValorizaTabScreen : ScreenDescriptor{
        private val titleRes = R.string.main_navigation_title_valoriza
        override val screen: Screen
            get() = Screen.VALORIZA_TAB
        override val title : Int?
            get() = titleRes
    }

    companion object

}
