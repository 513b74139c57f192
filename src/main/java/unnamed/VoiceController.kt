package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import com.elrefen.assistant.data.model.exceptions.AssistantError
import com.elrefen.assistant.data.model.exceptions.AssistantGenericS2TError
import com.elrefen.assistant.data.model.exceptions.AssistantNoMatchS2TError
import com.elrefen.assistant.data.model.exceptions.AssistantNotS2TAvailableError

/**
 * The assistant's voice capture, on the device's speech recogniser: the level, the partial and the
 * final text and the errors it hears go to the view. run prepares the recogniser; cancel, as the
 * screen pauses or the microphone is tapped again, destroys it, and the next listen makes a new one.
 */
class VoiceController(private val context: Context) : AssistantAction {
    var view: AssistantView? = null
    private var recognizer: SpeechRecognizer? = null

    override fun run() {
        if (recognizer == null && SpeechRecognizer.isRecognitionAvailable(context)) {
            recognizer = SpeechRecognizer.createSpeechRecognizer(context).apply { setRecognitionListener(Listener()) }
        }
    }

    fun listen() {
        run()
        val recognizer = recognizer
        if (recognizer == null) {
            // Posted, as a recogniser's own callbacks arrive: the caller enters the listening
            // state after this call, and the screen shows a voice error only in that state.
            Handler(Looper.getMainLooper()).post { view?.onVoiceError(AssistantError(AssistantNotS2TAvailableError()), null) }
            return
        }
        recognizer.startListening(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true))
    }

    fun stop() {
        recognizer?.stopListening()
    }

    fun cancel() {
        recognizer = recognizer?.let { it.destroy(); null }
    }

    private inner class Listener : RecognitionListener {
        override fun onRmsChanged(rmsdB: Float) {
            view?.onVoiceLevelChanged(rmsdB)
        }

        override fun onPartialResults(partialResults: Bundle?) {
            view?.onPartialText(firstText(partialResults))
        }

        override fun onResults(results: Bundle?) {
            view?.onVoiceText(firstText(results))
        }

        override fun onError(error: Int) {
            val base = if (error == SpeechRecognizer.ERROR_NO_MATCH) AssistantNoMatchS2TError() else AssistantGenericS2TError()
            view?.onVoiceError(AssistantError(base), null)
        }

        override fun onReadyForSpeech(params: Bundle?) {}
        override fun onBeginningOfSpeech() {}
        override fun onBufferReceived(buffer: ByteArray?) {}
        override fun onEndOfSpeech() {}
        override fun onEvent(eventType: Int, params: Bundle?) {}

        private fun firstText(bundle: Bundle?): String? =
            bundle?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()
    }
}
