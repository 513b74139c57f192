/*
 * Tests Deferred2 callback dispatch. The first test's execution context queues callbacks in a list
 * instead of running them, which shows that resolve hands done callbacks to the context in
 * registration order. The second shows that a rejection reaches a fail callback added after it,
 * and no done callback.
 */
package com.elrefen.deferred;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class DeferredTest {

    @Test
    public void resolveRunsDoneCallbacksInOrderOnTheExecutionContext() {
        List<Runnable> queued = new ArrayList<>();
        // ExecutionContext.of with queued::add stores each callback instead of running it, so the
        // test controls when they run.
        Deferred2<String, Exception, Void> deferred = new Deferred2<>(ExecutionContext.of(queued::add));
        List<String> seen = new ArrayList<>();
        deferred.done(value -> seen.add("first " + value));
        deferred.done(value -> seen.add("second " + value));

        deferred.resolve("ok");
        // resolve only queued the callbacks, so nothing has run yet.
        assertEquals(0, seen.size());
        // Running the queue in list order shows the callbacks were queued in the order they were
        // registered.
        for (Runnable r : queued)
            r.run();

        assertEquals(List.of("first ok", "second ok"), seen);
        assertFalse(deferred.isPending());
    }

    @Test
    public void rejectionReachesOnlyTheFailCallback() {
        Deferred2<String, Exception, Void> deferred = new Deferred2<>();
        List<Object> seen = new ArrayList<>();
        deferred.done(seen::add);
        Exception failure = new Exception("boom");

        // Rejected before fail is registered. The fail callback added afterwards still receives
        // the failure, and the done callback never runs.
        deferred.reject(failure);
        deferred.fail(seen::add);

        assertEquals(List.of(failure), seen);
    }
}
