/*
 * Deferred manager that auto-submits work and runs each submitted Runnable or Callable on the job
 * executor under the computing job configuration.
 */
package unnamed;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.AbstractDeferredManager;

import java.util.concurrent.Callable;

public final class DeferredJobManager
    extends AbstractDeferredManager
{
    public final boolean autoSubmit;
    public final JobExecutor executor;
    
    public DeferredJobManager(final ComponentProvider componentProvider, final DeferredFactory deferredFactory, final JobExecutor executor) {
        super(componentProvider, deferredFactory);
        // Set only here, so isAutoSubmit always reports true.
        this.autoSubmit = true;
        this.executor = executor;
    }
    
    @Override
    public final boolean isAutoSubmit() {
        return this.autoSubmit;
    }
    
    @Override
    public final void submit(final Runnable runnable) {
        this.executor.submit(JobConfig.computing, runnable);
    }
    
    @Override
    public final void submit(final Callable callable) {
        // Callables use the same computing configuration as the Runnable overload.
        this.executor.submitCallable(JobConfig.computing, callable);
    }
}
