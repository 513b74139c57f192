/*
 * Builds the initial permissions screen in Compose: a scrolling list of permission rows above a
 * fixed panel with two action buttons. InitialPermissionsScreen collects the view model's
 * permission list and passes it to Content, which draws a Header and then one row per item.
 * Actions only forwards its two callbacks to buttons and keeps no state of its own. The screen's
 * column gives Content the space left over after Actions, so the buttons stay at the bottom while
 * the list scrolls above them.
 */
package com.elrefen.messenger.permissions.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lordalin.mistica.compose.button.Button
import com.lordalin.mistica.compose.button.ButtonStyle
import com.lordalin.mistica.compose.list.BackgroundType
import com.lordalin.mistica.compose.list.ListRowIcon
import com.lordalin.mistica.compose.list.ListRowItem
import com.lordalin.mistica.compose.theme.MisticaTheme
import com.elrefen.messenger.permissions.ui.viewmodel.InitialPermissionsViewModel
import unnamed.InitialPermissionViewModel
import unnamed.R

/**
 * Draws the bottom action panel. The 16dp elevation lifts it visually above the scrolling content.
 * The caller's modifier is not applied to the Surface, which always fills the width; it is applied
 * to the inner column instead.
 */
@Composable
fun Actions(
    modifier: Modifier = Modifier,
    onShowPermissions: () -> Unit,
    onShowMoreDetails: () -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RectangleShape,
        color = MisticaTheme.colors.background,
        elevation = 16.dp,
    ) {
        // The caller's modifier is chained before the 16dp padding, so anything a caller passes
        // applies to the button column inside the surface.
        Column(modifier = modifier.padding(16.dp)) {
            Button(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.initial_permissions_basic_button),
                buttonStyle = ButtonStyle.PRIMARY,
                onClickListener = onShowPermissions,
            )
            // Secondary link-style action, placed 8dp below the primary button and wired to the
            // details callback.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .align(Alignment.CenterHorizontally),
                text = stringResource(R.string.initial_permissions_basic_link),
                buttonStyle = ButtonStyle.LINK,
                onClickListener = onShowMoreDetails,
            )
        }
    }
}

/**
 * The test tag lets UI tests find the scrolling container. Because the column scrolls, a long
 * permission list does not push the Actions panel off screen.
 */
@Composable
fun Content(
    modifier: Modifier = Modifier,
    items: List<InitialPermissionViewModel>
) {
    Column(
        modifier = modifier
            .testTag("initial_permissions.scroll_view")
            .verticalScroll(rememberScrollState())
    ) {
        Header(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 32.dp),
        )
        // Each item supplies resource ids for its icon, title and description, and they are
        // resolved here. For example, with three items, dividers follow indexes 0 and 1 only. With
        // an empty list, only the header is drawn.
        items.forEachIndexed { index, item ->
            ListRowItem(
                modifier = Modifier.fillMaxWidth(),
                listRowIcon = ListRowIcon.NormalIcon(painterResource(item.iconDrawableRes)),
                title = stringResource(item.titleStringRes),
                description = stringResource(item.descriptionStringRes),
                backgroundType = BackgroundType.TYPE_NORMAL,
                contentPadding = PaddingValues(0.dp),
            )
            // Separator between rows, none after the last one
            if (index < items.size - 1) {
                // The background comes after the horizontal padding in the modifier chain, so the
                // divider colour is inset 16dp from each side.
                Divider(
                    modifier = Modifier
                        .height(1.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .background(MisticaTheme.colors.divider)
                )
            }
        }
    }
}

/**
 * Static title and description, both taken from string resources, placed 8dp apart.
 */
@Composable
fun Header(
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(R.string.initial_permissions_basic_title),
            color = MisticaTheme.colors.textPrimary,
            style = MisticaTheme.typography.preset5,
        )
        Text(
            text = stringResource(R.string.initial_permissions_basic_description),
            modifier = Modifier.padding(top = 8.dp),
            color = MisticaTheme.colors.textSecondary,
            style = MisticaTheme.typography.preset2,
        )
    }
}

@Composable
fun InitialPermissionsScreen(
    viewModel: InitialPermissionsViewModel,
    onShowPermissions: () -> Unit,
    onShowMoreDetails: () -> Unit
) {
    // The initial emptyList means the first frame shows only the header. Each later emission from
    // the flow recomposes the screen with the new rows.
    val permissions by viewModel.initialPermissions.collectAsState(emptyList())
    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives Content the height that remains after Actions is measured, which keeps
        // the buttons pinned at the bottom of the screen.
        Content(modifier = Modifier.weight(1f), items = permissions)
        Actions(
            onShowPermissions = onShowPermissions,
            onShowMoreDetails = onShowMoreDetails
        )
    }
}
