/*
 * Creates an AppConsentsComponent page from a given login context holder.
 */
package unnamed;

public interface PageFactory {
    AppConsentsComponent createPage(LoginContextHolder context);
}
