/*
 * Holds the app-events capability passed at construction, rejecting null, in a public field that
 * callers read directly.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GetAppEventsFromHighway {
	public final com.elrefen.apiclient.core.highway.capabilities.AppEvents appEvents;

	public GetAppEventsFromHighway(com.elrefen.apiclient.core.highway.capabilities.AppEvents appEvents) {
		Intrinsics.checkNotNullParameter(appEvents, "appEvents");
		this.appEvents = appEvents;
	}
}
