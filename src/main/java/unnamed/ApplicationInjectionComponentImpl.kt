package unnamed

import com.elrefen.messenger.web.ui.DebugWebviewModeDetailActivity

/**
 * The part of the application graph that builds the web modes debug screen's component.
 */
interface ApplicationInjectionComponentImpl {
    fun createActivityInjector(module: ActivityModule): ComponentBuilder<DebugWebviewModeDetailActivity>
}
