// Stand-in for androidx.security:security-crypto EncryptedSharedPreferences (not served here), in
// small: a SharedPreferences file whose names and values are stored encrypted with AES-256-GCM
// under a per-alias key (names with a nonce derived from the name, so that they stay findable).
// With no hardware keystore here, the key itself lives in a private preferences file of its own.
package androidx.security.crypto;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class EncryptedSharedPreferences implements SharedPreferences {
    public enum PrefKeyEncryptionScheme { AES256_SIV }

    public enum PrefValueEncryptionScheme { AES256_GCM }

    private static final String KEY_FILE = "__androidx_security_crypto_encrypted_prefs_keyset__";

    private final SharedPreferences backing;
    private final SecretKeySpec key;
    private final CopyOnWriteArrayList<OnSharedPreferenceChangeListener> listeners = new CopyOnWriteArrayList<>();

    private EncryptedSharedPreferences(SharedPreferences backing, SecretKeySpec key) {
        this.backing = backing;
        this.key = key;
    }

    public static SharedPreferences create(String fileName, String masterKeyAlias, Context context,
            PrefKeyEncryptionScheme keyScheme, PrefValueEncryptionScheme valueScheme)
            throws GeneralSecurityException {
        SharedPreferences keys = context.getSharedPreferences(KEY_FILE, Context.MODE_PRIVATE);
        String stored = keys.getString(masterKeyAlias + ":" + fileName, null);
        byte[] raw;
        if (stored == null) {
            raw = new byte[32];
            new SecureRandom().nextBytes(raw);
            keys.edit().putString(masterKeyAlias + ":" + fileName, Base64.encodeToString(raw, Base64.NO_WRAP)).commit();
        } else {
            raw = Base64.decode(stored, Base64.NO_WRAP);
        }
        return new EncryptedSharedPreferences(context.getSharedPreferences(fileName, Context.MODE_PRIVATE),
                new SecretKeySpec(raw, "AES"));
    }

    private byte[] nonceFor(byte[] plain, boolean deterministic) throws GeneralSecurityException {
        if (!deterministic) {
            byte[] nonce = new byte[12];
            new SecureRandom().nextBytes(nonce);
            return nonce;
        }
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(key);
        return Arrays.copyOf(mac.doFinal(plain), 12);
    }

    private String encrypt(String text, boolean deterministic) {
        try {
            byte[] plain = text.getBytes(StandardCharsets.UTF_8);
            byte[] nonce = nonceFor(plain, deterministic);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, nonce));
            byte[] sealed = cipher.doFinal(plain);
            byte[] out = new byte[nonce.length + sealed.length];
            System.arraycopy(nonce, 0, out, 0, nonce.length);
            System.arraycopy(sealed, 0, out, nonce.length, sealed.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new SecurityException("Could not encrypt", e);
        }
    }

    private String decrypt(String encoded) {
        try {
            byte[] in = Base64.decode(encoded, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, in, 0, 12));
            return new String(cipher.doFinal(in, 12, in.length - 12), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new SecurityException("Could not decrypt", e);
        }
    }

    /** The stored value: a type letter, a colon and the text. */
    private Object read(String name) {
        String stored = backing.getString(encrypt(name, true), null);
        if (stored == null) {
            return null;
        }
        String value = decrypt(stored);
        String text = value.substring(2);
        switch (value.charAt(0)) {
            case 'i': return Integer.parseInt(text);
            case 'l': return Long.parseLong(text);
            case 'f': return Float.parseFloat(text);
            case 'b': return Boolean.parseBoolean(text);
            case 'S': {
                Set<String> set = new HashSet<>();
                for (String part : text.isEmpty() ? new String[0] : text.split("\u0000", -1)) set.add(part);
                return set;
            }
            default: return text;
        }
    }

    @Override
    public Map<String, ?> getAll() {
        Map<String, Object> all = new HashMap<>();
        for (String encryptedName : backing.getAll().keySet()) {
            String name = decrypt(encryptedName);
            all.put(name, read(name));
        }
        return all;
    }

    @Override
    public String getString(String name, String defValue) {
        Object value = read(name);
        return value instanceof String ? (String) value : defValue;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Set<String> getStringSet(String name, Set<String> defValues) {
        Object value = read(name);
        return value instanceof Set ? (Set<String>) value : defValues;
    }

    @Override
    public int getInt(String name, int defValue) {
        Object value = read(name);
        return value instanceof Integer ? (Integer) value : defValue;
    }

    @Override
    public long getLong(String name, long defValue) {
        Object value = read(name);
        return value instanceof Long ? (Long) value : defValue;
    }

    @Override
    public float getFloat(String name, float defValue) {
        Object value = read(name);
        return value instanceof Float ? (Float) value : defValue;
    }

    @Override
    public boolean getBoolean(String name, boolean defValue) {
        Object value = read(name);
        return value instanceof Boolean ? (Boolean) value : defValue;
    }

    @Override
    public boolean contains(String name) {
        return backing.contains(encrypt(name, true));
    }

    @Override
    public Editor edit() {
        return new EncryptedEditor();
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        listeners.add(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        listeners.remove(listener);
    }

    private final class EncryptedEditor implements Editor {
        private final Editor editor = backing.edit();
        private final Set<String> changed = new HashSet<>();
        private boolean clear;

        private Editor put(String name, char type, String text) {
            editor.putString(encrypt(name, true), encrypt(type + ":" + text, false));
            changed.add(name);
            return this;
        }

        @Override public Editor putString(String name, String value) {
            return value == null ? remove(name) : put(name, 's', value);
        }

        @Override public Editor putStringSet(String name, Set<String> values) {
            return values == null ? remove(name) : put(name, 'S', String.join("\u0000", values));
        }

        @Override public Editor putInt(String name, int value) { return put(name, 'i', Integer.toString(value)); }

        @Override public Editor putLong(String name, long value) { return put(name, 'l', Long.toString(value)); }

        @Override public Editor putFloat(String name, float value) { return put(name, 'f', Float.toString(value)); }

        @Override public Editor putBoolean(String name, boolean value) { return put(name, 'b', Boolean.toString(value)); }

        @Override public Editor remove(String name) {
            editor.remove(encrypt(name, true));
            changed.add(name);
            return this;
        }

        @Override public Editor clear() {
            editor.clear();
            clear = true;
            return this;
        }

        private void notifyChanged() {
            for (OnSharedPreferenceChangeListener listener : listeners) {
                if (clear) listener.onSharedPreferenceChanged(EncryptedSharedPreferences.this, null);
                for (String name : changed) listener.onSharedPreferenceChanged(EncryptedSharedPreferences.this, name);
            }
        }

        @Override public boolean commit() {
            boolean ok = editor.commit();
            notifyChanged();
            return ok;
        }

        @Override public void apply() {
            editor.apply();
            notifyChanged();
        }
    }
}
