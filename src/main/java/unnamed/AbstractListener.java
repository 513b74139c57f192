/*
 * Abstract base that only marks listeners as CoroutineScopeProvider implementations and adds no
 * members.
 */
package unnamed;

public abstract class AbstractListener implements CoroutineScopeProvider {
}
