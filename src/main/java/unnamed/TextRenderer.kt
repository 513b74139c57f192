/*
 * Shows one discoverability text as a plain TextView made in the parent's context.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elrefen.assistant.data.model.discoverability.DiscoverabilityTextData

/** A text of the discoverability list. */
class TextRenderer : ViewBinder<DiscoverabilityTextData>() {

    override fun createView(layoutInflater: LayoutInflater, viewGroup: ViewGroup): View = TextView(viewGroup.context)

    /**
     * Writes data's display text into view, which must be a TextView, else the cast throws.
     */
    override fun recycle() {
        (view as TextView).text = data.displayText
    }
}
