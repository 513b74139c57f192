/*
 * Maps a LoginContextHolder to an InitialPermissionsInjector.
 */
package unnamed;

public interface ResultMapper7
{
    InitialPermissionsInjector map(LoginContextHolder logincontextholder);
}
