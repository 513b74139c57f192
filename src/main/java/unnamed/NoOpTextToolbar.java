package unnamed;

import androidx.compose.ui.platform.TextToolbar;

/**
 * Toolbar that relies entirely on the interface's defaults.
 */
public final class NoOpTextToolbar implements TextToolbar {
}
