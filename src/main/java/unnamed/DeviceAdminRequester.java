package unnamed;

import android.app.Activity;

/**
 * Holds the flow that asks the user to make the app a device administrator, the step of the
 * Datamob registration the web bridge starts. The Datamob SDK, whose device-admin receiver that
 * flow activates, is not in this build: starting the flow fails, and the bridge answers the page
 * with its error response.
 */
public final class DeviceAdminRequester {
    public final FlowHolder flowHolder = new FlowHolder(new FlowData() {
        @Override
        public void start(Activity activity) {
            throw new UnsupportedOperationException("Device admin activation needs the Datamob SDK");
        }
    });

    public static final class FlowHolder {
        public final Object flow;

        FlowHolder(Object flow) {
            this.flow = flow;
        }
    }
}
