/*
 * Tests Deferred2.then and setTimeout. then returns a new promise whose done value or fail reason
 * is the source's, passed through the matching filter, with the other filter left null. The
 * timeout test lets a deferred stay pending past 20 ms and expects it rejected with a
 * TimeoutException.
 */
package com.elrefen.deferred;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

import org.junit.Test;

import unnamed.PromiseFilter;
import unnamed.Subscription;

public class PromiseChainTest {

    @Test
    public void thenPassesTheResultThroughTheFilterToTheNextPromise() {
        Deferred2<Integer, Exception, Void> source = new Deferred2<>();
        List<Object> seen = new ArrayList<>();
        // Only a done filter is given. Resolving with 7 gives "#" + 7 = "#7" to the next promise.
        Promise<Object, Object, Object> next = source.then((PromiseFilter<Integer, String>) value -> "#" + value, null);
        next.done(seen::add);

        source.resolve(7);

        assertEquals(List.of("#7"), seen);
    }

    @Test
    public void thenPassesTheFailureThroughTheFailFilter() {
        Deferred2<Integer, Exception, Void> source = new Deferred2<>();
        List<Object> seen = new ArrayList<>();
        // Only a fail filter is given. A rejection with message "boom" reaches the next promise's
        // fail callbacks as "mapped boom".
        Promise<Object, Object, Object> next = source.then(null, (Subscription<Exception, String>) failure -> "mapped " + failure.getMessage());
        next.fail(seen::add);

        source.reject(new Exception("boom"));

        assertEquals(List.of("mapped boom"), seen);
    }

    @Test
    public void aPromiseStillPendingAfterItsTimeoutIsRejectedWithTimeoutException() throws InterruptedException {
        Deferred2<String, Object, Void> deferred = new Deferred2<>();
        List<Object> seen = new ArrayList<>();
        // A latch is needed because the fail callback runs on the timer's thread, not on this one.
        java.util.concurrent.CountDownLatch failed = new java.util.concurrent.CountDownLatch(1);
        deferred.fail(reason -> { seen.add(reason); failed.countDown(); });

        // A 20 ms timeout with nothing ever resolving the deferred, so only the timeout can settle
        // it.
        deferred.setTimeout(20);
        // The assert that follows requires the deferred to be settled once this call returns.
        deferred.waitSafely(-1);

        assertFalse(deferred.isPending());
        // The fail callbacks run after the deferred settles, on the timer's thread.
        assertTrue(failed.await(5, java.util.concurrent.TimeUnit.SECONDS));
        assertTrue(seen.get(0) instanceof TimeoutException);
    }
}
