// Stands in for the Mistica design library's Button, which no registry serves: only the members this app calls.
package com.lordalin.mistica.compose.button

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lordalin.mistica.compose.theme.MisticaTheme

/**
 * A button showing [text] and calling [onClickListener] when clicked. A primary button is filled
 * with the active control colour; a link button is text in the link colour on no background.
 */
@Composable
fun Button(
    modifier: Modifier = Modifier,
    text: String,
    buttonStyle: ButtonStyle = ButtonStyle.PRIMARY,
    onClickListener: () -> Unit,
) {
    val colors = MisticaTheme.colors
    val filled = buttonStyle == ButtonStyle.PRIMARY
    Box(
        modifier = modifier
            .clickable(onClick = onClickListener)
            .then(if (filled) Modifier.background(colors.controlActivated) else Modifier)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = if (filled) colors.textPrimaryInverse else colors.textLink,
            style = MisticaTheme.typography.preset2,
        )
    }
}
