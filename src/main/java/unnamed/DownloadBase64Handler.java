/*
 * Handles a bridge message asking to save Base64 content as a named file. With a payload, the
 * content is stored through the file repository's storage. A promise chain then opens the saved
 * file and replies to the message, or reports a failure. Without a payload, the sender gets a
 * BAD_REQUEST error response.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.web.bridge.DownloadBase64;
import com.elrefen.web.bridge.ErrorDescription;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

public final class DownloadBase64Handler implements MessageHandler<DownloadBase64> {
    public final MessageSender messageSender;
    public final FileRepository fileRepository;

    public DownloadBase64Handler(MessageSender messageSender, FileRepository fileRepository) {
        this.messageSender = messageSender;
        this.fileRepository = fileRepository;
    }

    @Override
    public final void handle(final Message<? extends DownloadBase64> message) {
        DownloadBase64 payload = message.getPayload();
        if (payload != null) {
            // The model keeps the content and file name together so FileOpenHandler can use them
            // once the storage promise resolves.
            Base64Info fileDownloadModel = new Base64Info(payload.getContent(), payload.getFileName());
            Promise uriPromise = fileRepository.storage.download(payload.getContent(), payload.getFileName(), true);
            // The chain runs in order: open the saved file's URI, answer the original message; a
            // failed save runs the failure callback with the original message.
            com.elrefen.deferred.PromiseCallbacks.onFail(com.elrefen.deferred.PromiseCallbacks.onDone(com.elrefen.deferred.PromiseCallbacks.onDone(uriPromise, com.elrefen.deferred.ExecutionContexts.Threading.Immediate, new FileOpenHandler(fileRepository, fileDownloadModel)), com.elrefen.deferred.ExecutionContexts.Threading.Immediate, new UriActionHandler(this, message)), com.elrefen.deferred.ExecutionContexts.Threading.Immediate, new SwitchCallback2(0, this, message));
        } else {
            // A missing payload is answered at once, with no storage call, so the request still
            // gets a reply.
            ErrorType errorType = ErrorType.BAD_REQUEST;
            String errorDescription = ErrorDescription.NO_PAYLOAD.toString();
            Message errorResponse = message.createErrorResponse(errorType, errorDescription);
            messageSender.sendMessage(errorResponse);
        }
    }
}
