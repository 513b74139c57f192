package unnamed;

import java.util.Comparator;

/**
 * Orders jobs by the c field descending, then by g ascending, then by sequence number ascending.
 */
public final class JobOrderComparator implements Comparator<com.birbit.android.jobqueue.JobHolder> {
    @Override
    public final int compare(com.birbit.android.jobqueue.JobHolder job1, com.birbit.android.jobqueue.JobHolder job2) {
        // Jobs whose k.a values are equal compare as equal, so the TreeSet keeps only one of them.
        if (job1.k.a.equals(job2.k.a)) {
            return 0;
        }
        else {
            int order = 0;
            int createdOrder = 0;

            if (job1.c > job2.c) {
                order = -1;
            } else if (job2.c > job1.c) {
                order = 1;
            }

            if (order != 0) {
                return order;
            } else {
                if (job1.g > job2.g) {
                    createdOrder = -1;
                } else if (job2.g > job1.g) {
                    createdOrder = 1;
                }

                order = createdOrder;
                if (createdOrder != 0) {
                    // The sign is flipped here, so a smaller g sorts first, for example g=5 before
                    // g=9.
                    return -createdOrder;
                } else {
                    long id1 = job1.a;
                    long id2 = job2.a;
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
