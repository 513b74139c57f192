/*
 * Holds one field, byteArrayPool, that receives a different object from each constructor, and each
 * method casts it back to its own expected type. A method therefore works only on an instance
 * built with the matching object; otherwise the cast throws ClassCastException. encode copies an
 * InputStream to a file for Glide through a pooled buffer. applyTrimPaths applies Lottie trim
 * settings to a Path. validatePin checks a PIN against stored salted hashes and migrates a legacy
 * hash when that hash matches.
 */
package unnamed;
import kotlin.Unit;

import android.graphics.Matrix;
import android.graphics.Path;
import android.util.Base64;
import android.util.Log;

import androidx.work.impl.WorkDatabase;
import com.airbnb.lottie.animation.content.TrimPathContent;
import com.airbnb.lottie.utils.Utils;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Deferred2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class SecureStreamHelper implements Encoder {
    public final Object byteArrayPool;

    public SecureStreamHelper(Object byteArrayPool) {
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public boolean encode(Object data, File file, Options options) {
        InputStream inputStream = (InputStream) data;
        ArrayPool pool = (ArrayPool) this.byteArrayPool;
        // The 65536-byte buffer is borrowed from the pool and given back in the finally block,
        // whether or not the copy succeeds.
        byte[] buffer = pool.get(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            // success becomes true only after every chunk is written and the stream closes without
            // IOException; the input stream is left open for the caller.
            success = true;
        } catch (IOException e) {
            Log.isLoggable("StreamEncoder", 3);
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            pool.put(buffer);
        }
        return success;
    }

    public void applyTrimPaths(Path path) {
        ArrayList trimPaths = (ArrayList) this.byteArrayPool;
        // Walks the list from last to first; null or hidden entries are skipped.
        for (int index = trimPaths.size() - 1; index >= 0; index--) {
            TrimPathContent trimPath = (TrimPathContent) trimPaths.get(index);
            Matrix matrix = Utils.sharedMatrix;
            if (trimPath != null && !trimPath.hidden) {
                // Start and end are divided by 100 and offset by 360, so start 25, end 75 and
                // offset 90 become 0.25, 0.75 and 0.25.
                Utils.applyTrimPath(path, trimPath.start.floatValue() / 100.0F, trimPath.end.floatValue() / 100.0F, trimPath.offset.floatValue() / 360.0F);
            }
        }
    }

    public Deferred2 validatePin(BottomNavTabsController request) {
        // The validator is fetched from the provider on each call.
        PinUnlockerValidator validator = (PinUnlockerValidator) ((Provider6) this.byteArrayPool).get();
        PinHasher pinHasher = validator.pinHasher;
        Deferred2 deferred = validator.deferredFactory.create();
        PinStorage storage = validator.sessionStorage;
        String salt = storage.prefs.getString((String) SecureSessionKeys.SALT_KEY.name, null);
        Logger.log("SecureSessionStorage", "get salt in storage");
        Logger.log("PinUnlockerValidator", "Pin salt loaded");
        String unlockerKey = (String) request.target;
        Logger.log("PinUnlockerValidator", "Pin unlocker key loaded");
        // Without both a stored salt and an unlocker key, the deferred is rejected with
        // PinMismatchError.
        if (salt != null && unlockerKey != null) {
            String saltedHashedPin = pinHasher.hash(unlockerKey, salt);
            String saltedHashedPinOldWay;
            try {
                // Legacy hash: SHA-512 over the UTF-8 salt followed by the key, with the raw
                // digest bytes decoded as UTF-8 text for the comparison.
                MessageDigest instance = MessageDigest.getInstance("SHA-512");
                instance.reset();
                instance.update(salt.getBytes(Charset.forName("UTF-8")));
                byte[] digest = instance.digest(unlockerKey.getBytes(Charset.forName("UTF-8")));
                saltedHashedPinOldWay = new String(digest, Charset.forName("UTF-8"));
            } catch (NoSuchAlgorithmException e) {
                // A missing SHA-512 provider escapes as a RuntimeException and leaves the deferred
                // unsettled.
                throw new RuntimeException(e);
            }
            Logger.log("PinUnlockerValidator", "saltedHashedPin computed");
            Logger.log("PinUnlockerValidator", "saltedHashedPinOldWay computed");
            String storedPin = storage.getPin();
            Logger.log("PinUnlockerValidator", "Pin value in storage loaded");
            // The current scheme is tried first, and a match resolves with Unit.
            if (Intrinsics.areEqual(saltedHashedPin, storedPin)) {
                Logger.log("PinUnlockerValidator", "Pin is equals to pin value in storage");
                deferred.resolve(Unit.INSTANCE);
                return deferred;
            }
            if (Intrinsics.areEqual(saltedHashedPinOldWay, storedPin)) {
                Logger.log("PinUnlockerValidator", "Pin is equals to pin value in storage in old way");
                deferred.resolve(Unit.INSTANCE);
                // migrate the stored salt and pin to the current hashing scheme
                Base64Codec codec = pinHasher.encoder;
                byte[] bytes = salt.getBytes(Charset.forName("UTF-8"));
                codec.getClass();
                Intrinsics.checkNotNullParameter(bytes, "input");
                String encodedSalt = Base64.encodeToString(bytes, 2);
                Intrinsics.checkNotNullExpressionValue(encodedSalt, "encodeToString(...)");
                // The salt is stored Base64-encoded and the PIN is rehashed with that encoded
                // salt, so the next call reads the encoded salt and matches through the current
                // scheme. The deferred was already resolved before these writes.
                storage.setSalt(encodedSalt);
                storage.setPin(pinHasher.hash(unlockerKey, encodedSalt));
                return deferred;
            }
            Logger.log("PinUnlockerValidator", "Pin is NOT equals to pin value in storage");
            deferred.reject(new PinMismatchError());
            return deferred;
        }
        Logger.log("PinUnlockerValidator", "Pin salt or unlocker are null");
        deferred.reject(new PinMismatchError());
        return deferred;
    }

    public SecureStreamHelper() {
        this.byteArrayPool = new ArrayList<>();
    }

    public SecureStreamHelper(ItemKeyStore initialPermissionsRepository) {
        Intrinsics.checkNotNullParameter(initialPermissionsRepository, "initialPermissionsRepository");
        this.byteArrayPool = initialPermissionsRepository;
    }

    public SecureStreamHelper(ValidatorModule module, Provider6 validatorProvider) {
        this.byteArrayPool = validatorProvider;
    }

    public SecureStreamHelper(WorkDatabase workDatabase) {
        Intrinsics.checkNotNullParameter(workDatabase, "workDatabase");
        this.byteArrayPool = workDatabase;
    }
}
