/*
 * Base for the assistant's animated screens. Each subclass must run an end animation and report
 * when it finishes through an AnimationEndListener. Injection goes through the hosting activity:
 * its component is cast to a provider interface, which creates the screen's component.
 */
package com.elrefen.assistant.ui.views

import com.elrefen.assistant.domain.model.AssistantState
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.ioc.IoCFragment
import unnamed.AnimationEndListener
import unnamed.ComponentBuilder
import unnamed.InjectableActivity
import unnamed.LocalizedActivity
import unnamed.ValueSink

abstract class AssistantAnimatedFragment : BaseFragment() {

    abstract fun executeEndAnimation(newState: AssistantState, listener: AnimationEndListener)

    /**
     * The assistant's screens take their component from the [InjectableActivity] that hosts them.
     */
    override fun buildInjectionComponent(activity: LocalizedActivity): ValueSink<out IoCFragment>? =
        buildInjectionComponent(activity as InjectableActivity)

    /**
     * Subclasses override this to return their own component. Class.cast throws ClassCastException
     * when the activity's component does not implement the expected provider interface.
     */
    open fun buildInjectionComponent(ioCActivity: InjectableActivity): ComponentBuilder<out IoCFragment>? {
        ComponentProvider::class.java
            .cast(ioCActivity.component)
            .createComponent()
        return null
    }

    interface ComponentProvider {
        fun createComponent(): AssistantAnimatedFragmentComponent
    }

    interface AssistantAnimatedFragmentComponent :
        ComponentBuilder<AssistantAnimatedFragment>
}
