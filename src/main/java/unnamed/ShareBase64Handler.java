package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;
import com.elrefen.web.bridge.ShareBase64;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Shares a file the page sends as base64: it is written to the cache folder under its name and
 * offered to the system share sheet; the page gets an empty reply, or an error if it can't be
 * written.
 */
public final class ShareBase64Handler implements MessageHandler<ShareBase64> {
    public final MessageSender responder;
    public final Context context;

    public ShareBase64Handler(MessageSender responder, Context context) {
        this.responder = responder;
        this.context = context;
    }

    @Override
    public void handle(Message<? extends ShareBase64> message) {
        ShareBase64 payload = message.getPayload();
        if (payload == null) {
            responder.sendMessage(message.createErrorResponse(ErrorType.BAD_REQUEST, "Missing payload"));
            return;
        }
        File file = new File(context.getCacheDir(), new File(payload.getFileName()).getName());
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.decode(payload.getContent(), Base64.DEFAULT));
        } catch (Exception e) {
            responder.sendMessage(message.createErrorResponse(ErrorType.INTERNAL_ERROR, "File could not be written"));
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND)
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
                .setType("*/*");
        Intent chooser = Intent.createChooser(send, payload.getFileName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(chooser);
        } catch (RuntimeException e) {
            // A file: link is refused by systems that forbid exposing them, and no file provider
            // is declared; the page is told the share failed.
            responder.sendMessage(message.createErrorResponse(ErrorType.INTERNAL_ERROR, "File could not be shared"));
            return;
        }
        responder.sendMessage(message.withPayload(null));
    }
}
