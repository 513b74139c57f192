/*
 * A bottom sheet debug overlay: a tappable title bar that switches the sheet between collapsed and
 * expanded, above a Hood page view of debug rows. The BottomSheetBehavior is fetched only inside a
 * global layout listener, so until the first layout any requested state is kept in pendingState.
 * Callers append rows through the add methods, which all write to the page view's first page.
 * Title text comes from caller-supplied lambdas, read again on each updateTitle call.
 */
package com.elrefen.ui.common.component.debugoverlay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import at.favre.lib.hood.Hood
import at.favre.lib.hood.page.SimpleDebugPage
import at.favre.lib.hood.view.HoodDebugPageView
import com.elrefen.ui.common.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import unnamed.DebugAction
import unnamed.DebugActionEntry
import unnamed.HeaderItem
import unnamed.ListValueProvider
import unnamed.LongState
import unnamed.PageStack
import unnamed.RegexSplitter
import unnamed.Settings2
import unnamed.ToggleAction
import unnamed.TogglePage

class DebugOverlayView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private lateinit var titleTextView: TextView
    lateinit var pageView: HoodDebugPageView

    val debugRegistry = Hood.get()
    var bottomSheetBehavior: BottomSheetBehavior<DebugOverlayView>? = null

    /**
     * Each source is invoked on every updateTitle call, so its text can change between state
     * changes; if a source is null, the title text stays as it was.
     */
    private var collapsedTitleSource: (() -> CharSequence)? = null
    private var expandedTitleSource: (() -> CharSequence)? = null

    // State to apply once the bottom sheet behavior is available
    private var pendingState = BottomSheetBehavior.STATE_COLLAPSED

    init {
        LayoutInflater.from(context).inflate(R.layout.debug_overlay, this, true)
        titleTextView = findViewById(R.id.debug_overlay_title)
        pageView = findViewById(R.id.debug_overlay_expanded_page)
        // Any state other than expanded (collapsed, dragging, settling) switches to expanded;
        // before the first layout the behavior is null and a tap does nothing.
        titleTextView.setOnClickListener {
            val state = if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                BottomSheetBehavior.STATE_COLLAPSED
            } else {
                BottomSheetBehavior.STATE_EXPANDED
            }
            bottomSheetBehavior?.state = state
            updateTitle()
        }

        // Wraps a disabled Settings2 in a PageStack holding one SimpleDebugPage, so firstPage
        // exists before any add method runs.
        val emptySettings =
            Hood.get().let { registry ->
                Settings2.builder().apply { enabled = false }
                    .build()
            }
                .let { settings -> PageStack(settings) }
                .apply { pages.add(SimpleDebugPage(this)) }

        pageView.pageData = emptySettings
        // Runs on every global layout, so the behavior is fetched again and peek height
        // reapplied each time; pendingState and the callback are applied on the first layout only.
        viewTreeObserver.addOnGlobalLayoutListener {
            val firstLayout = bottomSheetBehavior == null
            bottomSheetBehavior = BottomSheetBehavior.from(this)
            // The peek height equals the title's measured height, so a collapsed sheet shows only
            // the title bar.
            bottomSheetBehavior?.peekHeight = titleTextView.measuredHeight
            // Applies the state last passed to setExpanded before layout, or collapsed if it was
            // never called.
            if (firstLayout) bottomSheetBehavior?.state = pendingState
            if (firstLayout) bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    updateTitle()
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Nothing to do here
                }
            })
            updateTitle()
        }
    }

    fun addButton(title: String, click: () -> Unit) {
        pageView.pages.firstPage.add(
            DebugActionEntry(
                DebugAction(
                    title,
                    click
                )
            )
        )
    }

    fun addListPage(title: String, action: () -> List<String>) {
        RegexSplitter(
            title,
            ListValueProvider(action),
            true
        )
            .let { pageView.pages.firstPage.add(it) }
    }

    /**
     * initialValue seeds both the LongState and the page's isOn flag.
     */
    fun addTextItem(name: String, action: () -> String, initialValue: Boolean) {
        pageView.pages.firstPage.add(
            TogglePage(
                name,
                click = ToggleAction(action, LongState(initialValue, null)),
                isOn = initialValue
            )
        )
    }

    fun addSectionTitle(title: String) {
        pageView.pages.firstPage.add(
            HeaderItem(
                title
            )
        )
    }

    /**
     * The title is updated first; the page view is then emptied and redrawn, so rows must be added
     * again afterwards.
     */
    fun reset() {
        updateTitle()
        pageView.pages.clear()
        pageView.pages.firstPage.clear()
        pageView.refresh()
    }

    fun updateTitle() {
        // Does nothing while the behavior is still null. Example: in STATE_EXPANDED the title
        // shows expandedTitleSource's text with the down arrow as its end drawable; any other
        // state, such as dragging, leaves both text and icon unchanged.
        bottomSheetBehavior?.state
            ?.let { state ->
                when (state) {
                    BottomSheetBehavior.STATE_EXPANDED -> expandedTitleSource?.invoke()
                    BottomSheetBehavior.STATE_COLLAPSED -> collapsedTitleSource?.invoke()
                    else -> null // Nothing to do for other states
                }?.also { text -> titleTextView.text = text }
                when (state) {
                    BottomSheetBehavior.STATE_EXPANDED -> R.drawable.debug_overlay_arrow_down
                    BottomSheetBehavior.STATE_COLLAPSED -> R.drawable.debug_overlay_arrow_up
                    else -> null // Nothing to do for other states
                }?.also { resId -> titleTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0) }
            }
    }

    /** Redraws the title and the rows with their current values. */
    fun refresh() {
        updateTitle()
        pageView.refresh()
    }

    fun setCollapsedTitleSource(textSource: () -> CharSequence) {
        collapsedTitleSource = textSource
    }

    fun setExpanded(expanded: Boolean) {
        val state = if (expanded) {
            BottomSheetBehavior.STATE_EXPANDED
        } else {
            BottomSheetBehavior.STATE_COLLAPSED
        }
        // Once the behavior exists, the state applies at once; otherwise only the last value
        // stored here is applied on the first layout.
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior!!.state = state
            return
        }
        pendingState = state
    }

    fun setExpandedTitleSource(textSource: () -> CharSequence) {
        expandedTitleSource = textSource
    }
}
