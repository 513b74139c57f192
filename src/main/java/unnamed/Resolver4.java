/*
 * Contract that maps a LoginContextHolder token to a Resolution.
 */
package unnamed;

public interface Resolver4 {
    Resolution resolve(LoginContextHolder loginToken);
}
