/*
 * Single-method callback that receives one boolean through onChanged.
 */
package unnamed;

public interface ChangeListener {

    void onChanged(boolean value);
}
