/*
 * Undoes a registration: disposing removes the key from the target registry, then passes the same
 * key on to the animation scope.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScopeImpl;

public final class DisposableRegistration implements Disposable {

    public final TargetRegistry registry;
    /**
     * The same key identifies the entry in both the registry and the animation scope.
     */
    public final Object key;
    public final AnimatedContentTransitionScopeImpl animationScope;

    public DisposableRegistration(TargetRegistry registry, Object key, AnimatedContentTransitionScopeImpl animationScope) {
        this.registry = registry;
        this.key = key;
        this.animationScope = animationScope;
    }

    @Override
    public final void dispose() {
        this.registry.remove(this.key);
        this.animationScope.c.j(this.key);
    }
}
