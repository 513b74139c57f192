/*
 * A Callable that loads for one item. On call it wraps the item in a one-element unmodifiable list
 * and returns PageLoader.load's result for name, context, that list and mode.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class SingleItemTask implements Callable {
    public final String name;
    public final Context context;
    public final TaskItem item;
    public final int mode;

    public SingleItemTask(String str, Context context2, TaskItem taskItem, int i) {
        this.name = str;
        this.context = context2;
        this.item = taskItem;
        this.mode = i;
    }

    @Override
    public final Object call() {
        List unmodifiableList;
        Object[] items = {this.item};
        ArrayList arrayList = new ArrayList<>(1);
        Object first = items[0];
        // A null item is rejected only here, at call time, with a NullPointerException.
        Objects.requireNonNull(first);
        arrayList.add(first);
        unmodifiableList = Collections.unmodifiableList(arrayList);
        int i = this.mode;
        return PageLoader.load(this.name, this.context, unmodifiableList, i);
    }
}
