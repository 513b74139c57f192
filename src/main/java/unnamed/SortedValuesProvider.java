/*
 * Returns a new list of the offline barcodes' codes, ordered by the barcode comparator; the
 * barcodes are read through getValue on each call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SortedValuesProvider implements Function0 {
    @Override
    public final Object invoke() {
        List sorted = CollectionJoiner.sortedWith((List) OfflineBarcodes.barcodes.getValue(), new BarcodeComparator<>());
        ArrayList values = new ArrayList<>();
        int size = sorted.size();
        for (int index = 0; index < size; index++) {
            values.add(((Barcode) sorted.get(index)).getCode());
        }
        return values;
    }
}
