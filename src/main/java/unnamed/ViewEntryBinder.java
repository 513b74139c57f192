/*
 * Single-method callback that receives a view together with a SimpleEntry.
 */
package unnamed;

import android.view.View;

import java.util.AbstractMap;

public interface ViewEntryBinder {
    void bindEntry(View view, AbstractMap.SimpleEntry simpleEntry);
}
