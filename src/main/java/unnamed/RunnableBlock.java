package unnamed;

/**
 * A block of work a guarded {@link FetchTask} runs.
 */
public interface RunnableBlock {
    void invoke();
}
