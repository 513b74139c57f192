/*
 * Pairs a value with a boolean flag. SourceFlaggedValue reads both from a FlagSource on every
 * call, while ConstantFlaggedValue fixes both at construction.
 */
package unnamed;

public interface FlaggedValue extends StateBase<Object> {
	boolean isFlagged();

	public static final class SourceFlaggedValue implements FlaggedValue, StateBase<Object> {
		/**
		 * Queried on each call, so later changes to the source's flag or value show through
		 * isFlagged and getValue.
		 */
		public final FlagSource source;

		public SourceFlaggedValue(FlagSource source) {
			this.source = source;
		}

		@Override
		public final boolean isFlagged() {
			return this.source.flagged;
		}

		@Override
		public final Object getValue() {
			return this.source.getValue();
		}
	}

	public static final class ConstantFlaggedValue implements FlaggedValue {
		public final Object value;
		public final boolean flag;

		public ConstantFlaggedValue(Object value, boolean flag) {
			this.value = value;
			this.flag = flag;
		}

		@Override
		public final boolean isFlagged() {
			return this.flag;
		}

		@Override
		public final Object getValue() {
			return this.value;
		}
	}
}
