/*
 * On error, logs a verbose message and still hands the request to the manager as connected, so a
 * failed context set does not stop the connection from going on.
 */
package unnamed;

import com.elrefen.commons.log.Logger;

public final class ApiHighwayContextCallback implements Callback, PromiseCallback {

    public final ApiHighwayContextManager highway;
    public final ApiHighwayConnection request;

    public ApiHighwayContextCallback(final ApiHighwayContextManager highway, final ApiHighwayConnection request) {
        this.highway = highway;
        this.request = request;
    }

    @Override
    public final void onError(final Object error) {
        Logger.verbose("ApiHighwayContext", "Set context: Failed. Proceeding anyway!");
        this.highway.onConnected(this.request);
    }
}
