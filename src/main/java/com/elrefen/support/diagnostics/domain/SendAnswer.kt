/*
 * Sends a diagnostics answer through the repository and returns a promise of the resulting step.
 * Success and most errors pass through resultMapper. A NoDataError instead starts
 * GetCurrentWorkflowStep, so the caller still gets a step. The work runs inside
 * executorWithCache.run.
 */
package com.elrefen.support.diagnostics.domain

import com.elrefen.deferred.Promise
import com.elrefen.support.diagnostics.data.SupportDiagnosticsError
import com.elrefen.support.diagnostics.data.SupportDiagnosticsRepository
import unnamed.DiagnosticsAnswer
import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.chain
import unnamed.DeferredFactory
import unnamed.DiagnosticsStep
import unnamed.ExecutorWithCache
import unnamed.PromiseProgress
import unnamed.reject
import unnamed.resolve

open class SendAnswer(
  private val repository: SupportDiagnosticsRepository,
  private val resultMapper: DeferredFactory,
  private val getCurrentWorkflowStep: GetCurrentWorkflowStep,
  private val executorWithCache: ExecutorWithCache<Promise<DiagnosticsStep, SupportDiagnosticsError, PromiseProgress>>
) {
  open fun send(answer: DiagnosticsAnswer): Promise<DiagnosticsStep, SupportDiagnosticsError, PromiseProgress> {
    // The fallback goes through GetCurrentWorkflowStep's own executorWithCache, which is injected
    // separately and need not be this instance.
    return executorWithCache.run {
      repository
        .sendAnswer(answer)
        .chain(
          ExecutionContext.Background.Default,
          resolve = { resultMapper.resolve(it) },
          reject = { error ->
            // Without data in the response, fall back to fetching the current step
            if (error == SupportDiagnosticsError.NoDataError) getCurrentWorkflowStep.execute()
            else resultMapper.reject(error)
          }
        )
    }
  }
}
