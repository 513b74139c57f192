/*
 * Font.ResourceLoader marked @Stable that declares no members of its own.
 */
package unnamed;

import androidx.compose.ui.text.font.Font;

@Stable
public final class FontResourceLoader implements Font.ResourceLoader {}
