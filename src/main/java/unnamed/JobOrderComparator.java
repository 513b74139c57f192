package unnamed;

import java.util.Comparator;

/**
 * Orders jobs by priority descending, then by createdNs ascending, then by sequence number
 * ascending.
 */
public final class JobOrderComparator implements Comparator<com.birbit.android.jobqueue.JobHolder> {
    @Override
    public final int compare(com.birbit.android.jobqueue.JobHolder job1, com.birbit.android.jobqueue.JobHolder job2) {
        // Jobs whose job.id values are equal compare as equal, so the TreeSet keeps only one of them.
        if (job1.job.id.equals(job2.job.id)) {
            return 0;
        }
        else {
            int order = 0;
            int createdOrder = 0;

            if (job1.priority > job2.priority) {
                order = -1;
            } else if (job2.priority > job1.priority) {
                order = 1;
            }

            if (order != 0) {
                return order;
            } else {
                if (job1.createdNs > job2.createdNs) {
                    createdOrder = -1;
                } else if (job2.createdNs > job1.createdNs) {
                    createdOrder = 1;
                }

                order = createdOrder;
                if (createdOrder != 0) {
                    // The sign is flipped here, so a smaller createdNs sorts first, for example
                    // createdNs=5 before createdNs=9.
                    return -createdOrder;
                } else {
                    long id1 = job1.insertionOrder;
                    long id2 = job2.insertionOrder;
                    if (id1 > id2) {
                        order = -1;
                    } else if (id2 > id1) {
                        order = 1;
                    }

                    return -order;
                }
            }
        }
    }
}
