/*
 * Draws the update screen from the view model's state flow, recomposing on each new state. A top
 * title is followed by a scrolling body with the pre-title, title, subtitle and picture, then the
 * update button, and for a soft update a link-styled "not now" button. Taps go back to the view
 * model, which opens a link or marks the screen to finish.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.callarix.android.mimovistar.es.R
import com.lordalin.mistica.compose.button.Button
import com.lordalin.mistica.compose.button.ButtonStyle

/**
 * The update screen: its title, the pre-title naming the app, the soft or hard update's title and
 * subtitle, the picture, the update button and, for a soft update, "not now".
 */
@Composable
fun AppUpdateScreen(component: AppUpdateViewModel) {
    // The state is null until the view model's state holder is filled.
    val state by component.uiState.collectAsState()
    // A null state counts as not soft, so the hard update texts show and the "not now" button is
    // left out.
    val softUpdate = state?.isSoftUpdate == true
    // This padding is shared by the pre-title and title; the subtitle builds its own with a
    // smaller top gap.
    val text = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp)
    Column(Modifier.fillMaxSize()) {
        Text(stringResource(R.string.app_update_navigation_bar_title), Modifier.padding(all = 16.dp))
        // The body scrolls and takes the height left, keeping the buttons at the bottom.
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            // The pre-title resource is a format string whose placeholder receives the app name.
            Text(
                stringResource(R.string.app_update_pre_title).format(stringResource(R.string.messenger_app_name)),
                text.testTag("checkAppUpdate_main_text_preTitle"),
            )
            Text(
                stringResource(if (softUpdate) R.string.app_soft_update_title else R.string.app_update_title),
                text.testTag("checkAppUpdate_main_text_title"),
            )
            Text(
                stringResource(if (softUpdate) R.string.app_soft_update_subtitle else R.string.app_update_subtitle),
                Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp).testTag("checkAppUpdate_main_text_body"),
            )
            // No content description is passed, so accessibility services get no label for the
            // picture.
            Image(
                painterResource(R.drawable.plh_app_update),
                null,
                Modifier.fillMaxWidth().padding(top = 40.dp).testTag("checkAppUpdate_main_image_asset"),
            )
        }
        // The update button always shows. Through onUpdateAppTap it opens the state's url, or the
        // store page when the url or the state is null.
        Button(
            Modifier.fillMaxWidth().padding(all = 16.dp).testTag("checkAppUpdate_main_button_update"),
            text = stringResource(R.string.app_update_button_text),
            onClickListener = component::onUpdateAppTap,
        )
        // Only a soft update can be dismissed: onClose copies the state with shouldFinish set and
        // leaves a null state unchanged.
        if (softUpdate) {
            Button(
                Modifier.fillMaxWidth().testTag("checkAppUpdate_main_button_notNow"),
                text = stringResource(R.string.app_update_not_now),
                buttonStyle = ButtonStyle.LINK,
                onClickListener = component::onClose,
            )
        }
    }
}
