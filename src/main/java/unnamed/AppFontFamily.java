/*
 * Abstract Compose FontFamily subtype that adds no members of its own.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;

public abstract class AppFontFamily extends FontFamily {
}
