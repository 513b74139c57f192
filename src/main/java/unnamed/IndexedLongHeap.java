/*
 * Min-heap of long keys that hands out stable integer handles, so an entry can still be found
 * after sifting moves it. keys and heapIndex are parallel arrays indexed by heap position. links
 * maps each handle to its current position, and for unused handles it holds the next free handle,
 * starting from freeHead. insert stores a key, takes a handle from the free list and sifts the key
 * up, while swap keeps both directions of the mapping in step.
 */
package unnamed;

public final class IndexedLongHeap {
   public int[] heapIndex;
   public long[] keys;
   public int size;
   public int[] links;
   public int freeHead;

   public final int insert(long key) {
      int required = this.size + 1;
      long[] oldKeys = this.keys;
      int capacity = oldKeys.length;
      if(required > capacity) {
         // Capacity doubles, for example from 8 to 16, and heapIndex grows alongside keys so both
         // keep the same length.
         int newCapacity = capacity * 2;
         long[] newKeys = new long[newCapacity];
         int[] newHeapIndex = new int[newCapacity];
         CustomPropsStore.copyLongs$default(oldKeys, newKeys, 0, 0, oldKeys.length);
         CustomPropsStore.copyInts$default(0, 0, this.heapIndex, newHeapIndex, 14);
         this.keys = newKeys;
         this.heapIndex = newHeapIndex;
      }

      int position = this.size++;
      int linkCapacity = this.links.length;
      // freeHead equal to links.length means the free list is used up, because the last slot of a
      // grown array points one past its end.
      if(this.freeHead >= linkCapacity) {
         int newLinkCapacity = linkCapacity * 2;
         int[] newLinks = new int[newLinkCapacity];

         // every slot points to the next one, so the new slots form the free list
         for(int i = 0; i < newLinkCapacity; i = newLinks[i] = i + 1) {
            ;
         }

         // The old links are copied over the front, so existing positions and free entries are
         // kept and only the new slots chain to each other.
         CustomPropsStore.copyInts$default(0, 0, this.links, newLinks, 14);
         this.links = newLinks;
      }

      int handle = this.freeHead;
      int[] links = this.links;
      this.freeHead = links[handle];
      long[] keys = this.keys;
      keys[position] = key;
      this.heapIndex[position] = handle;
      // links[handle] now records the key's position, replacing its free-list pointer.
      links[handle] = position;

      int parent;
      for(; position > 0; position = parent) {
         // The parent of position p is (p+1)/2 - 1; for example, positions 3 and 4 both map to 1.
         parent = (position + 1 >> 1) - 1;
         // Sifting stops once the parent is not larger, so equal keys don't move up.
         if(keys[parent] <= key) {
            break;
         }

         this.swap(parent, position);
      }

      // The handle is returned rather than the position, because the position changes as the heap
      // reorders.
      return handle;
   }

   public final void swap(int first, int second) {
      long[] keys = this.keys;
      int[] heapIndex = this.heapIndex;
      int[] links = this.links;
      long key = keys[first];
      keys[first] = keys[second];
      keys[second] = key;
      int firstHandle = heapIndex[first];
      heapIndex[first] = heapIndex[second];
      heapIndex[second] = firstHandle;
      // After the handles trade places, links for both are rewritten to their new positions.
      links[heapIndex[first]] = first;
      links[heapIndex[second]] = second;
   }
}
