package unnamed;

public final class EventStateMapper {
    /**
     * Maps event states to image assets. A Failure state maps to a failure asset, and any unknown
     * state throws.
     */
    public static final ImageAsset map(EventState state) {
        if (state instanceof EventState.Success) {
            return new ImageAsset.Success(((EventState.Success) state).data);
        }
        if (state instanceof EventState.Loading) {
            return new ImageAsset.Loading(0);
        }
        if (state instanceof EventState.Failure) {
            return new ImageAsset.Failure();
        }
        throw new UnexpectedStateException();
    }
}
