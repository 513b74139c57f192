/*
 * Callback interface that receives one String per event through onEvent.
 */
package unnamed;

public interface StringListener {
	void onEvent(String text);
}
