/*
 * Function that, when invoked, appends the target node to the source node's dependency list and
 * returns an EdgeRegistration for that source and target pair.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class EdgeConnector extends LambdaBase implements Function1 {
    public final GraphNode<Object> source;
    public final GraphNode<Object> target;

    public EdgeConnector(GraphNode<Object> source, GraphNode<Object> target) {
        // Arity 1 matches the single-argument invoke.
        super(1);
        this.source = source;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        EffectScope scope = (EffectScope) p0;
        GraphNode<Object> dependent = this.source;
        StateList dependencies = dependent.dependencies;
        GraphNode<Object> dependency = this.target;
        dependencies.add(dependency);
        return new EdgeRegistration(dependent, dependency);
    }
}
