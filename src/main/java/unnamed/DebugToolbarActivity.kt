package unnamed

import android.app.Activity
import android.os.Bundle
import at.favre.lib.hood.Hood
import at.favre.lib.hood.interfaces.Page
import at.favre.lib.hood.view.HoodDebugPageView
import com.elrefen.web.DebugInfoToolbarIcon

/**
 * Debug screen listing the toolbar icons of a web screen, left ones first, each under its own
 * header with one row per icon field. The icons come in the "extra_left_actions" and
 * "extra_right_actions" extras.
 */
class DebugToolbarActivity : Activity() {

    lateinit var pageView: HoodDebugPageView

    lateinit var page: Page

    private val hood = Hood.get()

    /** Adds one "label: value" row to the page. */
    fun logRow(label: String, value: String) {
        page.add(hood.propertyEntry(label, value))
        pageView.refresh()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageView = HoodDebugPageView(this)
        setContentView(pageView)
        val pages = PageStack(Settings2.builder().build())
        page = pages.addNewPage()
        pageView.setPageData(pages)
        DebugInfoHolder.logDebugIcons(icons("extra_left_actions"), "Left icon", this)
        DebugInfoHolder.logDebugIcons(icons("extra_right_actions"), "Right icon", this)
    }

    private fun icons(extra: String): ArrayList<DebugInfoToolbarIcon>? =
        intent.getParcelableArrayExtra(extra)?.mapTo(ArrayList()) { it as DebugInfoToolbarIcon }
}
