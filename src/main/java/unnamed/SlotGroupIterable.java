/*
 * Iterates the slots of the group at startIndex in a SlotWriter table. It first fails with a
 * concurrent-modification error when table.version differs from the version given at construction.
 * If the table keeps anchors and one sits exactly at startIndex with a mapped ScopeNode, an
 * AnchoredGroupIterator is used; otherwise a ReadOnlyIterator gets bounds read from the groups
 * array.
 */
package unnamed;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class SlotGroupIterable implements SlotIterable, Iterable<Object>, KMappedMarker {
	public final SlotWriter table;
	public final int startIndex;
	public final int version;

	public SlotGroupIterable(SlotWriter table, int startIndex, int version) {
		this.table = table;
		this.startIndex = startIndex;
		this.version = version;
	}

	@Override
	public final Iterator<Object> iterator() {
		SlotWriter table = this.table;
		if(table.version != this.version) {
			SortedArrayUtils.throwConcurrentModification();
		}

		ScopeNode group = null;
		HashMap<Anchor, ScopeNode> anchors = table.anchors;
		int startIndex = this.startIndex;
		if(anchors != null) {
			if(table.writing) {
				RuntimeChecks.reportError("use active SlotWriter to crate an anchor for location instead");
			}

			Anchor anchor = null;
			if(startIndex >= 0) {
				int size = table.groupsSize;
				if(startIndex < size) {
					ArrayList<Anchor> anchorList = table.anchorList;
					int index = SortedArrayUtils.binarySearch(anchorList, startIndex, size);
					if(index >= 0) {
						anchor = anchorList.get(index);
					}
				}
			}

			if(anchor != null) {
				group = anchors.get(anchor);
			}
		}

		if(group != null) {
			return new AnchoredGroupIterator(table, startIndex, group, new EmptyIterationState());
		} else {
			// With five ints per group, startIndex 2 reads groups[13]; if that holds 4, the
			// iterator gets bounds 3 and 6.
			return new ReadOnlyIterator(table, (startIndex + 1), (startIndex + table.groups[startIndex * 5 + 3]));
		}
	}
}
