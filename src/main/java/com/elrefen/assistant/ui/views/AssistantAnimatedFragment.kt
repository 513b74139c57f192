package com.elrefen.assistant.ui.views

import com.elrefen.assistant.domain.model.AssistantState
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.ioc.IoCFragment
import unnamed.AnimationEndListener
import unnamed.ComponentBuilder
import unnamed.InjectableActivity

/**
 * Base for assistant state screens that play an exit animation before they are replaced.
 */
abstract class AssistantAnimatedFragment : BaseFragment() {

    /**
     * Implementations must call listener once their end animation finishes; newState is the state
     * being moved to.
     */
    abstract fun executeEndAnimation(newState: AssistantState, listener: AnimationEndListener)

    /**
     * Throws ClassCastException unless the activity's injection component implements
     * ComponentProvider; the created component is not returned.
     */
    override fun buildInjectionComponent(ioCActivity: InjectableActivity): ComponentBuilder<out IoCFragment>? {
        ComponentProvider::class.java
            .cast(ioCActivity.injectionComponent)
            .createComponent()
        return null
    }

    interface ComponentProvider {
        fun createComponent(): AssistantAnimatedFragmentComponent
    }

    interface AssistantAnimatedFragmentComponent :
        ComponentBuilder<AssistantAnimatedFragment>
}
