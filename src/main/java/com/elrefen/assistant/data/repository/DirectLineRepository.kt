/*
 * Links the assistant to a Direct Line bot conversation: credentials, request ids, the last
 * request and response, and the dialog context live in directLineStorage preferences, and requests
 * go out with channel data built here. sendRequest checks the stored token, records the request,
 * reads the dialog context, waits for a conversation id from conversationIdSubject and posts
 * through postRequest. assistantResponses starts a conversation and passes the incoming activity
 * sets through handler classes bound to this repository, then through AssistantResponseMapper,
 * which calls back into the is*Response checks. updateCredentials stores the token and aura id
 * that the client and sendRequest read.
 */
package com.elrefen.assistant.data.repository

import com.squareup.moshi.Types
import com.elrefen.assistant.data.mapper.ActivityToAssistantDiscoverabilityResponseMapper
import com.elrefen.assistant.data.mapper.AssistantMessagesMapper
import com.elrefen.assistant.data.mapper.ChannelDataDtoMapper
import com.elrefen.assistant.data.model.AssistantConversationResponse
import com.elrefen.assistant.data.model.AssistantRequest
import com.elrefen.assistant.data.model.AssistantResponseType
import com.elrefen.assistant.data.model.FAQRequest
import com.elrefen.assistant.data.model.GetDiscoverabilityElementsRequest
import com.elrefen.assistant.data.model.GetPreSuggestionsRequest
import com.elrefen.assistant.data.model.OOTSRequest
import com.elrefen.assistant.data.model.OpenUrlAssistantRequest
import com.elrefen.assistant.data.model.PostBackAssistantRequest
import com.elrefen.assistant.data.model.exceptions.AssistantError
import com.elrefen.assistant.data.model.exceptions.AssistantGenericError
import com.elrefen.assistant.data.model.exceptions.AssistantInvalidTokenError
import com.elrefen.assistant.data.model.exceptions.AssistantServerError
import com.elrefen.commons.log.Logger
import com.elrefen.directline.api.SocketEvent
import com.elrefen.directline.model.Activity
import com.elrefen.directline.model.ActivitySet
import com.elrefen.directline.model.Conversation
import com.elrefen.directline.model.channeldata.DialogContext
import com.elrefen.directline.model.channeldata.request.FullAuraMode
import com.elrefen.directline.model.channeldata.request.ImageSettings
import com.elrefen.directline.model.channeldata.request.RequestChannelData
import com.elrefen.directline.model.channeldata.request.SuggestionAuraCommand
import com.elrefen.directline.model.channeldata.request.context.AppContext
import com.elrefen.directline.model.channeldata.request.context.Application
import com.elrefen.directline.model.channeldata.request.context.Channel
import com.elrefen.directline.model.channeldata.request.context.Device
import com.elrefen.directline.model.channeldata.response.Intent
import com.elrefen.messenger.core.services.ConnectionMonitor
import com.elrefen.storage.tweaks.domain.TweakId
import java.lang.reflect.ParameterizedType
import java.util.LinkedHashMap
import java.util.Locale
import unnamed.ApiResult
import unnamed.AssistantErrorResult
import com.elrefen.assistant.data.model.AssistantResponse
import unnamed.AssistantResponseObservable
import unnamed.ChannelDataBuilder
import unnamed.DirectLineClient
import unnamed.DirectLineRequestSender
import unnamed.DirectLineStorage
import unnamed.DirectLineStorageKeys
import unnamed.Subject
import unnamed.HttpStatusException
import unnamed.MoshiJson
import unnamed.Observable2
import unnamed.Optional
import unnamed.R
import unnamed.RequestCache
import unnamed.SchedulerProvider
import unnamed.ScreenUtils
import unnamed.Timestamp
import unnamed.TweakRepository
import unnamed.ValueSubject

