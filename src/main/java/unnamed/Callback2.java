package unnamed;

/**
 * Receives a job record.
 */
public interface Callback2 {
    void accept(JobRecord2 v);
}
