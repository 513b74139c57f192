/*
 * Tests the group promise from DefaultDeferredManager.when. All deferreds, and the manager, use
 * ExecutionContext.DIRECT, so callbacks run inside the resolve or reject call and the asserts can
 * follow at once.
 */
package com.elrefen.deferred;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.CombinedFailure;
import unnamed.CombinedResults;

public class DefaultDeferredManagerTest {
	/**
	 * The manager's callbacks run on the DIRECT context, like the deferreds below.
	 */
	private final DeferredManager manager = new DefaultDeferredManager(ExecutionContext.DIRECT);

	@Test
	public void groupResolvesWithTheResultsInOrderOnceAllHaveResolved() {
		Deferred2<Object, Object, Object> first = new Deferred2<>(ExecutionContext.DIRECT);
		Deferred2<Object, Object, Object> second = new Deferred2<>(ExecutionContext.DIRECT);
		AtomicReference<CombinedResults> results = new AtomicReference<>();
		manager.when(first, second).done(results::set);

		// Only one of the two has resolved, so the group has not called done yet.
		second.resolve("b");
		assertNull(results.get());
		first.resolve("a");

		// Results come back in the order the deferreds were passed to when, not the order they
		// resolved: index 0 is "a" even though "b" came first.
		assertEquals("a", results.get().get(0));
		assertEquals("b", results.get().get(1));
	}

	@Test
	public void groupFailsWithTheFirstFailure() {
		Deferred2<Object, Object, Object> first = new Deferred2<>(ExecutionContext.DIRECT);
		Deferred2<Object, Object, Object> second = new Deferred2<>(ExecutionContext.DIRECT);
		AtomicReference<CombinedFailure> failure = new AtomicReference<>();
		manager.when(first, second).fail(failure::set);

		// The first rejection settles the group. The later rejection of first does not replace it,
		// so the failure keeps index 1, the second promise and its reason.
		second.reject("no network");
		first.reject("later");

		assertEquals(1, failure.get().index);
		assertSame(second, failure.get().promise);
		assertEquals("no network", failure.get().reject);
	}
}
