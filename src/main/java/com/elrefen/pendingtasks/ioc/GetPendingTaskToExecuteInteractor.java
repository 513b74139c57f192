/*
 * Holds a PendingTasksBusinessLogic, a TaskSource and a DeferredManager in public final fields,
 * each set once by the constructor. It also declares GetPendingTaskToExecuteException.
 */
package com.elrefen.pendingtasks.ioc;

import com.elrefen.deferred.DeferredManager;
import com.elrefen.pendingtasks.PendingTasksBusinessLogic;

import unnamed.TaskSource;

public final class GetPendingTaskToExecuteInteractor {
    public final PendingTasksBusinessLogic businessLogic;
    public final TaskSource taskSource;
    public final DeferredManager deferredManager;

    public GetPendingTaskToExecuteInteractor(
            PendingTasksBusinessLogic businessLogic,
            TaskSource taskSource,
            DeferredManager deferredManager
    ) {
        this.businessLogic = businessLogic;
        this.taskSource = taskSource;
        this.deferredManager = deferredManager;
    }

    /**
     * A checked exception with no message or fields, so callers must catch or declare it.
     */
    public static class GetPendingTaskToExecuteException extends Exception {
    }
}
