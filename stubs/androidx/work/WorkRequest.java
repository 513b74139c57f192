// Stand-in for androidx.work WorkRequest (not served here): which worker to run, with what input,
// tags and constraints.
package androidx.work;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class WorkRequest {
    final Class<? extends ListenableWorker> workerClass;
    final Data input;
    final Set<String> tags;
    final Constraints constraints;

    WorkRequest(Builder<?, ?> builder) {
        this.constraints = builder.constraints;
        this.workerClass = builder.workerClass;
        this.input = builder.input;
        this.tags = new LinkedHashSet<>(builder.tags);
        this.tags.add(workerClass.getName());
    }

    public abstract static class Builder<B extends Builder<B, W>, W extends WorkRequest> {
        final Class<? extends ListenableWorker> workerClass;
        Data input = Data.EMPTY;
        final Set<String> tags = new LinkedHashSet<>();
        Constraints constraints = Constraints.NONE;

        Builder(Class<? extends ListenableWorker> workerClass) {
            this.workerClass = workerClass;
        }

        @SuppressWarnings("unchecked")
        public B setInputData(Data input) {
            this.input = input;
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        public B setConstraints(Constraints constraints) {
            this.constraints = constraints;
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        public B addTag(String tag) {
            tags.add(tag);
            return (B) this;
        }

        public abstract W build();
    }
}
