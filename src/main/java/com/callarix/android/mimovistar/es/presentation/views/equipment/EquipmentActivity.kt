/*
 * Container screen in default mode that fills its content by asking the viewer factory controller
 * for the equipment view factory.
 */
package com.callarix.android.mimovistar.es.presentation.views.equipment

import com.callarix.android.mimovistar.es.presentation.views.base.BaseActivity.ActivityMode
import com.callarix.android.mimovistar.es.presentation.views.base.container.BaseContainerActivity

class EquipmentActivity : BaseContainerActivity(ActivityMode.DEFAULT){
    companion object {}

    override fun loadContent() {
        getViewerFactoryController().providerEquipmentViewFactory()
    }

}
