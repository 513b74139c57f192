/*
 * Single-method callback that receives a FragmentActivity.
 */
package unnamed;

public interface FragmentAction {
    void handleFragment(androidx.fragment.app.FragmentActivity fragment);

}
