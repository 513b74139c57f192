/*
 * Turns an integer into a request and launches it: invoke maps the number to a RequestModel
 * through the held function, logs it when loggable, then runs it on the request source's executor
 * and chains the result handling. When the configuration's reuseSameThread is true, the job uses
 * the immediate pool and direct callbacks; otherwise, including with no configuration, it uses the
 * network pool and promise callbacks.
 */
package unnamed;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.ExecutionContext;
import com.elrefen.deferred.PromiseExecutors;
import com.elrefen.deferred.PromiseExtensions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class JobLauncher implements Function1 {
    public final Function1 mapper;
    public final RetryingRequestRunner dispatcher;
    public final RequestConfiguration config;

    public JobLauncher(Function1 function1, RetryingRequestRunner retryingRequestRunner, RequestConfiguration requestConfiguration) {
        this.mapper = function1;
        this.dispatcher = retryingRequestRunner;
        this.config = requestConfiguration;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        // getClass throws NullPointerException on a null argument before the mapper runs.
        num.getClass();
        RequestModel requestModel = (RequestModel) this.mapper.invoke(num);
        if (requestModel.isLoggable()) {
            this.dispatcher.executionReporter.log(ApiRequestFormatter.toLogString(requestModel));
        }
        ActionExecutor requestSource = this.dispatcher.requestSource;
        RequestConfiguration config = this.config;
        boolean immediate = config != null && config.reuseSameThread;
        JobConfig.Pool poolConfig = immediate ? JobConfig.Pool.IMMEDIATE : JobConfig.Pool.NETWORK;
        Intrinsics.checkNotNullExpressionValue(poolConfig, immediate ? "IMMEDIATE" : "NETWORK");
        java.util.concurrent.Executor chainFactory = immediate ? ExecutionContext.DIRECT : PromiseExecutors.callbacks;
        // The pipe step itself runs directly, the chain function receives the chosen executor, and
        // failures go to RequestErrorHandler.
        return PromiseExtensions.pipe(requestSource.executor.execute(new JobConfig.PoolConfig(poolConfig), new ExecuteJob(requestSource, requestModel)), ExecutionContext.DIRECT, new PromiseChainFunction(requestSource, requestModel, immediate, chainFactory), new RequestErrorHandler(requestSource, 0));
    }
}
