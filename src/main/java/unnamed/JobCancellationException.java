/*
 * Signals a cancellation tied to a job, carrying a message, an optional cause and the job.
 * Equality, hashing and the string form all treat a missing job as NoJob.INSTANCE, and no stack
 * trace is captured.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;

public final class JobCancellationException extends CancellationException {
    public final transient LinkedNode job;

    /**
     * A null cause leaves the cause unset rather than calling initCause, which can only be called
     * once.
     */
    public JobCancellationException(String str, Throwable th, LinkedNode linkedNode) {
        super(str);
        this.job = linkedNode;
        if (th != null) {
            initCause(th);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobCancellationException)) {
            return false;
        }
        JobCancellationException jobCancellationException = (JobCancellationException) obj;
        // Messages, jobs and causes must all match; the message is compared first because it is
        // the cheapest check.
        if (!Intrinsics.areEqual(jobCancellationException.getMessage(), getMessage())) {
            return false;
        }
        // A missing job compares as the shared placeholder job
        Object otherJob = jobCancellationException.job;
        Object job = this.job;
        return Intrinsics.areEqual(otherJob == null ? NoJob.INSTANCE : otherJob, job == null ? NoJob.INSTANCE : job) && Intrinsics.areEqual(jobCancellationException.getCause(), getCause());
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Replacing the trace with an empty array means constructing this exception does not walk
        // the stack, and traces are never part of equality.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final int hashCode() {
        String message = getMessage();
        // A null message makes hashCode throw here, even though equals accepts two null messages.
        Intrinsics.checkNotNull(message);
        int hashCode = message.hashCode() * 31;
        Object job = this.job;
        if (job == null) {
            job = NoJob.INSTANCE;
        }
        // Hash is built as ((message * 31) + job) * 31 + cause, the same three parts equals
        // compares.
        int hashCode2 = (hashCode + (job != null ? job.hashCode() : 0)) * 31;
        Throwable cause = getCause();
        return hashCode2 + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = super.toString();
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append("; job=");
        Object job = this.job;
        // Printing NoJob.INSTANCE for a null job keeps the text consistent with how equals treats
        // that case.
        sb.append(job == null ? NoJob.INSTANCE : job);
        return sb.toString();
    }

}
