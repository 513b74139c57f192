/*
 * Shows a title above a description, colouring both from LocalPalette and styling both from
 * LocalTypography. Header reads LocalHeaderType and delegates to RegularHeader or ExpandedHeader.
 * The expanded form adds 80dp of top padding and uses headline04 and body01. The regular form uses
 * headline05 and body02 and adds no padding of its own.
 */
package com.elrefen.ui.compose.util

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.elrefen.palette.HeaderType
import com.elrefen.palette.LocalHeaderType

import unnamed.LocalPalette
import unnamed.LocalTypography

/**
 * The 80dp top padding is chained after whatever the caller already put on the modifier.
 */
@Composable
fun ExpandedHeader(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
) {
    Column(
        modifier = modifier
            .padding(
                top = 80.dp,
            ),
    ) {
        Text(
            text = title,
            color = LocalPalette.current.titlePrimary,
            style = LocalTypography.current.headline04,
        )
        // The 8dp gap sits on a fresh Modifier, so the caller's modifier applies only to the
        // Column and never reaches this text.
        Text(
            modifier = Modifier
                .padding(top = 8.dp),
            text = description,
            color = LocalPalette.current.textSecondary,
            style = LocalTypography.current.body01,
        )
    }
}

@Composable
fun Header(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
) {
    val headerType = LocalHeaderType.current
    // Any header type other than REGULAR or EXPANDED falls to the else branch, so nothing is
    // composed and the slot stays empty.
    when (headerType) {
        HeaderType.REGULAR -> RegularHeader(modifier = modifier, title = title, description = description)
        HeaderType.EXPANDED -> ExpandedHeader(modifier = modifier, title = title, description = description)
        else -> { /* Do nothing */ }
    }
}

@Composable
fun RegularHeader(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
) {
    // Unlike ExpandedHeader, the caller's modifier is passed through here unchanged.
    Column(
        modifier = modifier,
    ) {
        Text(
            text = title,
            color = LocalPalette.current.titlePrimary,
            style = LocalTypography.current.headline05,
        )
        Text(
            modifier = Modifier
                .padding(top = 8.dp),
            text = description,
            color = LocalPalette.current.textSecondary,
            style = LocalTypography.current.body02,
        )
    }
}
