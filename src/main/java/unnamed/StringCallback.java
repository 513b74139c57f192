/*
 * Single-method callback that receives one String result.
 */
package unnamed;

public interface StringCallback {

    void onResult(String value);
}
