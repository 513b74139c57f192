/*
 * Builds a FeedbackScreenMembersInjector from a LoginContextHolder.
 */
package unnamed;

public interface ViewFactory {
    FeedbackScreenMembersInjector create(LoginContextHolder value);
}
