/*
 * Wraps an optional Android TextToSpeech engine. start creates the engine, and once init succeeds
 * the manager becomes its progress listener and the app locale is applied before onInit runs.
 * speakWithLocale switches the language and speaks with one fixed utterance id. cancel and
 * speaking act only while an engine is stored, and shutdown clears it until start runs again. The
 * progress callbacks only log and run onFinish.
 */
package com.elrefen.commons.texttospeech

import android.media.AudioManager
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import com.elrefen.commons.log.Logger
import java.util.Locale
import unnamed.AppContextProvider as ContextProvider
import unnamed.CurrentLocale as LocaleStore
import unnamed.Optional

class TextToSpeechManager(
    private val provider: ContextProvider,
    private val currentLocale: LocaleStore
) :
    UtteranceProgressListener() {

    private var engine: Optional<TextToSpeech> = Optional.empty()

    private val onFinish: () -> Unit = {}

    fun cancel() {
        engine.ifPresent { textToSpeech ->
            if (textToSpeech.isSpeaking) {
                // stop also discards anything still queued.
                textToSpeech.stop()
            }
        }
    }

    fun shutdown() {
        Logger.debug(TAG, "Shutdown TTS")
        engine.ifPresent { it.shutdown() }
        engine = Optional.empty()
    }

    /**
     * Engine callbacks may arrive on a thread other than the caller's, and synchronizing on the
     * manager keeps them from running concurrently.
     */
    @Synchronized
    override fun onDone(utteranceId: String) {
        Logger.debug(TAG, "Done TTS for id $utteranceId")
        onFinish()
    }

    @Synchronized
    override fun onError(utteranceId: String, errorCode: Int) {
        // The base implementation forwards to the single-argument onError, so that overload also
        // logs and runs onFinish. The monitor is reentrant, so this nested call does not block.
        super.onError(utteranceId, errorCode)
        Logger.debug(TAG, "Error received for id $utteranceId with code $errorCode")
        onFinish()
    }

    @Synchronized
    override fun onStart(utteranceId: String) {
        Logger.debug(TAG, "Start TTS for id $utteranceId")
    }

    @Synchronized
    override fun onError(utteranceId: String) {
        Logger.debug(TAG, "Error received for id $utteranceId")
        onFinish()
    }

    companion object {
        private const val TAG = "AndroidTextToSpeech"

        @JvmStatic
        fun start(manager: TextToSpeechManager, onInit: () -> Unit = {}) {
            manager.apply {
                Logger.debug(TAG, "Start TTS")
                // onInit runs only if the engine initialises and the app locale is supported.
                val listener = TtsInitListener(this, onInit)
                Logger.debug(TAG, "Init TTS engine")
                engine = Optional.of(
                    TextToSpeech(
                        provider.context,
                        listener
                    )
                )
            }
        }

        @JvmStatic
        fun speakWithLocale(
            manager: TextToSpeechManager,
            text: String,
            locale: String
        ) {
            Logger.debug(TAG, "Speech with locale")
            // Locale(locale) treats the whole string as a language code. Any other result, such as
            // missing data or an unsupported language, ends the block without speaking.
            manager.engine.ifPresent { textToSpeech ->
                when (textToSpeech.setLanguage(Locale(locale))) {
                    TextToSpeech.LANG_AVAILABLE -> Unit
                    TextToSpeech.LANG_COUNTRY_AVAILABLE -> Unit
                    TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE -> Unit
                    else -> return@ifPresent
                }
                Logger.debug(TAG, "Speak with locale ready")
                // Speech uses the default stream and the shared id from messageID, so the
                // callbacks cannot tell utterances apart.
                speak(text, manager.engine, false, messageID)
            }
        }

        private fun speak(
            text: String,
            engine: Optional<TextToSpeech>,
            forceVoiceCallStream: Boolean,
            utteranceId: String
        ) {
            engine.ifPresent { textToSpeech ->
                Logger.debug(TAG, "Speak: $text")

                // params stays null unless the voice-call stream is forced, which leaves the
                // engine on its default audio stream.
                var params: Bundle? = null
                if (forceVoiceCallStream) {
                    params = Bundle()
                    params.putInt(
                        TextToSpeech.Engine.KEY_PARAM_STREAM,
                        AudioManager.STREAM_VOICE_CALL
                    )
                }

                // QUEUE_FLUSH drops whatever is playing or queued before this text.
                textToSpeech.speak(
                    text, TextToSpeech.QUEUE_FLUSH, params,
                    utteranceId
                )
            }
        }

        private val messageID: String
            private get() = "ttsId"
    }

    private class StartLanguageListener(
        private val manager: TextToSpeechManager,
        private val onReady: Function0<Unit>
    ) : Function1<TextToSpeech, Unit> {

        /**
         * Registering the manager here means progress callbacks begin only after a successful
         * init.
         */
        override fun invoke(textToSpeech: TextToSpeech) {
            textToSpeech.setOnUtteranceProgressListener(manager)
            // An IllegalArgumentException is logged and swallowed, and onReady is then not called.
            try {
                when (textToSpeech.setLanguage(manager.currentLocale.lingver.locale)) {
                    TextToSpeech.LANG_AVAILABLE -> Unit
                    TextToSpeech.LANG_COUNTRY_AVAILABLE -> Unit
                    TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE -> Unit
                    else -> return
                }
                onReady()
            } catch (e: IllegalArgumentException) {
                Logger.error(TAG, "Exception setting the language", e)
            }
        }
    }

    private class TtsInitListener(
        private val manager: TextToSpeechManager,
        private val onReady: () -> Unit
    ) : TextToSpeech.OnInitListener {

        override fun onInit(status: Int) {
            // On any other status the engine stays stored but gets no listener or language, and
            // onReady never runs.
            if (status == TextToSpeech.SUCCESS) {
                // Once the engine is ready, attach the progress listener and set the language
                manager.engine.ifPresent(StartLanguageListener(manager, onReady)::invoke)
            }
        }
    }
}
