package com.elrefen.support.diagnostics.data.api

import com.elrefen.apiclient.core.ApiClient
import com.elrefen.deferred.Promise
import com.elrefen.support.diagnostics.data.SupportDiagnosticsError
import unnamed.ApiResult
import unnamed.ConnectionError
import unnamed.ErrorInfo
import unnamed.FunctionDoneFilter
import unnamed.FunctionFailFilter
import unnamed.HttpError
import unnamed.RetryPolicy

/**
 * Wraps ApiClient calls and turns every failure into a SupportDiagnosticsError through mapError,
 * so callers never see raw ErrorInfo.
 */
open class SupportDiagnosticsApiClient(
    private val apiClient: ApiClient,
) {

    /**
     * Returns the first step, which may be null, plus the context map that later calls must send
     * back.
     */
    open fun startWorkflow(
        workflowId: String,
        sessionId: String,
        context: Map<String, String>,
    ): Promise<StartWorkflowResponseDTO, SupportDiagnosticsError, Unit> =
        apiClient
            .execute(
                StartWorkflowRequest(
                    workflowId = workflowId,
                    sessionId = sessionId,
                    context = context
                ),
                null
            )
            .then(FunctionFailFilter(::mapError, 0))

    open fun sendSingleSelectorAnswer(
        context: Map<String, String>,
        answer: SingleSelectorAnswerDTO,
    ): Promise<WorkflowResponseDTO, SupportDiagnosticsError, Unit> =
        apiClient
            .execute(
                SendSingleSelectorAnswerRequest(
                    context = context,
                    answer = answer
                ),
                null
            )
            .then(FunctionFailFilter(::mapError, 0))

    open fun sendMultiSelectorAnswer(
        context: Map<String, String>,
        answer: MultiSelectorAnswerDTO,
    ): Promise<WorkflowResponseDTO, SupportDiagnosticsError, Unit> =
        apiClient
            .execute(
                SendMultiSelectorAnswerRequest(
                    context = context,
                    answer = answer
                ),
                null
            )
            .then(FunctionFailFilter(::mapError, 0))

    open fun sendDropdownAnswer(
        context: Map<String, String>,
        answer: DropdownAnswerDTO,
    ): Promise<WorkflowResponseDTO, SupportDiagnosticsError, Unit> =
        apiClient
            .execute(
                SendDropdownAnswerRequest(
                    context = context,
                    answer = answer
                ),
                null
            )
            .then(FunctionFailFilter(::mapError, 0))

    open fun sendSingleInputAnswer(
        context: Map<String, String>,
        answer: SingleInputAnswerDTO,
    ): Promise<WorkflowResponseDTO, SupportDiagnosticsError, Unit> =
        apiClient
            .execute(
                SendSingleInputAnswerRequest(
                    context = context,
                    answer = answer
                ),
                null
            )
            .then(FunctionFailFilter(::mapError, 0))

    open fun sendMultiInputAnswer(
        context: Map<String, String>,
        answer: MultiInputAnswerDTO,
    ): Promise<WorkflowResponseDTO, SupportDiagnosticsError, Unit> =
        apiClient
            .execute(
                SendMultiInputAnswerRequest(
                    context = context,
                    answer = answer
                ),
                null
            )
            .then(FunctionFailFilter(::mapError, 0))

    /**
     * The only call here with a retry policy; the other requests pass null and fail on the first
     * error.
     */
    open fun getCurrentWorkflowStep(
        context: Map<String, String>,
    ): Promise<WorkflowResponseDTO, SupportDiagnosticsError, Unit> =
        apiClient.execute(
            GetCurrentWorkflowStepRequest(context = context),
            // Only a failure that maps to NoDataError asks for another attempt.
            RetryPolicy(
                { result ->
                    when (result) {
                        is ApiResult.Failure -> mapError(result.value) == SupportDiagnosticsError.NoDataError
                        is ApiResult.Success -> false
                    }
                },
                15
            )
        ).then(FunctionFailFilter(::mapError, 0))

    open fun sendGoNext(
        context: Map<String, String>,
    ): Promise<WorkflowResponseDTO, SupportDiagnosticsError, Unit> =
        apiClient
            .execute(
                GoNextRequest(context = context),
                null
            )
            .then(FunctionFailFilter(::mapError, 0))

    /**
     * Success carries no data; the response body is dropped through CloseWorkflowDone.
     */
    open fun closeWorkflow(
        context: Map<String, String>,
    ) : Promise<Unit, SupportDiagnosticsError, Unit> =
        apiClient
            .execute(
                CloseWorkflowRequest(context = context),
                null
            )
            .then(FunctionDoneFilter(CloseWorkflowDone), FunctionFailFilter(::mapError, 0))

    /**
     * HTTP code -202 means the server has no data yet; getCurrentWorkflowStep retries on it. Any
     * other HTTP code, or an error of another kind, becomes UnknownError.
     */
    internal fun mapError(error: ErrorInfo): SupportDiagnosticsError =
        when (error) {
            is ConnectionError -> SupportDiagnosticsError.ConnectivityError
            is HttpError -> if (error.code == -202) SupportDiagnosticsError.NoDataError else SupportDiagnosticsError.UnknownError
            else -> SupportDiagnosticsError.UnknownError
        }
}
