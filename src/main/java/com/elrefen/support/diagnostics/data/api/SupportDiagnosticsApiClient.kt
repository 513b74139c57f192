/*
 * Wraps ApiClient with one method per diagnostics workflow request: each builds a request object
 * from its arguments, sends it through sendSimplePromiseRequestWithOptions, and turns any ApiError
 * into SupportDiagnosticsError with this class's own mapError. Every call except startWorkflow
 * takes the same kind of string context map that the response DTOs carry. Only
 * getCurrentWorkflowStep passes RequestOptions; the others pass null. The error mapping is
 * scheduled on ExecutionContext.Background.Default.
 */
package com.elrefen.support.diagnostics.data.api

import com.elrefen.apiclient.core.ApiClient
import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.Promise
import com.elrefen.deferred.mapError
import com.elrefen.deferred.mapSuccess
import com.elrefen.support.diagnostics.data.SupportDiagnosticsError
import unnamed.ApiError
import unnamed.ApiResult
import unnamed.HttpApiError
import unnamed.NotConnectedError
import unnamed.RequestOptions

open class SupportDiagnosticsApiClient(
    private val apiClient: ApiClient,
) {

    /**
     * Sends the workflow and session ids with the initial context, and resolves with the start
     * response, whose step can be null after parsing.
     */
    open fun startWorkflow(
        workflowId: String,
        sessionId: String,
        context: Map<String, String>,
    ): Promise<StartWorkflowResponseDTO, SupportDiagnosticsError, Unit> =
        apiClient
            .sendSimplePromiseRequestWithOptions(
                StartWorkflowRequest(
                    workflowId = workflowId,
                    sessionId = sessionId,
                    initialContext = context
                ),
                null
            )
            .mapError(ExecutionContext.Background.Default, ::mapError)

    /**
     * The five answer methods differ only in their request and answer DTO types; each sends the
     * context with the answer and resolves with a WorkflowResponseDTO.
     */
    open fun sendSingleSelectorAnswer(
        context: Map<String, String>,
        answer: SingleSelectorAnswerDTO,
    ): Promise<WorkflowResponseDTO, SupportDiagnosticsError, Unit> =
        apiClient
            .sendSimplePromiseRequestWithOptions(
                SendSingleSelectorAnswerRequest(
                    context = context,
                    answer = answer
                ),
                null
            )
            .mapError(ExecutionContext.Background.Default, ::mapError)

    /**
     * Internal, unlike the single-selector variant, so only this module can call or override it.
     */
    internal open fun sendMultiSelectorAnswer(
        context: Map<String, String>,
        answer: MultiSelectorAnswerDTO,
    ): Promise<WorkflowResponseDTO, SupportDiagnosticsError, Unit> =
        apiClient
            .sendSimplePromiseRequestWithOptions(
                SendMultiSelectorAnswerRequest(
                    context = context,
                    answer = answer
                ),
                null
            )
            .mapError(ExecutionContext.Background.Default, ::mapError)

    open fun sendDropdownAnswer(
        context: Map<String, String>,
        answer: DropdownAnswerDTO,
    ): Promise<WorkflowResponseDTO, SupportDiagnosticsError, Unit> =
        apiClient
            .sendSimplePromiseRequestWithOptions(
                SendDropdownAnswerRequest(
                    context = context,
                    answer = answer
                ),
                null
            )
            .mapError(ExecutionContext.Background.Default, ::mapError)

    open fun sendSingleInputAnswer(
        context: Map<String, String>,
        answer: SingleInputAnswerDTO,
    ): Promise<WorkflowResponseDTO, SupportDiagnosticsError, Unit> =
        apiClient
            .sendSimplePromiseRequestWithOptions(
                SendSingleInputAnswerRequest(
                    context = context,
                    answer = answer
                ),
                null
            )
            .mapError(ExecutionContext.Background.Default, ::mapError)

    internal open fun sendMultiInputAnswer(
        context: Map<String, String>,
        answer: MultiInputAnswerDTO,
    ): Promise<WorkflowResponseDTO, SupportDiagnosticsError, Unit> =
        apiClient
            .sendSimplePromiseRequestWithOptions(
                SendMultiInputAnswerRequest(
                    context = context,
                    answer = answer
                ),
                null
            )
            .mapError(ExecutionContext.Background.Default, ::mapError)

    /**
     * mapError is used twice: inside retryWhile to decide on another attempt, and afterwards on
     * the final failure. For example, an HttpApiError with code -202 maps to NoDataError and is
     * retried, within maxRetries of 15; code 500 maps to UnknownError, so retrying stops at once.
     */
    open fun getCurrentWorkflowStep(
        context: Map<String, String>,
    ): Promise<WorkflowResponseDTO, SupportDiagnosticsError, Unit> =
        apiClient.sendSimplePromiseRequestWithOptions(
            GetCurrentWorkflowStepRequest(context = context),
            // Only a failure that maps to NoDataError asks for another attempt.
            RequestOptions(
                retryWhile = { result ->
                    when (result) {
                        is ApiResult.Failure -> mapError(result.value) == SupportDiagnosticsError.NoDataError
                        is ApiResult.Success -> false
                    }
                },
                maxRetries = 15
            )
        ).mapError(ExecutionContext.Background.Default, ::mapError)

    /**
     * Sends only the context, with no answer DTO, and resolves with the WorkflowResponseDTO that
     * comes back.
     */
    open fun sendGoNext(
        context: Map<String, String>,
    ): Promise<WorkflowResponseDTO, SupportDiagnosticsError, Unit> =
        apiClient
            .sendSimplePromiseRequestWithOptions(
                GoNextRequest(context = context),
                null
            )
            .mapError(ExecutionContext.Background.Default, ::mapError)

    /**
     * CloseWorkflowDone replaces the success payload with Unit, and the error mapping is chained
     * after it.
     */
    open fun closeWorkflow(
        context: Map<String, String>,
    ) : Promise<Unit, SupportDiagnosticsError, Unit> =
        apiClient
            .sendSimplePromiseRequestWithOptions(
                CloseWorkflowRequest(context = context),
                null
            )
            .mapSuccess(ExecutionContext.Background.Default, CloseWorkflowDone)
            .mapError(ExecutionContext.Background.Default, ::mapError)

    /**
     * Only NotConnectedError and HttpApiError code -202 get their own values, so callers can tell
     * apart only no-connection and no-data; for example, code 404 or any other error type gives
     * UnknownError.
     */
    internal fun mapError(error: ApiError): SupportDiagnosticsError =
        when (error) {
            is NotConnectedError -> SupportDiagnosticsError.ConnectivityError
            is HttpApiError -> if (error.code == -202) SupportDiagnosticsError.NoDataError else SupportDiagnosticsError.UnknownError
            else -> SupportDiagnosticsError.UnknownError
        }
}
