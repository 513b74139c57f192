/*
 * Modal container screen that fills its content by asking the viewer factory controller for the
 * devices viewer when the base class requests content.
 */
package com.callarix.android.mimovistar.es.presentation.views.devices

import com.callarix.android.mimovistar.es.presentation.views.base.BaseActivity.ActivityMode
import com.callarix.android.mimovistar.es.presentation.views.base.container.BaseContainerActivity

class DevicesActivity : BaseContainerActivity(ActivityMode.MODAL) {


    companion object {}

    override fun loadContent() {
        getViewerFactoryController().providerDevicesViewer()
    }

}
