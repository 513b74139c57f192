/*
 * A final subclass of androidx.fragment.app.i that declares no members.
 */
package unnamed;

public final class PlaceholderFragment extends androidx.fragment.app.i {
}
