/*
 * Collects Resource items in insertion order and indexes their flows by integer id in a
 * SparseArray. For each id, it keeps the first flow added. It can cancel every resource, clear
 * both structures, look up a flow and build a text report of the title and resource tags. publish
 * sends that report to the PageStack sink. Because title is fixed at "<not set>", the report from
 * this instance never has a header line.
 */
package unnamed;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class TaskQueue implements Log2
{
    /**
     * buildReport treats this exact text as no title.
     */
    public final String title = "<not set>";
    public final PageStack sink;
    /**
     * Holds resources in the order added. Duplicates are kept, and null entries are filtered out
     * in add.
     */
    public final LinkedList tasks;
    public final SparseArray<Flow2<?>> tasksById;
    
    public TaskQueue(final PageStack sink) {
        this.tasks = new LinkedList();
        this.tasksById = new SparseArray<>();
        this.sink = sink;
    }
    
    @Override
    public final Settings2 getSettings() {
        // The settings are those of the sink.
        return this.sink.config;
    }
    
    /**
     * Each resource is cancelled but stays in the list; clear is the method that empties it.
     */
    @Override
    public final void cancelAll() {
        final Iterator iterator = this.tasks.iterator();
        while (iterator.hasNext()) {
            ((Resource)iterator.next()).cancel();
        }
    }
    
    /**
     * Every element goes through add, so null entries are skipped and flows are indexed.
     */
    @Override
    public final void addAll(final ArrayList list) {
        int n = 0;
        final int size = list.size();
        while (n < size) {
            this.add((Resource)list.get(n));
            ++n;
        }
    }
    
    @Override
    public final void add(final Resource<?> resource) {
        // A null resource is ignored and does not reach either structure.
        if (resource == null) {
            return;
        }
        this.tasks.add(resource);
        final Flow2<?> flow = resource.flow();
        // Only the first flow seen for an id is indexed. A later resource whose flow has the same
        // id is still listed, but findFlow returns the earlier flow.
        if (this.tasksById.indexOfKey(flow.getId()) < 0) {
            this.tasksById.put(flow.getId(), flow);
        }
    }
    
    /**
     * Equality covers the task list contents and the title; the sink and the id index are not
     * compared.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || TaskQueue.class != o.getClass()) {
            return false;
        }
        final TaskQueue taskQueue = (TaskQueue)o;
        final String s = taskQueue.title;
        final LinkedList list = taskQueue.tasks;
        final List tasks = this.tasks;
        if (tasks != null) {
            if (!tasks.equals(list)) {
                return false;
            }
        }
        else if (list != null) {
            return false;
        }
        final String title = this.title;
        if (title != null) {
            return title.equals(s);
        }
        return s == null;
    }
    
    @Override
    public final void clear() {
        // Both structures are cleared together so that the index never points at flows whose
        // resources were removed.
        this.tasks.clear();
        this.tasksById.clear();
    }
    
    @Override
    public final Flow2<?> findFlow(final int n) {
        // SparseArray.get returns null when the id was never added.
        return this.tasksById.get(n);
    }
    
    @Override
    public final String getTitle() {
        return this.title;
    }
    
    @Override
    public final List<Resource> getResources() {
        // Returns the live list rather than a copy. Changes made through it bypass add and do not
        // update tasksById.
        return (List)this.tasks;
    }
    
    @Override
    public final int hashCode() {
        final List tasks = this.tasks;
        int i = 0;
        int hashCode;
        if (tasks != null) {
            hashCode = tasks.hashCode();
        }
        else {
            hashCode = 0;
        }
        // The hash is tasks.hashCode() * 31 + title.hashCode(), built from the same fields equals
        // compares.
        hashCode *= 31;
        final String title = this.title;
        if (title != null) {
            i = title.hashCode();
        }
        return hashCode + i;
    }
    
    @Override
    public final void publish() {
        this.sink.report(buildReport(this.tasks, this.title));
    }
    
    @Override
    public final String toString() {
        return buildReport(this.tasks, this.title);
    }
    
    /**
     * A null title is treated as empty. A non-blank title other than "<not set>" becomes a "#
     * title" header line; for example, "Queue" gives "# Queue\n". One line follows for each
     * resource whose tag is not null.
     */
    public static String buildReport(final LinkedList list, final String s) {
        final StringBuilder sb = new StringBuilder();
        String s2 = s;
        if (s == null) {
            s2 = "";
        }
        if (!s2.trim().isEmpty() && !"<not set>".equals(s2)) {
            sb.append("# ");
            sb.append(s);
            sb.append("\n");
        }
        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            final Resource resource = (Resource)iterator.next();
            // Resources with a null tag add nothing to the report.
            if (resource.tag() != null) {
                sb.append(resource.tag());
                sb.append("\n");
            }
        }
        return sb.toString();
    }
}
