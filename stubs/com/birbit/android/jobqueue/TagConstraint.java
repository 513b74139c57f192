// Stand-in for the job queue's TagConstraint (not served): whether jobs must match all or any of the tags.
package com.birbit.android.jobqueue;

import java.util.Collection;

public enum TagConstraint {
    ALL, ANY;

    /** Whether a job carrying jobTags meets this constraint over the wanted tags. */
    public boolean matches(Collection<String> wanted, Collection<String> jobTags) {
        if (this == ALL) {
            return jobTags.containsAll(wanted);
        }
        for (String tag : wanted) {
            if (jobTags.contains(tag)) {
                return true;
            }
        }
        return false;
    }
}
