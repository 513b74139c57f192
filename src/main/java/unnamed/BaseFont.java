/*
 * Abstract base that implements the Compose Font interface and declares nothing itself.
 */
package unnamed;

import androidx.compose.ui.text.font.Font;

public abstract class BaseFont implements Font {
}
