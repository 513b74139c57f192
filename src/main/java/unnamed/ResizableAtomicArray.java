/*
 * A growable array of atomic references. Reads return null past the end, and a write past the end
 * copies into a larger array before storing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlinx.coroutines.scheduling.CoroutineScheduler;

public final class ResizableAtomicArray<T> {
	/**
	 * Because this is volatile, a resize becomes visible to readers only after the new array is
	 * complete.
	 */
	private volatile AtomicReferenceArray<T> array;

	public ResizableAtomicArray(int initialCapacity) {
		array = new AtomicReferenceArray<>(initialCapacity);
	}

	public final int getCapacity() {
		return array.length();
	}

	public final T get(int index) {
		AtomicReferenceArray<T> curArray = array;
		// An index past the end returns null instead of throwing.
		return index < curArray.length() ? curArray.get(index) : null;
	}

	public final void set(int index, CoroutineScheduler.Worker value) {
		AtomicReferenceArray<T> curArray = array;

		int curSize = curArray.length();
		// A negative index passes this check, and the atomic array then throws.
		if (index < curSize) {
			curArray.set(index, (T) value);
			return;
		}

		// The new size is the larger of double the size and index+1. With size 4, index 5 gives 8
		// and index 10 gives 11. With size 0, doubling gives 0, so index+1 is used.
		int newSize = (index+1) < (curSize*2) ? (curSize*2) : (index+1);
		AtomicReferenceArray<T> newArray = new AtomicReferenceArray<>(newSize);
		for (int i = 0; i < curSize; i++) {
			newArray.set(i, curArray.get(i));
		}

		newArray.set(index, (T) value);
		array = newArray;
	}
}
