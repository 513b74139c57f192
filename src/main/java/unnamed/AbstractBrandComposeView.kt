/*
 * Reads the composeBrand integer from the AbstractMisticaComposeView styleable when the view is
 * inflated with attributes, keeping it in brandConfig beside a separately passed brand object.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet

import androidx.compose.ui.platform.AbstractComposeView

import com.lordalin.mistica.compose.theme.brand.Brand

/** An [AbstractComposeView] that reads its brand setting from the view attributes */ 
abstract class AbstractBrandComposeView @JvmOverloads constructor( 
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
    val brand: Brand = com.lordalin.mistica.compose.theme.brand.e.a_3,
) : AbstractComposeView(context, attrs, defStyleAttr) { 

    /**
     * Stays 1 when attrs is null or the attribute is absent; only the init block assigns it.
     */
    var brandConfig: Int = 1 
        get() = field 
        private set 

    init { 
        if (attrs != null) { 
            context.theme.obtainStyledAttributes(attrs, R.styleable.AbstractMisticaComposeView, 0, 0) 
                .run { 
                    brandConfig = getInteger(R.styleable.AbstractMisticaComposeView_composeBrand, 1) 
                } 
        } 
    } 
}
