/*
 * Callback interface whose onResult takes a ReadDataContinuation and returns an Object.
 */
package unnamed;

public interface ModelCallback<T> extends ResourceHandle {

    Object onResult(ReadDataContinuation readDataContinuation);
}
