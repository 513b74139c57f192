/*
 * Declares a speech recognizer: recognize(languageTag) returns an Observable2 stream of
 * SpeechEvent values, and cancel() is the matching stop call. Each event fixes its EventType when
 * built. Its other public fields stay mutable and hold their defaults until assigned.
 */
package com.elrefen.messenger.speech2text.adapters;

import unnamed.Observable2;

public interface SpeechToText {
    Observable2<SpeechEvent> recognize(String languageTag);

    void cancel();

    final class SpeechEvent {
        public final EventType type;
        public String errorMessage;
        public ErrorType errorType;
        public String text;
        public float rmsLevel;

        public SpeechEvent(EventType eventType) {
            this.type = eventType;
        }

        public enum EventType {
            Ready,
            Started,
            RMS,
            End,
            PartialResult,
            FinalResult,
            Error
        }

        public enum ErrorType {
            Network,
            General,
            Client,
            Timeout,
            NoMatch,
            Permissions,
            NotS2TAvailable
        }
    }
}
