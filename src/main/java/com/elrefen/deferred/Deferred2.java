package com.elrefen.deferred;

/**
 * The deferred the factories hand out; it runs its callbacks on the given execution context.
 */
public class Deferred2<D, F, P> extends Deferred<D, F, P> {

    public Deferred2() {
        super();
    }

    public Deferred2(ExecutionContext executionContext) {
        super(executionContext);
    }
}
