// Stand-in for androidx.profileinstaller's ProfileInstaller (Google's AAR, not served): installs
// the app's baseline profile, in small: the shipped profile asset is copied into the code cache.
package androidx.profileinstaller;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class ProfileInstaller {
    private ProfileInstaller() {
    }

    /** Installs the profile on the calling thread; an app without a profile asset is left as it is. */
    public static void writeProfile(Context context) {
        File target = new File(context.getCodeCacheDir(), "profileinstaller/primary.prof");
        try (InputStream profile = context.getAssets().open("dexopt/baseline.prof")) {
            target.getParentFile().mkdirs();
            Files.copy(profile, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            // No profile shipped, or the cache is not writable: nothing is installed.
        }
    }
}
