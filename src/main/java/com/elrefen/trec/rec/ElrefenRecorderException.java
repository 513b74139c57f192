package com.elrefen.trec.rec;

/**
 * Provides an exception thrown by the Android video recorder
 */
public class ElrefenRecorderException extends Exception {
}
