/*
 * Wraps composable content in the NOVUM brand theme and a Surface filled with the theme state's
 * current background color, so UI tests can find test tags as resource IDs.
 */
package com.elrefen.ui.theme

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import unnamed.BrandTheme
import unnamed.LocalThemeState
import unnamed.ThemeBrand

/**
 * The opt-in is required because testTagsAsResourceId is an experimental Compose API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun NovumTheme(
    content: @Composable () -> Unit
) {
    BrandTheme(ThemeBrand.NOVUM) {
        Surface(
            modifier = Modifier.semantics(mergeDescendants = false) { testTagsAsResourceId = true },
            color = LocalThemeState.current.colors.value.background,
        ) {
            content()
        }
    }
}
