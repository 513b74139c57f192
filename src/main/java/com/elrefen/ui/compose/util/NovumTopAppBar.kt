/*
 * Compose helpers for a flat top app bar. BackButton shows an outlined back arrow that calls
 * onBack on click, and NovumTopAppBar draws the title and background in colors from
 * LocalAppColors. The navigation icon is passed in as a slot, such as BackButton.
 */
package com.elrefen.ui.compose.util

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import unnamed.LocalAppColors
import unnamed.StringResourceIds

@Composable
fun BackButton(onBack: () -> Unit) {
    IconButton(onClick = onBack) {
        Icon(
            imageVector = Icons.Outlined.ArrowBack,
            contentDescription = stringResource(StringResourceIds.abc_action_bar_up_description),
        )
    }
}

@Composable
fun NovumTopAppBar(
    title: String,
    navigationIcon: @Composable () -> Unit,
) {
    TopAppBar(
        title = {
            Text(
                text = title,
                color = LocalAppColors.current.appBarTitle,
            )
        },
        navigationIcon = navigationIcon,
        backgroundColor = LocalAppColors.current.appBarBackground,
        elevation = 0.dp,
    )
}
