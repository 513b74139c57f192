/*
 * Callback interface that receives push in-app tracking data through its single onResult method.
 */
package unnamed;

public interface ResultCallback5 {
	void onResult(PushInAppTrackingData pushInAppTrackingData);
}
