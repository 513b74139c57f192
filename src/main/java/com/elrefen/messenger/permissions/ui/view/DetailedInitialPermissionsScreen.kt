/*
 * Renders a scrolling screen that explains each initial permission, with a back button in the top
 * bar, an intro paragraph, one row per permission and a footer caption. The permission list is
 * collected as Compose state that starts as an empty list. Until the view model emits, only the
 * intro and footer appear, and each emission recomposes the rows.
 */
package com.elrefen.messenger.permissions.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import com.elrefen.messenger.R
import com.elrefen.ui.compose.util.BackButton
import com.elrefen.ui.compose.util.NovumTopAppBar
import com.lordalin.mistica.compose.list.ListRowItem
import unnamed.DetailedInitialPermissionsViewModel
import unnamed.LocalNovumColors
import unnamed.LocalNovumTypography

@Composable
fun DetailedInitialPermissionsScreen(
    viewModel: DetailedInitialPermissionsViewModel,
    onBack: () -> Unit,
) {
    Scaffold(
        topBar = {
            NovumTopAppBar(stringResource(R.string.initial_permissions_detail_title)) {
                BackButton(onBack)
            }
        },
    ) { paddingValues ->

        val detailedPermissions by viewModel.detailedPermissions.collectAsState(emptyList())
        // The Scaffold padding is applied before verticalScroll, which keeps the scrolling area
        // clear of the top bar. The 32dp vertical padding comes after verticalScroll, so it sits
        // inside the scrolled content and scrolls with it.
        Column(
            modifier =
                Modifier
                    .padding(paddingValues)
                    .testTag("detailed_initial_permissions.scroll_view")
                    .verticalScroll(rememberScrollState())
                    .padding(vertical = 32.dp),
        ) {
            Text(
                text = stringResource(R.string.initial_permissions_detail_intro),
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 32.dp),
                color = LocalNovumColors.current.textPrimary,
                style = LocalNovumTypography.current.body,
            )
            // Each permission supplies string resource ids for its title and description. A
            // divider follows every row, including the last one, so the footer always comes after
            // a divider when the list is not empty.
            detailedPermissions.forEach {
                ListRowItem(
                    modifier = Modifier.fillMaxWidth(),
                    listRowIcon = null,
                    title = stringResource(it.titleStringRes),
                    description = stringResource(it.descriptionStringRes),
                    contentPadding = PaddingValues(horizontal = 16.dp),
                )
                // Because background comes after the horizontal padding in this chain, the divider
                // colour is painted only within the 16dp inset. The whole 1dp line is drawn at
                // 0.88 alpha.
                Divider(
                    modifier = Modifier
                        .height(1.dp)
                        .alpha(0.88f)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .background(LocalNovumColors.current.divider),
                )
            }
            // The footer uses the secondary text colour and caption style. Its 32dp top padding
            // separates it from the last divider, or from the intro when the list is empty.
            Text(
                text = stringResource(R.string.initial_permissions_detail_footer),
                modifier = Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp),
                color = LocalNovumColors.current.textSecondary,
                style = LocalNovumTypography.current.caption,
            )
        }
    }
}
