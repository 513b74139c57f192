package unnamed;

import androidx.fragment.app.SpecialEffectsController;

import com.elrefen.deferred.Deferred2;

public final class OperationRunnable2 implements Runnable {
    public final Object first;
    public final int id;
    public final Object second;

    /**
     * The argument order differs from the field layout: id is third and the last object is stored
     * as third.
     */
    public OperationRunnable2(Object first, Object second, int id, Object third) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final Object third;

    @Override
    public final void run() {
        // Id 0 wires shared elements between two fragment operations. Every other id releases the
        // message and then resolves the deferred.
        switch (this.id) {
            case 0:
                SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) this.first;
                SpecialEffectsController.Operation operation2 = (SpecialEffectsController.Operation) this.second;
                androidx.fragment.app.c.g info = (androidx.fragment.app.c.g) this.third;
                FragmentTransitions.setupSharedElements(operation.c, operation2.c, info.o, info.n);
                return;
            default:
                DeferredCommandRunner deferredCommandRunner = (DeferredCommandRunner) this.first;
                OutgoingMessage outgoingMessage = (OutgoingMessage) this.second;
                Deferred2 deferred = (Deferred2) this.third;
                // The message is released before the deferred resolves, so listeners see it
                // already returned.
                deferredCommandRunner.source.release(outgoingMessage);
                deferred.resolve(null);
                return;
        }
    }
}
