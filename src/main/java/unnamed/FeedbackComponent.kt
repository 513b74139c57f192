package unnamed

import com.elrefen.ui.common.component.feedback.screen.activity.FeedbackScreenActivity

/**
 * The part of the app component that builds the injector of the feedback screens.
 */
interface FeedbackComponent {
    fun injector(context: ContextHolder): ActivityInjector<FeedbackScreenActivity>
}
