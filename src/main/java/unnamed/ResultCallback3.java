/*
 * Callback interface with a single method that receives a StringPair2.
 */
package unnamed;

public interface ResultCallback3 {
    public void onResult(StringPair2 bundle);
}
