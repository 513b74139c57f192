/*
 * Function object whose behaviour is chosen by kind, with provider holding the helper for that
 * branch. Kind 0 turns a profile's avatar URL into a data URI: it reads the matching file from the
 * pictures storage directory and base64-encodes it. Any other kind converts a value with a Moshi
 * JSON adapter into a success or error result. Checked exceptions from either branch are rethrown
 * as they are, without wrapping.
 */
package unnamed;

import android.net.Uri;
import android.os.Environment;
import android.util.Base64OutputStream;

import com.squareup.moshi.JsonAdapter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileImageEncoder implements Function1 {
    public final int kind;
    public final Object provider;

    public ProfileImageEncoder(Object providerHolder, int categoryCode) {
        this.kind = categoryCode;
        this.provider = providerHolder;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            switch (kind) {
                case 0: {
                    FileReader reader = (FileReader) provider;
                    FormSubmissionData data = (FormSubmissionData) input;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "ownProfile");
                    Object maybeUri = data.profile.avatar.image.url;
                    String uriString = (String) maybeUri;
                    // A null or empty avatar URL yields null rather than an error.
                    if (uriString != null && uriString.length() != 0) {
                        FileHelper fileHelper = reader.fileHelper;
                        Uri uri = Uri.parse(uriString);
                        // Only the URL's last path segment is used as the file name. For example,
                        // a URL ending in avatars/me.png reads me.png from the pictures directory.
                        String name = uri.getLastPathSegment();
                        File dir = fileHelper.getStorageDir(Environment.DIRECTORY_PICTURES);
                        File file = new File(dir, name);
                        String b64;
                        try (ByteArrayOutputStream bos = new ByteArrayOutputStream()) {
                            // Flag 0 is Base64.DEFAULT, which breaks long output into lines.
                            try (Base64OutputStream out = new Base64OutputStream(bos, 0)) {
                                // Streams close innermost first, so the base64 stream is flushed
                                // into bos before its text is read below.
                                try (FileInputStream fis = new FileInputStream(file)) {
                                    SettingsHolder.copy(fis, out);
                                }
                            }
                            b64 = bos.toString();
                        }
                        // The MIME type in the prefix is fixed as PNG.
                        return "data:image/png;base64,".concat(b64);
                    }
                    return null;
                }
                default: {
                    JsonAdapter adapter = (JsonAdapter) provider;
                    GradientStop it = (GradientStop) input;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                    Object value = it.value;
                    // A null value gives an error result carrying Unit; otherwise the adapter
                    // converts the value and the result is wrapped as a success.
                    return value != null
                            ? new ResultWrapper.ResultValue<>(adapter.fromJsonValue(value))
                            : new ResultWrapper.ResultError<>(Unit.INSTANCE);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged and
        // the declared return is never reached.
        throw (T) thrown;
    }
}
