package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elrefen.support.area.ui.viewmodels.SupportTopicViewModel

/** A subtopic of the list: its title; a tap on it goes to the listener. */
class SupportSubtopicRenderer(
    private val onSubtopicSelected: (SupportTopicViewModel) -> Unit,
) : ViewBinder<SupportTopicViewModel>() {
    override fun createView(layoutInflater: LayoutInflater, viewGroup: ViewGroup): View =
        TextView(viewGroup.context).apply { setOnClickListener { onSubtopicSelected(data) } }

    override fun recycle() {
        (view as TextView).text = data.title
    }
}
