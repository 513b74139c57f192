package unnamed;

public final class TabBadgeState {

    public final CompositeResolver isTab;
    public final BadgeSetter setBadge;

    public final StateFlowHolder initialState;
    public final ChannelFlowAdapter stateHolder;

    public TabBadgeState(CompositeResolver isTab, BadgeSetter setBadge) {
        Intrinsics.f(isTab, "isTab");
        Intrinsics.f(setBadge, "setBadge");
        this.isTab = isTab;
        this.setBadge = setBadge;
        // The shared flow is created first, because stateHolder wraps it and both fields expose
        // the same stream.
        initialState = FlowUtils.createSharedFlow(7, null);
        stateHolder = new ChannelFlowAdapter<>(initialState);
    }

}
