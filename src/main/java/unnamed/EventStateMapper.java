/*
 * Maps an EventState to an ImageAsset by its type. Success passes its data into
 * ImageAsset.Success, and Loading becomes ImageAsset.Loading(0). Every other state, Failure
 * included, ends in an exception rather than a result.
 */
package unnamed;

public final class EventStateMapper {
    public static final ImageAsset map(EventState state) {
        if (state instanceof EventState.Success) {
            return new ImageAsset.Success(((EventState.Success) state).data);
        }
        if (state instanceof EventState.Loading) {
            return new ImageAsset.Loading(0);
        }
        if (state instanceof EventState.Failure) {
            new ImageAsset.Failure();
            throw null;
        }
        throw new UnexpectedStateException();
    }
}
