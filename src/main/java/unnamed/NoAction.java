package unnamed;

public final class NoAction extends AbstractEncoderDecoder {
	/**
	 * Single shared instance.
	 */
	public static final NoAction INSTANCE = new NoAction();
}
