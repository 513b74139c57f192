// Stands in for the Mistica design library's NavigationBar, which no registry serves: only the members this app calls.
package com.lordalin.mistica.compose.navigationbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lordalin.mistica.compose.badge.BadgeBehaviour
import com.lordalin.mistica.compose.icon.LocalIconTint
import com.lordalin.mistica.compose.theme.MisticaTheme

/**
 * One destination of a [NavigationBar]. [icon] draws the icon for the selection state at the size
 * the bar gives; [notifications] above zero shows a count badge, zero follows [noBadgeBehaviour].
 */
class NavigationBarItem(
    val title: String,
    val icon: @Composable (selected: Boolean, size: Dp) -> Unit,
    val selected: Boolean,
    val notifications: Int,
    val noBadgeBehaviour: BadgeBehaviour,
    val onClick: () -> Unit,
)

private val IconSize = 24.dp

/**
 * A row of destinations sharing the width equally. The selected one is drawn in the active control
 * colour. Icons are tinted with the item's colour: [shouldDarkenIconBeforeTinting] fills the icon's
 * shape with it, as for single-colour art; otherwise the icon's own colours are multiplied by it.
 */
@Composable
fun NavigationBar(
    modifier: Modifier = Modifier,
    items: List<NavigationBarItem>,
    shouldDarkenIconBeforeTinting: Boolean = false,
) {
    val colors = MisticaTheme.colors
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(colors.navigationBarBackground),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        items.forEachIndexed { index, item ->
            val color = if (item.selected) colors.controlActivated else colors.navigationBarIconUnselected
            val blendMode = if (shouldDarkenIconBeforeTinting) BlendMode.SrcIn else BlendMode.Modulate
            Column(
                modifier = Modifier
                    .weight(1f)
                    .testTag("navigation_bar_item_$index")
                    .clickable(onClick = item.onClick)
                    .padding(vertical = 4.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Box {
                    CompositionLocalProvider(LocalIconTint provides ColorFilter.tint(color, blendMode)) {
                        item.icon(item.selected, IconSize)
                    }
                    Badge(item.notifications, item.noBadgeBehaviour)
                }
                Text(
                    text = item.title,
                    color = color,
                    style = MisticaTheme.typography.preset1,
                )
            }
        }
    }
}

@Composable
private fun BoxScope.Badge(count: Int, noBadgeBehaviour: BadgeBehaviour) {
    if (count > 0) {
        Text(
            text = count.toString(),
            modifier = Modifier
                .align(Alignment.TopEnd)
                .background(MisticaTheme.colors.badge)
                .padding(horizontal = 4.dp),
            color = MisticaTheme.colors.textPrimaryInverse,
            style = MisticaTheme.typography.preset1,
        )
    } else {
        when (noBadgeBehaviour) {
            BadgeBehaviour.WithoutRedDot -> Unit
        }
    }
}
