/*
 * Base for strategies that test a declaration against a scope and a match context. toString
 * renders the key, so subclasses control its text only through getKey().
 */
package unnamed;

public abstract class MatchingStrategy {
    
    public abstract MatchingStrategy simplify();
    
    public abstract MatchKey getKey();
    
    public abstract String getDisplayName();
    
    public abstract boolean matches(ScopeProvider2 scopeProvider, MatchContext matchContext, DeclarationDescriptor descriptor);
    
    @Override
    public final String toString() {
        return getKey().render();
    }
}
