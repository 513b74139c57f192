package unnamed;

/**
 * The scheduler a job environment hands to each job it creates; the jobs keep it without calling
 * into it.
 */
public final class JobScheduler2 {
}
