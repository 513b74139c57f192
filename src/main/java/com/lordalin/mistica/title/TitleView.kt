/*
 * Provides a title row view that inflates its own layout with a title text and a link row made of
 * text and an optional chevron. The constructor reads the TitleView XML attributes once to set the
 * text, style, heading role and link visibility. After that, data binding or callers change the
 * title, its style and the link click handler through the public setters. A style number picks one
 * of four fixed presets, each holding a text appearance, a theme color attribute and an all-caps
 * flag.
 */
package com.lordalin.mistica.title

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.lordalin.mistica.R
import unnamed.ThemeColorKt.resolveThemeColor

@BindingMethods(
    BindingMethod(
        type = TitleView::class,
        attribute = "title",
        method = "setTitle",
    ),
    BindingMethod(
        type = TitleView::class,
        attribute = "titleStyle",
        method = "setTitleStyle",
    ),
    BindingMethod(
        type = TitleView::class,
        attribute = "isTitleHeading",
        method = "setTitleHeading",
    ),
    BindingMethod(
        type = TitleView::class,
        attribute = "link",
        method = "setLink",
    ),
    BindingMethod(
        type = TitleView::class,
        attribute = "linkOnClick",
        method = "setOnLinkClickedListener",
    ),
)
class TitleView
constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    internal val titleTextView: TextView
    private val linkTextView: TextView
    private val linkLayout: LinearLayout

    init {
        // The layout is inflated and attached before any findViewById call, because the child
        // views exist only once the layout is added to this view.
        LayoutInflater.from(context).inflate(R.layout.title_view, this, true)
        titleTextView = findViewById(R.id.title_text)
        linkTextView = findViewById(R.id.link_text)
        linkLayout = findViewById(R.id.link_layout)
        val linkImageView: ImageView = findViewById(R.id.link_chevron)

        // When attrs is null this whole block is skipped, so no title style is applied and the
        // link row keeps the visibility given by the inflated layout.
        attrs?.let {
            val typedArray =
                context.theme.obtainStyledAttributes(
                    it,
                    R.styleable.TitleView,
                    0,
                    0,
                )
            titleTextView.setText(typedArray.getText(R.styleable.TitleView_title))
            // An absent titleStyle attribute reads as -1, which selects the first title style.
            setTitleStyle(typedArray.getInt(R.styleable.TitleView_titleStyle, -1))
            val isTitleHeading =
                typedArray.getBoolean(R.styleable.TitleView_isTitleHeading, false)
            // The heading role is only ever set here and never cleared, so false leaves the title
            // as it already was.
            if (isTitleHeading) {
                ViewCompat.setAccessibilityHeading(titleTextView, true)
            }
            val linkText = typedArray.getText(R.styleable.TitleView_link)
            linkTextView.setText(linkText)
            // Null, empty or whitespace-only link text, such as "   ", hides the whole link row,
            // chevron included.
            linkLayout.visibility =
                if (linkText.isNullOrBlank()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            // The chevron's visibility is set apart from the link text and stays hidden unless
            // linkWithChevron is true.
            linkImageView.visibility =
                if (typedArray.getBoolean(R.styleable.TitleView_linkWithChevron, false)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            // Recycling must come after the last read from typedArray.
            typedArray.recycle()
        }
    }

    val title: String
        get() = titleTextView.text.toString()

    fun setTitle(text: CharSequence?) {
        titleTextView.setText(text)
    }

    fun setTitleStyle(@TitleStyleInt style: Int) {
        // Any value other than 1, 2 or 3 falls back to the first title style.
        val oneOfTitleStyles =
            when (style) {
                1 -> title2Style
                2 -> title3Style
                3 -> preset6Style
                else -> title1Style
            }

        // The text appearance is applied first because it can carry its own color and caps; the
        // two lines after it override those.
        titleTextView.setTextAppearance(oneOfTitleStyles.textAppearance)
        titleTextView.setTextColor(
            resolveThemeColor(context, oneOfTitleStyles.color),
        )
        titleTextView.isAllCaps = oneOfTitleStyles.allCaps
    }

    val link: String
        get() = linkTextView.text.toString()

    // The click target is the whole link row, and each call replaces the previous listener.
    fun setOnLinkClickedListener(listener: () -> Unit) {
        linkLayout.setOnClickListener { listener() }
    }

    private class TitleStyle(
        @StyleRes val textAppearance: Int,
        @AttrRes val color: Int,
        val allCaps: Boolean,
    )

    // Only the first preset uses the secondary text color and all caps; the other three differ
    // only in text appearance.
    companion object {
        private val title1Style =
            TitleStyle(
                textAppearance = R.style.AppTheme_TextAppearance_PresetTitle1,
                color = R.attr.colorTextSecondary,
                allCaps = true,
            )

        private val title2Style =
            TitleStyle(
                textAppearance = R.style.AppTheme_TextAppearance_PresetTitle2,
                color = R.attr.colorTextPrimary,
                allCaps = false,
            )

        private val title3Style =
            TitleStyle(
                textAppearance = R.style.AppTheme_TextAppearance_PresetTitle3,
                color = R.attr.colorTextPrimary,
                allCaps = false,
            )

        private val preset6Style =
            TitleStyle(
                textAppearance = R.style.AppTheme_TextAppearance_Preset6,
                color = R.attr.colorTextPrimary,
                allCaps = false,
            )
    }
}
