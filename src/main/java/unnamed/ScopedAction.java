/*
 * Defers one of two jobs behind a no-argument function, with branch choosing which and receiver
 * and argument supplying the objects. Branch 0 rebuilds a painter node's cached painter from its
 * painter source and a draw scope; any other branch runs a named work task against a work database
 * and then schedules work.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNodeDrawScope;
import androidx.work.impl.WorkDatabase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ScopedAction extends LambdaBase implements Function0 {
    public final int branch;
    public final Object argument;
    public final Object receiver;

    public ScopedAction(int i, Object obj, Object obj2) {
        super(0);
        this.branch = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        // Receiver and argument are cast for the chosen branch, so a mismatched pair throws
        // ClassCastException when invoked.
        switch (this.branch) {
            case 0:
                PainterModifierNode painterModifierNode = (PainterModifierNode) this.receiver;
                ShapeFactory shapeFactory = painterModifierNode.painterSource;
                LayoutNodeDrawScope layoutNodeDrawScope = (LayoutNodeDrawScope) this.argument;
                // The cached painter is replaced on each call using the draw scope's current
                // layout direction, so a direction change is picked up when this runs again.
                painterModifierNode.cachedPainter = shapeFactory.createShape(layoutNodeDrawScope.a.t(), layoutNodeDrawScope.getLayoutDirection(), layoutNodeDrawScope);
                return kotlin.Unit.INSTANCE;
            default:
                WorkManagerInstance workManagerInstance = (WorkManagerInstance) this.receiver;
                WorkDatabase workDatabase = workManagerInstance.workDatabase;
                Intrinsics.checkNotNullExpressionValue(workDatabase, "workManagerImpl.workDatabase");
                String name = (String) this.argument;
                // Scheduling is called only after the database call returns, using the instance's
                // config, database and schedulers.
                workDatabase.m(new NamedWorkTask(workDatabase, name, workManagerInstance));
                WorkScheduling.schedule(workManagerInstance.workConfig, workManagerInstance.workDatabase, workManagerInstance.workSchedulers);
                return kotlin.Unit.INSTANCE;
        }
    }
}
