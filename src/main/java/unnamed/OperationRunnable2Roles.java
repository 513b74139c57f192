package unnamed;

import androidx.fragment.app.SpecialEffectsController;

/**
 * OperationRunnable2's fragment role (id 0: shared elements between two fragment operations): it is
 * a copy of androidx.fragment internals (SpecialEffectsController, the obfuscated
 * androidx.fragment.app.c.g) that nothing in the tree builds with id 0. Left out of the build.
 */
public final class OperationRunnable2Roles implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;

    public OperationRunnable2Roles(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) this.first;
        SpecialEffectsController.Operation operation2 = (SpecialEffectsController.Operation) this.second;
        androidx.fragment.app.c.g info = (androidx.fragment.app.c.g) this.third;
        FragmentTransitions.setupSharedElements(operation.c, operation2.c, info.o, info.n);
    }
}
