/*
 * Opens the app's plain preferences file and, on each such call, also tries to open an encrypted
 * preferences file keyed by a master key alias. A failure to create the encrypted file is logged
 * and yields null, so the plain preferences are returned either way. The companion holds two key
 * lists that ClearSharedPreferences reads to decide which stored entries to remove: one matched as
 * name prefixes, one matched exactly. The plain and encrypted files get their context from
 * different providers, so each file name is built from that provider's package name.
 */
package com.elrefen.common.datasource.ioc

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import com.elrefen.commons.log.Logger
import unnamed.AccessCodePreferenceKeys
import unnamed.AnalyticsPreferenceKeys
import unnamed.BiometricPreferenceKeys
import unnamed.CameraPreferenceKeys
import unnamed.ChatPreferenceKeys
import unnamed.ContactsPreferenceKeys
import unnamed.EncryptedPreferencesProvider
import unnamed.EncryptedSharedPreferencesProvider
import unnamed.FingerprintPreferenceKeys
import unnamed.LocalePreferenceKeys
import unnamed.LocationPreferenceKeys
import unnamed.MasterKeyHolder
import unnamed.MessagesPreferenceKeys
import unnamed.NotificationPreferenceKeys
import unnamed.OnboardingPreferenceKeys
import unnamed.PinPreferenceKeys
import unnamed.PlainPreferencesProvider
import unnamed.PreferenceKey
import unnamed.SessionPreferenceKeys
import unnamed.ThemePreferenceKeys

class GlobalSharedPreferencesProvider(
    private val plainPreferencesProvider: PlainPreferencesProvider,
    private val encryptedPreferencesProvider: EncryptedPreferencesProvider,
    private val encryptedSharedPreferencesProvider: EncryptedSharedPreferencesProvider
) {

    /**
     * The lists are read statically, so no provider instance is needed to clear entries; order
     * within each list does not affect what is removed.
     */
    companion object {
        // Stored entries whose names start with one of these keys are removed
        val legacyKeyPrefixes: List<PreferenceKey> = listOf(
            ThemePreferenceKeys.MODE,
            ThemePreferenceKeys.NAME,
            LocalePreferenceKeys.LANGUAGE,
            LocalePreferenceKeys.REGION,
            SessionPreferenceKeys.ID,
            SessionPreferenceKeys.TOKEN,
            SessionPreferenceKeys.USER,
            SessionPreferenceKeys.EXPIRY,
            SessionPreferenceKeys.REFRESH,
            SessionPreferenceKeys.SCOPE,
            SessionPreferenceKeys.ORIGIN,
            BiometricPreferenceKeys.ENABLED,
            NotificationPreferenceKeys.ENABLED,
            OnboardingPreferenceKeys.DONE,
        )

        // Entries with exactly these keys are removed
        val removedKeys: List<PreferenceKey> = listOf(
            MessagesPreferenceKeys.SOUND, MessagesPreferenceKeys.BADGE, MessagesPreferenceKeys.DRAFT,
            CameraPreferenceKeys.QUALITY, SessionPreferenceKeys.FLAG, SessionPreferenceKeys.STATE,
            SessionPreferenceKeys.LAST_SEEN, ContactsPreferenceKeys.SYNC, ContactsPreferenceKeys.SORT,
            ContactsPreferenceKeys.FILTER, ContactsPreferenceKeys.IMPORT, ContactsPreferenceKeys.EXPORT,
            ContactsPreferenceKeys.LIMIT, ChatPreferenceKeys.RETENTION, ChatPreferenceKeys.ARCHIVE,
            LocationPreferenceKeys.SHARING, PinPreferenceKeys.ENABLED, PinPreferenceKeys.LOCK,
            FingerprintPreferenceKeys.ENABLED, FingerprintPreferenceKeys.ATTEMPTS, AccessCodePreferenceKeys.CODE,
            AnalyticsPreferenceKeys.ENABLED
        )
    }

    /**
     * Each call repeats the encrypted-file attempt, so every call pays the key and file setup
     * cost.
     */
    fun getSharedPreferences(): SharedPreferences {
        with(plainPreferencesProvider) {
            // The name packageName plus "_preferences" matches the file Android's
            // PreferenceManager uses for default preferences, so both read the same entries.
            return context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE).also {
                // The encrypted preferences are created as well; their result is not used here
                getEncryptedSharedPreferences()
            }
        }
    }

    private fun getEncryptedSharedPreferences(): SharedPreferences? =
        with(encryptedPreferencesProvider) {
            try {
                // The alias returned here is what the encrypted file is bound to; if it cannot be
                // obtained, the exception is caught below and no encrypted file is returned.
                val masterAlias = MasterKeyHolder.getOrCreate(MasterKeyHolder.spec)
                // Key names use AES256_SIV, which is deterministic so the same key always encrypts
                // to the same name and lookups work; values use AES256_GCM.
                EncryptedSharedPreferences.create(
                    "${context.packageName}_preferences_encrypted",
                    masterAlias,
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )
            } catch (e: Exception) {
                // Any Exception, including key store or file errors, is caught here; only its
                // message is logged, under a tag naming the encrypted provider.
                Logger.e("GlobalEncryptedPreferencesProvider") {
                    "Failed to create EncryptedSharedPreferences: ${e.message}"
                }
                // Null tells the caller no encrypted file is available; the caller ignores the
                // value anyway.
                null
            }
        }
}
