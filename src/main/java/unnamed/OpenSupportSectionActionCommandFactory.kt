package unnamed

import android.app.Activity
import android.content.Intent
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import com.elrefen.support.area.ui.view.SupportSubtopicsActivity
import com.elrefen.support.area.ui.viewmodels.SupportTopicViewModel

/**
 * Opens a support topic chosen on a list: a topic with subtopics opens the subtopics screen with
 * it; any other topic opens its link through the app's deep links, and one without a link opens
 * nothing.
 */
class OpenSupportSectionActionCommandFactory(private val activity: Activity) {
    fun create(topic: SupportTopicViewModel): ActionCommand = ActionCommand {
        val url = topic.url
        when {
            topic.subtopics.isNotEmpty() -> activity.startActivity(
                Intent(activity, SupportSubtopicsActivity::class.java).putExtra(SupportSubtopicsActivity.SUPPORT_MAIN_TOPIC, topic)
            )
            url != null -> activity.startActivity(Preconditions3.createDeepLinkIntent(activity, url))
        }
    }
}
