/*
 * Single-method factory producing a FeedbackScreenOptInOutActivityInjector from a
 * LoginContextHolder.
 */
package unnamed;

public interface RequestHandlerFactory {
    FeedbackScreenOptInOutActivityInjector create3(LoginContextHolder loginContextHolder);
}
