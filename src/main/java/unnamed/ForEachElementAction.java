/*
 * Passes every element stored in an OpenHashSet to ThemeSelectionHost.onSelect, then returns Unit,
 * by walking the set's metadata words, each covering 8 slots.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForEachElementAction extends LambdaBase implements Function0 {
    public final OpenHashSet<Object> set;
    public final ThemeSelectionHost consumer;

    public ForEachElementAction(ThemeSelectionHost consumer, OpenHashSet set) {
        super(0);
        this.set = set;
        this.consumer = consumer;
    }

    @Override
    public final Object invoke() {
        Object[] keys;
        HashSetBase set = this.set;
        keys = set.elements;
        long[] metadata = set.metadata;
        int lastIndex = metadata.length - 2;
        if(lastIndex >= 0) {
            int i = 0;
            while(true) {
                long slot = metadata[i];
                // Words that fail this mask test are skipped whole; otherwise each of their 8
                // bytes is checked in turn.
                if((~slot << 7 & slot & -9187201950435737472L) != -9187201950435737472L) {
                    // Yields 8 while i is below lastIndex and 7 when i equals it, so the last
                    // scanned word covers 7 slots and the loop then stops.
                    int bitCount = 8 - (~(i - lastIndex) >>> 31);
                    for(int j = 0; j < bitCount; ++j) {
                        // A byte below 128 marks slot i*8+j as holding an element.
                        if((0xffL & slot) < 128L) {
                            Object element = keys[(i << 3) + j];
                            this.consumer.onSelect(element);
                        }
                        slot >>= 8;
                    }
                    if(bitCount != 8) {
                        break;
                    }
                }
                if(i == lastIndex) {
                    break;
                }
                ++i;
            }
        }
        return Unit.INSTANCE;
    }
}
