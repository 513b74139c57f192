/*
 * Declares no methods of its own and holds one shared zero-length byte array, EMPTY_BYTES.
 */
package unnamed;

import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class EmptyKeyboardController implements SoftwareKeyboardController, PlatformService {
   public static final byte[] EMPTY_BYTES = new byte[0];
}
