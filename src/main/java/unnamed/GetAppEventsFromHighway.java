package unnamed;

public final class GetAppEventsFromHighway {
	public final AppEventsStreamer appEvents;

	/**
	 * Rejects a null appEvents.
	 */
	public GetAppEventsFromHighway(AppEventsStreamer appEvents) {
		Intrinsics.checkNotNullParameter(appEvents, "appEvents");
		this.appEvents = appEvents;
	}
}
