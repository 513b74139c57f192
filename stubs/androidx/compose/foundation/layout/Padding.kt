// Stand-in for Jetpack Compose's padding (androidx.compose.foundation.layout): view padding.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ViewModifierElement
import androidx.compose.ui.node.ViewTarget
import androidx.compose.ui.unit.Dp

class PaddingValues(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp) {
    constructor(all: Dp) : this(all, all, all, all)
    constructor(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)) : this(horizontal, vertical, horizontal, vertical)
}

/**
 * Unlike Compose, which throws on negative padding, this element passes any value on to addPadding
 * unchecked.
 */
private class PaddingElement(private val values: PaddingValues) : ViewModifierElement() {
    override fun applyTo(target: ViewTarget) {
        target.addPadding(values.start, values.top, values.end, values.bottom)
    }
}

fun Modifier.padding(all: Dp): Modifier = this then PaddingElement(PaddingValues(all))

fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier =
    this then PaddingElement(PaddingValues(horizontal, vertical))

fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    this then PaddingElement(PaddingValues(start, top, end, bottom))

fun Modifier.padding(paddingValues: PaddingValues): Modifier = this then PaddingElement(paddingValues)
