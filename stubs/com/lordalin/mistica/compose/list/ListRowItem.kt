// Stands in for the Mistica design library's ListRowItem, which no registry serves: only the members this app calls.
package com.lordalin.mistica.compose.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lordalin.mistica.compose.theme.MisticaTheme

/**
 * A list row: an optional icon, then the title with the description below it. [contentPadding]
 * is around the row's content, inside the 16 dp the row keeps on each side.
 */
@Composable
fun ListRowItem(
    modifier: Modifier = Modifier,
    listRowIcon: ListRowIcon? = null,
    title: String,
    description: String? = null,
    backgroundType: BackgroundType = BackgroundType.TYPE_NORMAL,
    contentPadding: PaddingValues = PaddingValues(0.dp),
) {
    val colors = MisticaTheme.colors
    val background = when (backgroundType) {
        BackgroundType.TYPE_NORMAL -> colors.background
    }
    Row(
        modifier = modifier
            .background(background)
            .padding(horizontal = 16.dp, vertical = 16.dp)
            .padding(contentPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        when (listRowIcon) {
            is ListRowIcon.NormalIcon -> Image(
                painter = listRowIcon.painter,
                contentDescription = null,
                modifier = Modifier.size(40.dp).padding(end = 16.dp),
            )
            null -> Unit
        }
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, color = colors.textPrimary, style = MisticaTheme.typography.preset2)
            if (description != null) {
                Text(text = description, color = colors.textSecondary, style = MisticaTheme.typography.preset1)
            }
        }
    }
}