class DirectLineRepository(
    val directLineClient: DirectLineClient,
    val assistantMessagesToResponseMapper: AssistantMessagesMapper,
    val assistantPrefetchResources: AssistantPrefetchResources,
    val connectionMonitor: ConnectionMonitor,
    val directLineStorage: DirectLineStorage,
    val moshiJson: MoshiJson,
    val sendDirectLineRequest: DirectLineRequestSender,
    val tweakRepository: TweakRepository,
    val channelDataDTOMapper: ChannelDataDtoMapper
) {
    val timeoutMillis: Long = 500L
    val retryDelayMillis: Long = 300L
    /**
     * Keyed by response sequence number in insertion order. ResponseCacheUpdater reads this map
     * and rewrites its entries in place, setting endId and isSelected.
     */
    val responsesById: LinkedHashMap<Int, AssistantResponse> = LinkedHashMap()
    /**
     * Receives the token from updateCredentials and the invalid marker from clearSession.
     */
    val tokenSubject = ValueSubject<String>()
    val connectedSubject: ValueSubject<Boolean>
    val conversationStartedSubject: ValueSubject<Boolean>
    /**
     * sendRequest takes only the first value this emits for each request, so a request waits until
     * a conversation id has been emitted.
     */
    val conversationIdSubject: ValueSubject<String> = ValueSubject()
    val pendingRequestsSubject: Subject<Any> = Subject()
    val requestCache = RequestCache()

    /**
     * connectedSubject starts from the connectivity seen at construction, and
     * conversationStartedSubject starts as false.
     */
    init {
        val connected = connectionMonitor.isConnected
        Logger.d("DirectLineRepository", "Init connection: $connected")
        connectedSubject = ValueSubject.createDefault(connected)
        conversationStartedSubject = ValueSubject.createDefault(false)
    }

    /**
     * Every read of assistantResponses calls this, so each read starts a conversation of its own.
     * Start errors go to StartNewConversationErrorHandler, and its returned stream replaces the
     * failed one.
     */
    fun startNewConversation(): Observable2<*> =
        directLineClient
            .startConversation()
            .flatMap(StartNewConversationSuccessHandler(this))
            .onErrorResumeNext(StartNewConversationErrorHandler(this))

    val readySubject = ValueSubject<Boolean>()

    /**
     * The bot's answers on the conversation's stream: the opened signal only marks the
     * conversation as started, a socket failure comes as an assistant error (an invalid token as
     * AssistantInvalidTokenError), each message activity's dialog context is kept for the next
     * request and an error in its channel data comes as an assistant error (UNAUTHENTICATED as
     * AssistantInvalidAuraIdError), and each message activity is mapped to an assistant response
     * of the kind its request asked for (mapResponse), a conversation or OOTS response being kept
     * as the last response.
     */
    @Suppress("UNCHECKED_CAST")
    val assistantResponses: Observable2<ApiResult<AssistantError, AssistantResponse>>
        get() = startNewConversation()
            .flatMap { DirectLineRepositoryAssistantResponses2(this)(it as ApiResult<Throwable, Conversation>) }
            .map { it as ApiResult<SocketEvent, ActivitySet> }
            .filter(DirectLineRepositoryAssistantResponses3(this)::invoke)
            .map(DirectLineRepositoryAssistantResponses4(this)::invoke)
            .flatMapIterable(DirectLineRepositoryAssistantResponses5(this)::invoke)
            .map { result -> result.map { it.first } }
            .filter(DirectLineRepositoryAssistantResponses7(this)::invoke)
            .map(DirectLineRepositoryAssistantResponses8(this)::invoke)
            .map(DirectLineRepositoryAssistantResponses9(this)::invoke)
            .map(AssistantResponseMapper(this)::invoke)
            .map { result -> result.fold({ ApiResult.Error(it) }, ::mapResponse) }
            .doOnNext { result ->
                DirectLineRepositoryAssistantResponses19(this)(result)
                // Only successful results reach SetLastResponseHandler, after
                // DirectLineRepositoryAssistantResponses19 has seen the same item.
                result.onSuccess(SetLastResponseHandler(this))
            }

    /**
     * The bot's answer as the response its request asked for: the answer to the discoverability
     * request is mapped to the discoverability area, any other one to a conversation response of
     * its kind (pre-suggestions, OOTS or conversation).
     */
    private fun mapResponse(response: unnamed.AssistantResponse): ApiResult<AssistantError, AssistantResponse> =
        if (response.responseGroupType == AssistantResponseType.DISCOVERABILITY) {
            // The single activity is wrapped in a list for a new discoverability mapper.
            ActivityToAssistantDiscoverabilityResponseMapper().map(listOf(response.activity))
        } else {
            // Only the success value is cast to AssistantConversationResponse and re-tagged with
            // the group type found by AssistantResponseMapper, and an error passes on as it is.
            assistantMessagesToResponseMapper.map(listOf(response.activity)).map {
                AssistantConversationResponse.withType(it as AssistantConversationResponse, response.responseGroupType)
            }
        }

    /** Keeps the dialog context of the bot's answer, which the next request sends back. */
    fun updateDialogContext(result: ApiResult<AssistantError, Activity>) {
        // An error result leaves the stored dialog context unchanged.
        result.onSuccess(UpdateDialogContextHandler(this))
    }

    /**
     * Empty when no request JSON is stored, otherwise the stored JSON is parsed by the handler.
     */
    fun lastRequest(): Optional<AssistantRequest> =
        Optional.ofNullable(directLineStorage.preferences[DirectLineStorageKeys.LAST_REQUEST])
            .map { DirectLineRepositoryLastRequest1(this)(it) }

    /**
     * Empty when no response JSON is stored under LAST_RESPONSE, which sendRequest removes for
     * each recorded request.
     */
    fun lastResponse(): Optional<AssistantConversationResponse> =
        Optional.ofNullable(directLineStorage.preferences[DirectLineStorageKeys.LAST_RESPONSE])
            .map { DirectLineRepositoryLastResponse1(this)(it) }

    /** Keeps a request that could not be sent as the last request. */
    fun saveLastRequest(request: AssistantRequest) {
        // Written under the same key and class token that sendRequest uses, so lastRequest reads
        // either one back the same way.
        directLineStorage.preferences[DirectLineStorageKeys.LAST_REQUEST] =
            moshiJson.toJson(AssistantRequest::class.java, request)
    }

    /**
     * Tweak values override the passed values whenever they are non-null. For example, token "a"
     * with tweak token "b" stores and uses "b", and with no tweak it uses "a". The token is stored
     * and set on the client before tokenSubject emits it, so subscribers see it already in place.
     */
    fun updateCredentials(token: String, auraId: String) {
        val tweakToken = tweakRepository.get(TweakId.DIRECTLINE_TOKEN).value as String? ?: token
        val tweakAuraId = tweakRepository.get(TweakId.AURA_ID).value as String? ?: auraId

        Logger.d(
            "DirectLineRepository",
            "updated auraId: $tweakAuraId"
        )

        directLineStorage.preferences[DirectLineStorageKeys.TOKEN] = tweakToken
        directLineStorage.preferences[DirectLineStorageKeys.AURA_ID] = tweakAuraId

        // The aura id is what the client uses as its user id.
        directLineClient.setUserId(tweakAuraId)
        directLineClient.setToken(tweakToken)

        tokenSubject.onNext(tweakToken)
    }

    /**
     * Removes only the conversation and credential keys. The last request, last response, dialog
     * context and per-request ids stay in preferences.
     */
    fun clearSession() {
        directLineStorage.preferences.apply {
            remove(DirectLineStorageKeys.CONVERSATION_ID)
            remove(DirectLineStorageKeys.CONVERSATION_STARTED)
            remove(DirectLineStorageKeys.TOKEN)
            remove(DirectLineStorageKeys.AURA_ID)
        }
        // Only tokenSubject gets the invalid marker, because the stored TOKEN key has just been
        // removed.
        tokenSubject.onNext(INVALID_DIRECT_LINE_TOKEN)
        directLineClient.disconnect()
    }

    /**
     * The check is true only when an OOTS request id is stored and equals the activity's
     * replyToId.
     */
    fun isOotsResponse(activity: Activity): Boolean {
        val activityReplyToId = activity.replyToId
        val ootsRequestId: Optional<String> =
            Optional.ofNullable(directLineStorage.preferences[DirectLineStorageKeys.OOTS_REQUEST_ID])

        return activityReplyToId.matches(ootsRequestId)
    }

    /**
     * The check is true only when a discoverability request id is stored and equals the activity's
     * replyToId.
     */
    fun isDiscoverabilityResponse(activity: Activity): Boolean {
        val activityReplyToId = activity.replyToId
        val discoverabilityRequestId: Optional<String> =
            Optional.ofNullable(directLineStorage.preferences[DirectLineStorageKeys.DISCOVERABILITY_REQUEST_ID])

        return activityReplyToId.matches(discoverabilityRequestId)
    }

    /**
     * The check is true only when a pre-suggestions request id is stored and equals the activity's
     * replyToId.
     */
    fun isPreSuggestionsResponse(activity: Activity): Boolean {
        val activityReplyToId = activity.replyToId
        val preSuggestionsRequestId: Optional<String> =
            Optional.ofNullable(directLineStorage.preferences[DirectLineStorageKeys.PRE_SUGGESTIONS_REQUEST_ID])

        return activityReplyToId.matches(preSuggestionsRequestId)
    }

    /**
     * An empty Optional gives false, otherwise exact string equality, so stored "abc" matches only
     * replyToId "abc".
     */
    fun String.matches(requestId: Optional<String>): Boolean =
        requestId.map { it == this }.orElse(false)

    fun sendRequest(request: AssistantRequest): AssistantResponseObservable {
        val token: Optional<String> = Optional.ofNullable(directLineStorage.preferences[DirectLineStorageKeys.TOKEN])

        // The call fails fast with a server error only when the stored token equals the marker
        // exactly, and a missing token lets the request go on.
        if (token.isPresent && token.get() == INVALID_DIRECT_LINE_TOKEN) {
            return AssistantErrorResult(AssistantError(AssistantServerError()))
        }

        // ALFRED, PRESUGGESTIONS and OOTS requests leave LAST_REQUEST and LAST_RESPONSE untouched.
        // Every other type becomes the last request and clears the last response.
        if (request.type != AssistantRequest.Type.ALFRED &&
            request.type != AssistantRequest.Type.PRESUGGESTIONS &&
            request.type != AssistantRequest.Type.OOTS
        ) {
            directLineStorage.preferences[DirectLineStorageKeys.LAST_REQUEST] =
                moshiJson.toJson(AssistantRequest::class.java, request)
            Logger.d("DirectLineStorage", "Reset last response")
            directLineStorage.preferences.remove(DirectLineStorageKeys.LAST_RESPONSE)
        }

        // The stored JSON is read as a List<DialogContext> through a Moshi parameterized type, and
        // the result is null when nothing is stored.
        val dialogContext: List<DialogContext>? =
            Optional.ofNullable(directLineStorage.preferences[DirectLineStorageKeys.DIALOG_CONTEXT])
                .map { json ->
                    val type: ParameterizedType =
                        Types.newParameterizedType(List::class.java, DialogContext::class.java)
                    moshiJson.fromJson(json, type) as List<DialogContext>
                }
                .value

        // The wait for the conversation id runs on the io scheduler, and the send and its answers
        // follow from that id.
        return conversationIdSubject
            .firstOrError()
            .subscribeOn(SchedulerProvider.io)
            .flatMap { conversationId -> postRequest(conversationId, request, dialogContext) }
            .flatMapObservable(SendRequestResponseHandler(request, this@DirectLineRepository))
            .onErrorResumeNext { error: Throwable ->
                Logger.error("DirectLineRepository", "Error on directline repository", error)
                // Only a 403 HttpStatusException becomes an invalid-token error. Any other error
                // becomes a generic error carrying its message.
                if (isUnauthorized(error)) {
                    AssistantErrorResult(AssistantError(AssistantInvalidTokenError()))
                } else {
                    AssistantErrorResult(AssistantError(AssistantGenericError(error.message)))
                }
            }
    }

    /**
     * Builds the channel data (command, app context, dialog context, image settings) for one
     * request and sends it on the given conversation.
     */
    private fun postRequest(
        conversationId: String,
        request: AssistantRequest,
        dialogContext: List<DialogContext>?
    ): Observable2<*> {
        Logger.d("DirectLineRepository", "Sending message ${request.request}")

        val channelDataBuilder = sendDirectLineRequest.channelDataBuilder

        // The casts rely on each type matching its request class. OPENURL sends a deeplink intent
        // with the URL under "link", ALFRED and PRESUGGESTIONS send their intent without entities,
        // and POSTBACK sends the intent and entities of its postBackValue. The other types send no
        // command.
        val command: SuggestionAuraCommand? = when (request.type) {
            AssistantRequest.Type.OPENURL -> SuggestionAuraCommand(
                Intent("deeplink", listOf(mapOf("link" to (request as OpenUrlAssistantRequest).url)))
            )
            AssistantRequest.Type.ALFRED -> SuggestionAuraCommand(
                Intent((request as GetDiscoverabilityElementsRequest).intent, null)
            )
            AssistantRequest.Type.PRESUGGESTIONS -> SuggestionAuraCommand(
                Intent((request as GetPreSuggestionsRequest).intent, null)
            )
            AssistantRequest.Type.POSTBACK -> {
                val intent = (request as PostBackAssistantRequest).postBackValue
                SuggestionAuraCommand(Intent(intent.intent, intent.entities))
            }
            AssistantRequest.Type.IMBACK,
            AssistantRequest.Type.MESSAGE,
            AssistantRequest.Type.OOTS,
            AssistantRequest.Type.FAQ -> null
        }

        val mode = FullAuraMode("complete", true, false)
        val appContextBuilder = channelDataBuilder.appContextBuilder

        // Only MESSAGE requests are "voice" or "text" depending on isVoice, and every other type
        // is sent as "form".
        val channelType = if (request.type == AssistantRequest.Type.MESSAGE) {
            if (request.isVoice) "voice" else "text"
        } else {
            "form"
        }
        val channel = Channel(channelType, "YOUR_CHANNEL_ID")
        val application = Application(appContextBuilder.regionProvider.getRegion().country)

        // Only OOTS and FAQ requests carry a request context, which is their contextFilter in a
        // one-element list.
        val requestContext = when (request.type) {
            AssistantRequest.Type.IMBACK,
            AssistantRequest.Type.POSTBACK,
            AssistantRequest.Type.OPENURL,
            AssistantRequest.Type.MESSAGE,
            AssistantRequest.Type.ALFRED,
            AssistantRequest.Type.PRESUGGESTIONS -> null
            AssistantRequest.Type.OOTS -> listOf((request as OOTSRequest).contextFilter)
            AssistantRequest.Type.FAQ -> listOf((request as FAQRequest).contextFilter)
        }

        val timestamp = Timestamp().toString()
        val deviceType =
            if (appContextBuilder.contextProvider.context.resources.getBoolean(R.bool.isTablet)) "tablet" else "phone"
        val deviceId = appContextBuilder.deviceIdProvider.uniqueDeviceId
        // Built from the default locale, so language "en" and country "US" give "en-US", and a
        // locale without a country gives "en-".
        val language = "${Locale.getDefault().language}-${Locale.getDefault().country}"
        val device = Device(deviceType, deviceId, language)
        val appContext = AppContext(timestamp, device, channel, application, requestContext)

        val screenInfo = channelDataBuilder.screenInfo
        val screenWidth = ScreenUtils.getScreenWidth(screenInfo.context)
        val densityDpi = screenInfo.displayMetrics.densityDpi
        // Ranges are closed below and open above. For example, 420 dpi gives "xhdpi", 480 gives
        // "xxhdpi", 640 or more gives "xxxhdpi", and anything under 160 gives "ldpi".
        val density = when (densityDpi) {
            in 640..Int.MAX_VALUE -> "xxxhdpi"
            in 480 until 640 -> "xxhdpi"
            in 320 until 480 -> "xhdpi"
            in 240 until 320 -> "hdpi"
            in 160 until 240 -> "mdpi"
            else -> "ldpi"
        }
        val imageSettings = ImageSettings(density, screenWidth)

        val channelData = RequestChannelData(
            mode,
            "0.9.5",
            command,
            ChannelDataBuilder.CAPABILITIES,
            appContext,
            dialogContext,
            false,
            imageSettings
        )

        val client = sendDirectLineRequest.directLineClient
        // Only OpenUrlAssistantRequest goes out as a conversation update, and every other request
        // goes as a text message.
        val response = if (request is OpenUrlAssistantRequest) {
            client.sendConversationUpdate(conversationId, request.request, channelData)
        } else if (request is PostBackAssistantRequest) {
            client.sendTextMessage(conversationId, request.request, channelData)
        } else {
            client.sendTextMessage(conversationId, request.request, channelData)
        }

        // Side effects on the send outcome run through handlers bound to this request and
        // repository, and the send's own result is returned unchanged.
        return response
            .doOnSuccess(DirectLineRepositoryPostRequest1(request, this@DirectLineRepository))
            .doOnError(DirectLineRepositoryPostRequest2(this@DirectLineRepository))
    }

    enum class PostMessageTimeout { START, STOP }

    companion object {
        private const val INVALID_DIRECT_LINE_TOKEN = "INVALID"

        /**
         * True only for an HttpStatusException with code 403, and any other error or code gives
         * false.
         */
        fun isUnauthorized(it: Throwable) = it is HttpStatusException && it.code == 403
    }
}
