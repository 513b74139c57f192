/*
 * Passes an item exactly when its flagged field is true.
 */
package unnamed;

public final class FlaggedItemFilter implements ResultConsumer {
    @Override
    public final boolean test(Object item) {
        return ((FlaggableItem) item).flagged;
    }
}
