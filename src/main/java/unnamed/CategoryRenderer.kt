/*
 * Renders one discoverability category as a horizontal row holding an icon and a label. createView
 * builds the views once, and recycle rebinds them to the current data each time the binder is
 * reused. A tap reports the category's id and display text to the listener.
 */
package unnamed

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.elrefen.assistant.data.model.discoverability.DiscoverabilityCategoryData

/** A category of the discoverability list: its icon and its text; a tap opens its suggestions. */
class CategoryRenderer(private val imageLoader: ResourceLoader, private val listener: Listener) : ViewBinder<DiscoverabilityCategoryData>() {

    interface Listener {
        fun onCategoryClicked(id: String, title: String)
    }

    /**
     * Both views are created in createView, so recycle may only run after it, or the lateinit
     * access throws.
     */
    private lateinit var icon: ImageView
    private lateinit var text: TextView

    override fun createView(layoutInflater: LayoutInflater, viewGroup: ViewGroup): View {
        val context = viewGroup.context
        icon = ImageView(context)
        text = TextView(context)
        return LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            addView(icon)
            addView(text)
        }
    }

    override fun recycle() {
        val category = data
        text.text = category.displayText
        imageLoader.loadFromName(category.icon).intoImageView(icon)
        // The click listener is replaced on each recycle, so a tap reports the category bound
        // last, not the first one.
        view.setOnClickListener { listener.onCategoryClicked(category.id, category.displayText) }
    }
}
