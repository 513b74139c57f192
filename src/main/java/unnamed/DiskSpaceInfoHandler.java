/*
 * Answers a web-bridge message with the device's free and total storage bytes. createResponse
 * feeds the data directory and each mounted secondary external files directory through
 * accumulateStorageStats. That method adds their StatFs figures into two LongHolder accumulators.
 * The sums go back as a GetDiskSpaceInfoResponseDTO payload on the incoming message. If a step
 * throws, the figures gathered so far are still returned when both are positive; otherwise an
 * internal-error response is sent.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import com.elrefen.web.bridge.Empty;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.GetDiskSpaceInfoResponseDTO;
import com.elrefen.web.bridge.Message;

import java.io.File;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DiskSpaceInfoHandler extends BaseWrapper<Empty, Object> {
    public final Context context;
    public final NoOpConstructors noOpConstructors;

    public DiskSpaceInfoHandler(WebMessageSender webMessageSender, Context context, NoOpConstructors noOpConstructors) {
        super(webMessageSender);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.noOpConstructors = noOpConstructors;
    }

    // Adds the free bytes of the file system at the path to longHolder and its total bytes to longHolder2.
    public static final void accumulateStorageStats(DiskSpaceInfoHandler diskSpaceInfoHandler, LongHolder longHolder, LongHolder longHolder2, String str) {
        NoOpConstructors noOpConstructors = diskSpaceInfoHandler.noOpConstructors;
        noOpConstructors.getClass();
        Intrinsics.checkNotNullParameter(str, "path");
        StatFs statFs = new StatFs(str);
        long availableBlocksLong = statFs.getAvailableBlocksLong();
        long j = statFs.getBlockSizeLong() * availableBlocksLong;
        long j2 = statFs.getTotalBytes();
        longHolder.value += j;
        longHolder2.value += j2;
    }

    @Override
    public final Message<?> createResponse(Message<Empty> message) {
        NoOpConstructors noOpConstructors = this.noOpConstructors;
        LongHolder totalHolder = new LongHolder();
        LongHolder availableHolder = new LongHolder();
        try {
            noOpConstructors.getClass();
            String path = Environment.getDataDirectory().getPath();
            Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
            // Argument order matters: availableHolder takes the free bytes and totalHolder the
            // size.
            accumulateStorageStats(this, availableHolder, totalHolder, path);
            File[] externalFilesDirs = context.getExternalFilesDirs(null);
            Intrinsics.checkNotNullExpressionValue(externalFilesDirs, "getExternalFilesDirs(...)");
            // The first entry is the primary storage, already counted through the data directory.
            for (File file : kotlin.collections.ArraysKt.drop(externalFilesDirs, 1)) {
                Intrinsics.checkNotNullParameter(file, "path");
                // Unmounted or removed volumes are skipped, so their directories never reach
                // StatFs.
                if (Intrinsics.areEqual(Environment.getExternalStorageState(file), "mounted")) {
                    String path1 = file.getPath();
                    Intrinsics.checkNotNullExpressionValue(path1, "getPath(...)");
                    accumulateStorageStats(this, availableHolder, totalHolder, path1);
                }
            }
            return message.withPayload(new GetDiskSpaceInfoResponseDTO(availableHolder.value, totalHolder.value));
        } catch (Exception e) {
            // Partial result: if the data directory was counted but a secondary volume then
            // failed, those data-directory figures are returned instead of an error.
            long total = totalHolder.value;
            if (total > 0L) {
                long available = availableHolder.value;
                if (available > 0L) {
                    return message.withPayload(new GetDiskSpaceInfoResponseDTO(available, total));
                }
            }
            return message.createErrorResponse(ErrorType.INTERNAL_ERROR, "Error accessing disk space info");
        }
    }
}
