/*
 * Holds a fixed count and a consumed flag that reset sets to true; count returns the id given at
 * construction.
 */
package unnamed;

public final class ResettableFlag implements CountedResettable {

    public final int id;
    public boolean consumed;

    public ResettableFlag(final int id) {
        this.id = id;
    }

    @Override
    public final void reset() {
        // Nothing clears the flag, so once reset is called it stays true.
        this.consumed = true;
    }

    @Override
    public final int count() {
        return id;
    }
}
