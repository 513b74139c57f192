package unnamed;

import android.content.Context;
import android.os.StatFs;
import com.elrefen.web.bridge.Empty;
import com.elrefen.web.bridge.GetDiskSpaceInfoResponseDTO;
import com.elrefen.web.bridge.Empty;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

/**
 * Answers the page with the free and total bytes of the app's data partition.
 */
public final class DiskSpaceHandler extends BaseWrapper<Empty, Object> {
    public final Context context;
    public final PermissionRequestCode permissionRequestCode;

    public DiskSpaceHandler(MessageSender responder, Context context, PermissionRequestCode permissionRequestCode) {
        super(responder);
        this.context = context;
        this.permissionRequestCode = permissionRequestCode;
    }

    @Override
    public Message<?> createResponse(Message<Empty> message) {
        StatFs stat = new StatFs(context.getFilesDir().getPath());
        return message.withPayload(new GetDiskSpaceInfoResponseDTO(stat.getAvailableBytes(), stat.getTotalBytes()));
    }
}
