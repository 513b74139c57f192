package unnamed;

import kotlin.Unit;
import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.work.impl.WorkDatabase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredTask extends LambdaBase implements Function0 {
    public final int classId;
    public final Object target;
    public final Object argument;

    public DeferredTask(int i, Object obj, Object obj2) {
        super(0);
        this.classId = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // classId decides how target and argument are cast: 0 is a touch event on the compose
        // view, anything else a work name with its manager.
        switch (this.classId) {
            case 0:
                return AndroidComposeView.y((MotionEvent) this.argument, (AndroidComposeView) this.target);
            default:
                String str = (String) this.target;
                WorkManagerInstance workManagerInstance = (WorkManagerInstance) this.argument;
                WorkDatabase workDatabase = workManagerInstance.workDatabase;
                Intrinsics.checkNotNullExpressionValue(workDatabase, "workManagerImpl.workDatabase");
                // The cancellation runs inside the database call, and scheduling comes after it so
                // schedulers see the cancelled state.
                workDatabase.m(new WorkCancellationTask(workDatabase, str, workManagerInstance));
                SchedulerHelper.schedule(workManagerInstance.configuration, workDatabase, workManagerInstance.schedulers);
                return Unit.INSTANCE;
        }
    }
}
