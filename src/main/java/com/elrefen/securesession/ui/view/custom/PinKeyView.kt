/*
 * A PIN pad key that inflates a text and an icon view, fills them from the PinKeyView styleable
 * attributes, and changes its touch handling while the helper's isAccessibilityEnabled is true.
 * Hover enter saves and clears the clickable flags; hover exit inside the padded bounds computed
 * in onSizeChanged presses the key, sends a click event and announces the content description,
 * then restores the flags. setPressed turns each press into performClick while accessibility is
 * enabled, so the hover-exit press also fires the click listener.
 */
package com.elrefen.securesession.ui.view.custom

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.elrefen.securesession.R
import unnamed.ProviderTypeT
import unnamed.ResourceDrawables

class PinKeyView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?
) : FrameLayout(
  context,
  attrs,
  0
) {

  private val accessibilityHelper = ProviderTypeT(
    context
  )
  private val bounds = RectF()
  /**
   * Saved at construction and again on each hover enter, so hover exit can put the flags back.
   */
  private var clickableBeforeHover = isClickable
  private var longClickableBeforeHover = isLongClickable

  init {
    View.inflate(
      context,
      R.layout.pin_key_button,
      this
    )
    val textView = findViewById<TextView>(R.id.key_text_view)
    val imageView = findViewById<ImageView>(R.id.key_image_view)

    val styledAttributes = context.obtainStyledAttributes(
      attrs,
      R.styleable.PinKeyView
    )

    try {
      styledAttributes
        .getString(R.styleable.PinKeyView_keyTextValue)?.let { value ->
          textView.text = value
          // The key text becomes the description only when none was set, for example through
          // android:contentDescription; hover exit announces this value.
          if (contentDescription == null) {
            contentDescription = value
          }
        }

      // -1 marks an absent keyIconValue, in which case no drawable is set.
      styledAttributes
        .getResourceId(
          R.styleable.PinKeyView_keyIconValue,
          -1
        )
        .takeIf { it != -1 }
        ?.let { resId ->
          imageView.setImageDrawable(
            ResourceDrawables.getDrawable(
              imageView.context,
              resId
            )
          )
        }
    } finally {
      // Inside finally, so the TypedArray is recycled even if reading an attribute throws.
      styledAttributes.recycle()
    }

    importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
  }

  override fun onHoverEvent(event: MotionEvent?): Boolean {
    event?.run {
      with(accessibilityHelper) {
        // return@run leaves only the event block, so the event still reaches super.onHoverEvent.
        if (!isAccessibilityEnabled) {
          return@run
        }
        when (actionMasked) {
          MotionEvent.ACTION_HOVER_ENTER -> {
            clickableBeforeHover = isClickable
            longClickableBeforeHover = isLongClickable
            isClickable = false
            isLongClickable = false
          }
          MotionEvent.ACTION_HOVER_EXIT -> {
            // Bounds exclude padding, so lifting off in the padding or outside restores the flags
            // without a click; !isPressed keeps an ongoing press from being doubled.
            if (bounds.contains(
                event.x,
                event.y
              ) && !isPressed
            ) {
              // This calls the setPressed override below, which performs a click since
              // accessibility is on; pressed is cleared right after so the key is not left
              // pressed.
              isPressed = true
              sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_CLICKED)
              announce(
                contentDescription.toString()
              )
              isPressed = false
            }
            isClickable = clickableBeforeHover
            isLongClickable = longClickableBeforeHover
          }
        }
      }
    }
    return super.onHoverEvent(event)
  }

  override fun onSizeChanged(
    w: Int,
    h: Int,
    oldw: Int,
    oldh: Int
  ) {
    super.onSizeChanged(
      w,
      h,
      oldw,
      oldh
    )
    // For example w=120, h=80 and padding 10 on each side give bounds 10..110 across and 10..70
    // down.
    bounds.run {
      left = paddingLeft.toFloat()
      right = (w - paddingRight).toFloat()
      top = paddingTop.toFloat()
      bottom = (h - paddingBottom).toFloat()
    }
  }

  override fun setPressed(pressed: Boolean) {
    super.setPressed(pressed)
    // Only a change to pressed acts; releasing does nothing here.
    if (!pressed) return
    with(accessibilityHelper) {
      if (isAccessibilityEnabled) {
        performClick()
      }
    }
  }

}
