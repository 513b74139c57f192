/*
 * Holds one shared LongState built once from PointerKeyboardModifiers(0).
 */
package unnamed;

import androidx.compose.ui.platform.WindowInfo;

public final class DefaultWindowInfo implements WindowInfo {
    public static final LongState state = LoginConfig.create(new PointerKeyboardModifiers(0));
}
