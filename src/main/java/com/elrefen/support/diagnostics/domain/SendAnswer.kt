package com.elrefen.support.diagnostics.domain

import com.elrefen.deferred.Promise
import com.elrefen.support.diagnostics.data.SupportDiagnosticsError
import com.elrefen.support.diagnostics.data.SupportDiagnosticsRepository
import unnamed.Answer
import unnamed.DeferredFactory
import unnamed.ExecutionScheduler
import unnamed.ExecutorWithCache
import unnamed.PromiseProgress
import unnamed.WorkflowStep
import unnamed.reject
import unnamed.resolve
import unnamed.toWorkflowStep
import unnamed.whenDoneBackgroundThen

open class SendAnswer(
  private val repository: SupportDiagnosticsRepository,
  private val resultMapper: DeferredFactory,
  private val getCurrentWorkflowStep: GetCurrentWorkflowStep,
  private val executorWithCache: ExecutorWithCache<Promise<WorkflowStep, SupportDiagnosticsError, PromiseProgress>>
) {
  /**
   * The answer is sent once, and the promise resolves with the next step that the response
   * carries.
   */
  open fun send(answer: Answer): Promise<WorkflowStep, SupportDiagnosticsError, PromiseProgress> {
    return executorWithCache.run {
      repository
        .sendAnswer(answer)
        .whenDoneBackgroundThen(
          ExecutionScheduler.Background.Default,
          onDone = { resultMapper.resolve(it.toWorkflowStep()) },
          onError = { error ->
            // Without data in the response, fall back to fetching the current step
            if (error == SupportDiagnosticsError.NoDataError) getCurrentWorkflowStep.execute()
            else resultMapper.reject(error)
          }
        )
    }
  }
}
