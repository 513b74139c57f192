package unnamed

import androidx.appcompat.app.ActionBar
import com.elrefen.messenger.ui.fragment.WebNavigationToolbarHandler
import com.elrefen.web.ui.WebUIConfiguration

/**
 * Applies the last toolbar inputs again once a host has attached its toolbar: the handler redraws
 * the action bar it is given from the configuration and toolbar state it last received.
 */
class ToolbarCustomizationApplier(
    private val toolbarState: ToolbarState?,
    private val configuration: WebUIConfiguration,
    private val toolbarHandler: WebNavigationToolbarHandler
) : (ActionBar) -> Unit {
    override fun invoke(actionBar: ActionBar) {
        toolbarHandler.updateToolbar(configuration, toolbarState)
    }
}
