/*
 * Builds a DirectLineRepository for one endpoint. It combines a fresh HTTP client, the app's Moshi
 * extended with the assistant request types, and mappers that turn Direct Line activities into
 * assistant responses. A single DirectLineClient is shared by the repository and its request
 * sender, so both use the given endpoint. AssistantFactory calls this once per factory, from a
 * lazy property.
 */
package unnamed;

import android.content.Context;

import com.elrefen.assistant.data.mapper.ActivityToAssistantConversationResponseMapper;
import com.elrefen.assistant.data.mapper.ChannelDataDtoMapper;
import com.elrefen.assistant.data.model.AssistantRequest;
import com.elrefen.assistant.data.model.FAQRequest;
import com.elrefen.assistant.data.model.GetDiscoverabilityElementsRequest;
import com.elrefen.assistant.data.model.GetPreSuggestionsRequest;
import com.elrefen.assistant.data.model.ImBackAssistantRequest;
import com.elrefen.assistant.data.model.MessageRequest;
import com.elrefen.assistant.data.model.OOTSRequest;
import com.elrefen.assistant.data.model.OpenUrlAssistantRequest;
import com.elrefen.assistant.data.model.PostBackAssistantRequest;
import com.elrefen.assistant.data.repository.AssistantPrefetchResources;
import com.elrefen.assistant.data.repository.DirectLineRepository;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;

import okhttp3.OkHttpClient;

/**
 * The assistant's Direct Line repository on an endpoint (a conversation config's
 * directLineApisEndpoint). Its requests are kept as JSON with the request adapters of the
 * assistant's adapter register (assistant/data/json/AssistantTypeAdapterRegister.kt, left out).
 */
public final class AssistantDirectLine {
    /**
     * Private, so the class only offers its static builder.
     */
    private AssistantDirectLine() {
    }

    public static DirectLineRepository directLineRepository(AppComponent app, Context context, String endpoint) {
        // newBuilder works on a copy of the app's Moshi, so the request adapter is added to this
        // copy only and the shared instance is left as it was. The "type" field picks the subtype:
        // {"type":"FAQ"} reads as a FAQRequest, and writing a FAQRequest adds "type":"FAQ". A
        // missing or unknown label reads as the single default MessageRequest instance.
        MoshiJson json = new MoshiJson(app.jsBridgeRegistryProvider.get().moshi.newBuilder()
                .add(PolymorphicJsonAdapterFactory.of(AssistantRequest.class, "type")
                        .withSubtype(ImBackAssistantRequest.class, "IMBACK")
                        .withSubtype(PostBackAssistantRequest.class, "POSTBACK")
                        .withSubtype(OpenUrlAssistantRequest.class, "OPENURL")
                        .withSubtype(GetDiscoverabilityElementsRequest.class, "ALFRED")
                        .withSubtype(GetPreSuggestionsRequest.class, "PRESUGGESTIONS")
                        .withSubtype(MessageRequest.class, "MESSAGE")
                        .withSubtype(OOTSRequest.class, "OOTS")
                        .withSubtype(FAQRequest.class, "FAQ")
                        .withDefaultValue(new MessageRequest()))
                .build());
        // A new OkHttpClient is created on each call, so every repository has its own client. The
        // repository and its request sender both reach it through this one DirectLineClient.
        DirectLineClient client = new DirectLineClient(endpoint, new OkHttpClient());
        // Two separate ChannelDataDtoMapper instances are built: one inside the response mapper
        // and one passed to the repository directly.
        return new DirectLineRepository(client, new ActivityToAssistantConversationResponseMapper(
                new CardActionToAssistantActionMapper(), new ChannelDataIntentToAssistantIntentMapper(),
                new AdaptiveCardToCardMapperAdapter(), new ChannelDataDtoMapper()),
                new AssistantPrefetchResources(new ExecutorProvider(null), app.imageLoaderProvider.get()),
                app.networkConnectionMonitorProvider.get(), new DirectLineStorage(context), json,
                new DirectLineRequestSender(client, new ChannelDataBuilder(context)),
                app.featureTogglesProvider.get(), new ChannelDataDtoMapper());
    }
}
