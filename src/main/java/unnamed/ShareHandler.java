package unnamed;

import android.content.Context;
import android.content.Intent;

import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;
import com.elrefen.web.bridge.Share;

/**
 * Offers the text and link the page sends to the system share sheet (the file name, when given,
 * is its subject); a message with neither is a bad request.
 */
public final class ShareHandler implements MessageHandler<Share> {
    public final MessageSender responder;
    public final Context context;

    public ShareHandler(MessageSender responder, Context context) {
        this.responder = responder;
        this.context = context;
    }

    @Override
    public void handle(Message<? extends Share> message) {
        Share share = message.getPayload();
        String text = share == null ? null : share.getText();
        String url = share == null ? null : share.getUrl();
        if (text == null && url == null) {
            responder.sendMessage(message.createErrorResponse(ErrorType.BAD_REQUEST, "Nothing to share"));
            return;
        }
        String body = text == null ? url : url == null ? text : text + "\n" + url;
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, body);
        if (share.getFileName() != null) {
            send.putExtra(Intent.EXTRA_SUBJECT, share.getFileName());
        }
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        responder.sendMessage(message.withPayload(null));
    }
}
