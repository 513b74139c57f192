/*
 * Exposes only DEFAULT_INDEX, set to zero in the static initializer.
 */
package unnamed;

public final class ThreadLocalPool {
	public static final int DEFAULT_INDEX;

	static {
		ThreadLocal[] locals = new ThreadLocal[4];
		for(int i = 0; i < 4; i++) {
			locals[i] = new ThreadLocal();
		}
		DEFAULT_INDEX = 0;
	}
}
