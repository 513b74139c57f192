/*
 * Modifier.c subclass with no members; NestedScrollInterop.createNode returns it by default.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class DefaultNode extends Modifier.c {

}
