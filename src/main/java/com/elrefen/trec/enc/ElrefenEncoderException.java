package com.elrefen.trec.enc;

/**
 * Provides an exception thrown by the Elrefen Video Encoder.
 */
public class ElrefenEncoderException extends Exception {
}
