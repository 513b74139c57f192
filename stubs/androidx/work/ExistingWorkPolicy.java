// Stand-in for androidx.work ExistingWorkPolicy (not served here).
package androidx.work;

public enum ExistingWorkPolicy {
    REPLACE, KEEP, APPEND, APPEND_OR_REPLACE
}
