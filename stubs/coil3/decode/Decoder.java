// Stand-in for Coil 3's Decoder (not served): a factory of decoders registered with the loader.
package coil3.decode;

public interface Decoder {
    interface Factory {
    }
}
