package unnamed;

/**
 * Receives a job record, or a stored result.
 */
public interface Callback2 {
    void accept(JobRecord2 v);

    void onResult(ResultHolder result);
}
