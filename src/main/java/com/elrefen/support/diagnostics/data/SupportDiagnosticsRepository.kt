/*
 * Drives a server-side diagnostics workflow through the API client and keeps the workflow context
 * in storage between calls. startWorkflow stores the first context, and each later step request or
 * answer sends the stored context and replaces it with the one the response carries, while
 * closeWorkflow clears it. Calls made without a context reject with NoContext. The exception is a
 * step request made while a start is still in flight, which is retried through the job dispatcher
 * after a delay until the context appears or the start ends.
 */
package com.elrefen.support.diagnostics.data

import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.deferred.Promise
import com.elrefen.support.diagnostics.data.api.DropdownAnswerDTO
import com.elrefen.support.diagnostics.data.api.InputAnswerDTO
import com.elrefen.support.diagnostics.data.api.MultiInputAnswerDTO
import com.elrefen.support.diagnostics.data.api.MultiSelectorAnswerDTO
import com.elrefen.support.diagnostics.data.api.SingleInputAnswerDTO
import com.elrefen.support.diagnostics.data.api.SingleSelectorAnswerDTO
import com.elrefen.support.diagnostics.data.api.SupportDiagnosticsApiClient
import unnamed.DeferredFactory
import unnamed.DiagnosticsAnswer
import unnamed.Logger2
import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.map
import com.elrefen.deferred.onDone
import com.elrefen.deferred.onFail
import unnamed.DiagnosticsStep
import unnamed.SupportDiagnosticsStorage
import unnamed.reject
import unnamed.toStep

class SupportDiagnosticsRepository(
  private val apiClient: SupportDiagnosticsApiClient,
  private val deferredFactory: DeferredFactory,
  private val storage: SupportDiagnosticsStorage,
  private val jobDispatcher: Logger2
) {

  fun closeWorkflow(): Promise<Unit, SupportDiagnosticsError, Unit> {
    val deferred = deferredFactory.create<Unit, SupportDiagnosticsError, Unit>()

    // On success the stored context is dropped, so later step or answer calls reject with
    // NoContext until a new workflow starts.
    storage.workflowContext?.let { context ->
      apiClient.closeWorkflow(context)
          .onDone(ExecutionContext.Background.Default) {
            storage.workflowContext = null
            deferred.resolve(Unit)
          }
          .onFail(ExecutionContext.Background.Default) { err ->
            deferred.reject(err)
          }
    }
        ?: deferred.reject(SupportDiagnosticsError.NoContext)

    return deferred
  }

  /**
   * Each response brings a fresh context, and it must replace the stored one before the step is
   * returned, because the next request sends whatever context is stored.
   */
  fun getCurrentWorkflowStep(): Promise<DiagnosticsStep, SupportDiagnosticsError, Unit> =
      storage.workflowContext?.let { context ->
        apiClient.getCurrentWorkflowStep(context)
            .map(ExecutionContext.Background.Default) { response ->
              storage.workflowContext = response.context
              response.step.toStep()
            }
      }
          // While the workflow is still being started, ask again after a delay
          ?: if (storage.isStartingWorkflow)
            fetchWorkflowStep(true)
          else
            deferredFactory.reject(SupportDiagnosticsError.NoContext)

  fun fetchWorkflowStep(fromJob: Boolean): Promise<DiagnosticsStep, SupportDiagnosticsError, Unit> =
      if (fromJob) {
        // For example, if a step is requested right after startWorkflow is called, the context is
        // still null and isStartingWorkflow is true, so a job runs getCurrentWorkflowStep 1000 ms
        // later. If the start is still pending by then, that call schedules another such job, and
        // this deferred settles from the final result.
        deferredFactory.create<DiagnosticsStep, SupportDiagnosticsError, Unit>()
            .apply {
              val config = JobConfig().setDelay(1000L).owner
              config.tag = GET_CURRENT_WORKFLOW_STEP
              jobDispatcher.dispatch(config) {
                getCurrentWorkflowStep()
                    .onDone(ExecutionContext.Background.Default) { step -> resolve(step) }
                    .onFail(ExecutionContext.Background.Default) { error -> reject(error) }
              }
            }
      } else {
        getCurrentWorkflowStep()
      }

  /**
   * Each answer kind goes to its own API call with a matching DTO, and a multi-input answer
   * becomes one InputAnswerDTO per key-value entry of its inputs.
   */
  fun sendAnswer(answer: DiagnosticsAnswer): Promise<DiagnosticsStep, SupportDiagnosticsError, Unit> =
      storage.workflowContext?.let { context ->
        when (answer) {
          is DiagnosticsAnswer.SingleSelector -> apiClient.sendSingleSelectorAnswer(context, SingleSelectorAnswerDTO(answer.value))
          is DiagnosticsAnswer.Dropdown -> apiClient.sendDropdownAnswer(context, DropdownAnswerDTO(answer.value))
          is DiagnosticsAnswer.MultiSelector -> apiClient.sendMultiSelectorAnswer(context, MultiSelectorAnswerDTO(answer.values))
          is DiagnosticsAnswer.SingleInput -> apiClient.sendSingleInputAnswer(context, SingleInputAnswerDTO(answer.value))
          is DiagnosticsAnswer.MultiInput -> answer.inputs
              .map { InputAnswerDTO(it.key, it.value) }
              .let { apiClient.sendMultiInputAnswer(context, MultiInputAnswerDTO(it)) }
          is DiagnosticsAnswer.GoNext -> apiClient.sendGoNext(context)
        }.map(ExecutionContext.Background.Default) { response ->
          storage.workflowContext = response.context
          response.step.toStep()
        }
      }
          ?: deferredFactory.reject(SupportDiagnosticsError.NoContext)

  fun startWorkflow(workflowId: String, initialContext: Map<String, String>): Promise<DiagnosticsStep, SupportDiagnosticsError, Unit> =
      deferredFactory.create<DiagnosticsStep, SupportDiagnosticsError, Unit>()
          .also { deferred ->
            storage.isStartingWorkflow = true
            // isStartingWorkflow is set before the call so that step requests made in the meantime
            // are retried rather than rejected.
            apiClient.startWorkflow(workflowId, storage.channel, initialContext)
                .onDone(ExecutionContext.Background.Default) { wrapper ->
                  storage.isStartingWorkflow = false
                  // The context is stored even when the response has no step, and in that case the
                  // caller gets NoDataError.
                  storage.workflowContext = wrapper.context
                  val step = wrapper.step
                  if (step == null) {
                    deferred.reject(SupportDiagnosticsError.NoDataError)
                  } else {
                    deferred.resolve(step.toStep())
                  }
                }
                .onFail(ExecutionContext.Background.Default) { error ->
                  storage.isStartingWorkflow = false
                  // The flag is cleared on both paths, because if it stayed set with no context,
                  // pending step requests would keep rescheduling themselves.
                  deferred.reject(error)
                }
          }

  companion object {
    /**
     * This is the tag given to the delayed step-fetch jobs.
     */
    const val GET_CURRENT_WORKFLOW_STEP = "getCurrentWorkflowStep"
  }
}
