/*
 * Adjusts the owning Composer2's activeCount: start adds one and stop subtracts one, so calls must
 * come in matched pairs to bring the count back.
 */
package unnamed;

public final class ActiveCounterHandle implements CounterHandle {
    public final Composer2 owner;

    public ActiveCounterHandle(Composer2 composer2) {
        this.owner = composer2;
    }

    @Override // unnamed.CounterHandle
    public final void stop() {
        this.owner.activeCount--;
    }

    @Override // unnamed.CounterHandle
    public final void start() {
        this.owner.activeCount++;
    }
}
