package unnamed;

/**
 * Encoder/decoder with no behaviour of its own beyond the base class.
 */
public final class PlaceholderEntry extends AbstractEncoderDecoder {

}
