// Stand-in for androidx.work's WorkDatabase (not served here): the store of scheduled work; the
// code only holds a reference to it.
package androidx.work.impl;

public abstract class WorkDatabase {
}
