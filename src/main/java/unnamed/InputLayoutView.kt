/*
 * Wraps a Material TextInputLayout, built by the subclass, in a FrameLayout and forwards hint,
 * error, helper text, enabled and inverse state to it. Values come from the Input styleable
 * attributes at construction, and later from the properties or the data binding setters. Inverse
 * switches the helper text style and tints the error text, so changing it re-applies the current
 * error.
 */
package unnamed

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.google.android.material.textfield.TextInputLayout

/**
 * Lets data binding layouts set inputHint, inputError, inputHelperText, inputEnabled and
 * inputInverse through the named setters; inputError can match either setError overload by
 * argument type.
 */
@BindingMethods(
    BindingMethod(type = InputLayoutView::class, attribute = "inputHint", method = "setHint"),
    BindingMethod(type = InputLayoutView::class, attribute = "inputError", method = "setError"),
    BindingMethod(
        type = InputLayoutView::class,
        attribute = "inputHelperText",
        method = "setHelperText"
    ),
    BindingMethod(
        type = InputLayoutView::class,
        attribute = "inputEnabled",
        method = "setEnabled"
    ),
    BindingMethod(
        type = InputLayoutView::class,
        attribute = "inputInverse",
        method = "setInverse"
    )
)
abstract class InputLayoutView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, 0, 0) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    var error: String?
        get() = textInputLayout.error?.toString()
        set(value) {
            // With inverse on, a non-null error is wrapped in a span over the whole text, e.g. 0
            // to 5 for "Empty", in the theme's colorTextPrimaryInverse; otherwise the plain string
            // or null is passed through.
            textInputLayout.error =
                if (value != null && inverse) {
                    SpannableString(value).apply {
                        setSpan(
                            ForegroundColorSpan(context.getThemeColor(R.attr.colorTextPrimaryInverse)),
                            0,
                            value.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                } else {
                    value
                }
        }

    var helperText: String?
        get() = textInputLayout.helperText?.toString()
        set(value) {
            textInputLayout.helperText = value
        }

    var hint: String?
        get() = textInputLayout.hint?.toString()
        set(value) {
            textInputLayout.hint = value
        }

    var isErrorEnabled: Boolean
        get() = textInputLayout.isErrorEnabled
        set(value) {
            textInputLayout.isErrorEnabled = value
        }

    /**
     * The initial false value skips the setter, so the helper appearance is first applied when
     * init assigns inverse.
     */
    var inverse: Boolean = false
        set(value) {
            field = value
            textInputLayout.setHelperTextTextAppearance(
                if (value) {
                    R.style.AppTheme_Forms_TextInputLayout_Helper_Inverse
                } else {
                    R.style.AppTheme_Forms_TextInputLayout_Helper
                }
            )
            if (isErrorEnabled) {
                // Re-set the error so its color matches the new inverse setting
                error = error
            }
        }

    val layoutView: TextInputLayout get() = textInputLayout

    private val textInputLayout: TextInputLayout

    /**
     * Defaults apply when attrs is null or an attribute is missing: enabled true, inverse false,
     * texts null.
     */
    init {

        var hintText: String? = null
        var errorText: String? = null
        var helperText: String? = null
        var isEnabled: Boolean = true
        var isInverse: Boolean = false
        attrs?.also {
            val typedArray = context.theme.obtainStyledAttributes(it, R.styleable.Input, 0, 0)
            try {
                hintText = typedArray.getString(R.styleable.Input_inputHint)
                errorText = typedArray.getString(R.styleable.Input_inputError)
                helperText = typedArray.getString(R.styleable.Input_inputHelperText)
                isEnabled = typedArray.getBoolean(R.styleable.Input_inputEnabled, true)
                isInverse = typedArray.getBoolean(R.styleable.Input_inputInverse, false)
            } finally {
                // Recycled in finally so the TypedArray is released even if a read throws.
                typedArray.recycle()
            }
        }

        // Created before any setter below runs, since every setter here reads textInputLayout.
        textInputLayout = createTextInputLayout(attrs)
        setEnabled(isEnabled)
        hint = hintText
        error = errorText
        this.helperText = helperText
        // Applied last so the error set above is re-tinted when inverse turns on with errors
        // enabled.
        inverse = isInverse
    }

    /**
     * Called from the init block before subclass properties are initialized, so implementations
     * should rely only on the arguments and this class's context.
     */
    abstract fun createTextInputLayout(attrs: AttributeSet?): TextInputLayout

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        textInputLayout.isEnabled = enabled
        updateViewEnabledState(this, enabled)
    }

    /**
     * Resolves a string resource into the error text; null clears the error.
     */
    fun setError(@StringRes errorRes: Int?) {
        error = errorRes?.let {
            context.getString(it)
        }
    }
}
