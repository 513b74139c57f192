/*
 * Failure callback that rejects the stored Deferred2 with sc6.a; the exception it receives is cast
 * but does not affect the rejection value.
 */
package unnamed;

import com.elrefen.deferred.Deferred2;

public final class TaskFailureHandler implements Callback {
    public final LoginFlowCoordinator owner;
    public final Deferred2 taskSource;

    public TaskFailureHandler(LoginFlowCoordinator owner, Deferred2 taskSource) {
        this.owner = owner;
        this.taskSource = taskSource;
    }

    @Override
    public final void a(Object o) {
        // The cast still requires an Exception; any other argument throws ClassCastException
        // before the rejection happens.
        Exception exception = (Exception) o;
        this.owner.getClass();
        sc6 unit = sc6.a;
        taskSource.reject(unit);
    }
}
