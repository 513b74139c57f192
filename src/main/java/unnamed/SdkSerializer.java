package unnamed;

public final class SdkSerializer extends AbstractEncoderDecoder {
	/**
	 * Created once when the class loads and shared.
	 */
	public static final ValueWrapper SDK_PREFIX = new ValueWrapper("oiou_sdk_", 5);
}
