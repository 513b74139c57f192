/*
 * Fetches the current diagnostics workflow step from the repository and turns the outcome into a
 * promise of DiagnosticsStep or SupportDiagnosticsError through resultMapper, on the default
 * background context. The whole chain runs inside executorWithCache.run. SendAnswer and
 * StartDiagnosticsWorkflow also call execute as their fallback.
 */
package com.elrefen.support.diagnostics.domain

import com.elrefen.deferred.Promise
import com.elrefen.support.diagnostics.data.SupportDiagnosticsError
import com.elrefen.support.diagnostics.data.SupportDiagnosticsRepository
import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.chain
import unnamed.DeferredFactory
import unnamed.DiagnosticsStep
import unnamed.ExecutorWithCache
import unnamed.PromiseProgress
import unnamed.reject
import unnamed.resolve

open class GetCurrentWorkflowStep(
  private val repository: SupportDiagnosticsRepository,
  private val resultMapper: DeferredFactory,
  private val executorWithCache: ExecutorWithCache<Promise<DiagnosticsStep, SupportDiagnosticsError, PromiseProgress>>
) {
  open fun execute(): Promise<DiagnosticsStep, SupportDiagnosticsError, PromiseProgress> {
    return executorWithCache.run {
      // Both outcomes of the repository promise are rerouted through resultMapper, so the returned
      // promise is built by the mapper.
      repository
        .fetchWorkflowStep(fromJob = false)
        .chain(
          ExecutionContext.Background.Default,
          resolve = { resultMapper.resolve(it) },
          reject = { resultMapper.reject(it) }
        )
    }
  }
}
