package unnamed;

/**
 * Listens to the progress values a pending promise reports.
 */
public interface ProgressListener<P> {
    void onProgress(P progress);
}
