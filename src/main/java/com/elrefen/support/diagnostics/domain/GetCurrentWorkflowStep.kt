package com.elrefen.support.diagnostics.domain

import com.elrefen.deferred.Promise
import com.elrefen.support.diagnostics.data.SupportDiagnosticsError
import com.elrefen.support.diagnostics.data.SupportDiagnosticsRepository
import unnamed.DeferredFactory
import unnamed.ExecutionScheduler
import unnamed.ExecutorWithCache
import unnamed.PromiseProgress
import unnamed.WorkflowStep
import unnamed.reject
import unnamed.resolve
import unnamed.toWorkflowStep
import unnamed.whenDoneBackgroundThen

open class GetCurrentWorkflowStep(
  private val repository: SupportDiagnosticsRepository,
  private val resultMapper: DeferredFactory,
  private val executorWithCache: ExecutorWithCache<Promise<WorkflowStep, SupportDiagnosticsError, PromiseProgress>>
) {
  /**
   * Each call always fetches from the repository with the cache bypassed, so the result reflects
   * the step as it is now. The run happens through executorWithCache, and the mapping is done on a
   * background scheduler.
   */
  open fun execute(): Promise<WorkflowStep, SupportDiagnosticsError, PromiseProgress> {
    return executorWithCache.run {
      repository
        .fetchWorkflowStep(useCacheIfAvailable = false)
        .whenDoneBackgroundThen(
          ExecutionScheduler.Background.Default,
          onDone = { resultMapper.resolve(it.toWorkflowStep()) },
          onError = { resultMapper.reject(it) }
        )
    }
  }
}
