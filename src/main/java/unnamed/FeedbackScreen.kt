package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lordalin.mistica.compose.button.Button
import com.lordalin.mistica.compose.button.ButtonStyle
import com.lordalin.mistica.compose.theme.MisticaTheme

/**
 * A full-screen feedback: title, subtitle, an optional description and up to two buttons, the
 * first filled and the second a link. type is the feedback kind (its icon), animate asks for the
 * entry animation and primaryButtonLoading for a loader in the first button: this version draws
 * no icon, animation or loader.
 */
@Composable
fun FeedbackScreen(
    modifier: Modifier,
    type: Int,
    title: String,
    subtitle: String,
    description: String?,
    primaryButtonText: String?,
    secondaryButtonText: String?,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    animate: Boolean,
    primaryButtonLoading: Boolean,
) {
    val colors = MisticaTheme.colors
    Column(modifier = modifier.padding(horizontal = 24.dp, vertical = 24.dp)) {
        Text(text = title, color = colors.textPrimary)
        Text(text = subtitle, modifier = Modifier.padding(top = 16.dp), color = colors.textSecondary)
        if (description != null) {
            Text(text = description, modifier = Modifier.padding(top = 16.dp), color = colors.textSecondary)
        }
        if (primaryButtonText != null) {
            Button(
                modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
                text = primaryButtonText,
                buttonStyle = ButtonStyle.PRIMARY,
                onClickListener = onPrimaryButtonClick,
            )
        }
        if (secondaryButtonText != null) {
            Button(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                text = secondaryButtonText,
                buttonStyle = ButtonStyle.LINK,
                onClickListener = onSecondaryButtonClick,
            )
        }
    }
}
