/*
 * Lists four authentication levels as plain enum constants carrying no data.
 */
package unnamed;

public enum AuthenticationLevel {
    AUTHENTICATED,
    AUTHENTICATED_OR_ANONYMOUS,
    NON_AUTHENTICATED,
    NONE
}
