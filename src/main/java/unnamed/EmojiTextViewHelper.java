/*
 * Turns emoji processing on or off for one TextView by editing its input filters and
 * transformation method. The outer helper delegates to a switch. Until EmojiCompat reports it is
 * configured, the switch returns inputs unchanged or only records the flag. Once configured, it
 * forwards to an implementation that adds its own EmojiInputFilter and wraps the transformation
 * when enabled. When disabled, the implementation strips every EmojiInputFilter and unwraps the
 * transformation by one level. The enabled flag lives in the implementation and is read by both
 * filterInputs and wrapTransformation.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiTextViewHelper {
    public final EmojiHelperBase delegate;

    public EmojiTextViewHelper(TextView textView) {
        this.delegate = new EmojiHelperSwitch(textView);
    }

    /**
     * Every method here throws a NullPointerException, so calls must reach one of the overriding
     * subclasses below.
     */
    public static class EmojiHelperBase {
        public boolean isEnabled() {
            throw null;
        }

        public void setEnabled(boolean z) {
            throw null;
        }

        public void setEnabledInternal(boolean z) {
            throw null;
        }

        public InputFilter[] filterInputs(InputFilter[] inputFilterArr) {
            throw null;
        }

        public TransformationMethod wrapTransformation(TransformationMethod transformationMethod) {
            throw null;
        }
    }


    public static final class EmojiHelperImpl extends EmojiHelperBase {
        public final EmojiInputFilter filter;
        public boolean enabled;
        public final TextView textView;

        /**
         * Starts enabled. A single filter instance is created and kept, so that filterInputs can
         * recognise it by identity.
         */
        public EmojiHelperImpl(TextView textView) {
            this.textView = textView;
            this.enabled = true;
            this.filter = new EmojiInputFilter(textView);
        }

        @Override
        public final boolean isEnabled() {
            return this.enabled;
        }

        /**
         * Only a true argument has an effect, and it leaves the enabled field untouched. Whether
         * the transformation gets wrapped or unwrapped follows the field's current value.
         */
        @Override
        public final void setEnabled(boolean z) {
            if (z) {
                TextView textView = this.textView;
                textView.setTransformationMethod(wrapTransformation(textView.getTransformationMethod()));
            }
        }

        /**
         * The flag is assigned first, so that the rewrapping and refiltering below both see the
         * new state.
         */
        @Override
        public final void setEnabledInternal(boolean z) {
            this.enabled = z;
            TextView textView = this.textView;
            textView.setTransformationMethod(wrapTransformation(textView.getTransformationMethod()));
            textView.setFilters(filterInputs(textView.getFilters()));
        }

        @Override
        public final InputFilter[] filterInputs(InputFilter[] inputFilterArr) {
            // Disabled case: indices of every EmojiInputFilter are collected, including instances
            // other than this.filter. For example, [A, E, B] with E an emoji filter records index
            // 1 and yields [A, B].
            if (!this.enabled) {
                SparseArray sparseArray = new SparseArray(1);
                for (int i = 0; i < inputFilterArr.length; i++) {
                    InputFilter inputFilter = inputFilterArr[i];
                    if (inputFilter instanceof EmojiInputFilter) {
                        sparseArray.put(i, inputFilter);
                    }
                }
                // When nothing needs removing, the original array is returned rather than a copy.
                if (sparseArray.size() == 0) {
                    return inputFilterArr;
                }
                int length = inputFilterArr.length;
                InputFilter[] inputFilterArr2 = new InputFilter[inputFilterArr.length - sparseArray.size()];
                int i2 = 0;
                for (int i3 = 0; i3 < length; i3++) {
                    if (sparseArray.indexOfKey(i3) < 0) {
                        inputFilterArr2[i2] = inputFilterArr[i3];
                        i2++;
                    }
                }
                return inputFilterArr2;
            }
            // Enabled case: this.filter is appended unless that exact instance is already present,
            // so [A] becomes [A, filter]. Other EmojiInputFilter instances are left in place.
            int length2 = inputFilterArr.length;
            for (int i4 = 0; i4 < length2; i4++) {
                if (inputFilterArr[i4] == this.filter) {
                    return inputFilterArr;
                }
            }
            InputFilter[] inputFilterArr3 = new InputFilter[inputFilterArr.length + 1];
            System.arraycopy(inputFilterArr, 0, inputFilterArr3, 0, length2);
            inputFilterArr3[length2] = this.filter;
            return inputFilterArr3;
        }

        @Override
        public final TransformationMethod wrapTransformation(TransformationMethod transformationMethod) {
            // When disabled, an EmojiTransformationMethod is unwrapped to its inner method;
            // anything else is returned as is.
            if (!this.enabled) {
                return transformationMethod instanceof EmojiTransformationMethod ? ((EmojiTransformationMethod) transformationMethod).transformationMethod : transformationMethod;
            }
            // Password transformations are never wrapped, and an already wrapped method is not
            // wrapped a second time.
            if ((transformationMethod instanceof EmojiTransformationMethod) || (transformationMethod instanceof PasswordTransformationMethod)) {
                return transformationMethod;
            }
            return new EmojiTransformationMethod(transformationMethod);
        }
    }


    public static final class EmojiHelperSwitch extends EmojiHelperBase {
        public final EmojiHelperImpl impl;

        public EmojiHelperSwitch(TextView textView) {
            this.impl = new EmojiHelperImpl(textView);
        }

        @Override
        public final boolean isEnabled() {
            return this.impl.isEnabled();
        }

        @Override
        public final void setEnabled(boolean z) {
            if (!EmojiCompat.isConfigured()) {
                return;
            }
            this.impl.setEnabled(z);
        }

        @Override
        public final void setEnabledInternal(boolean z) {
            // Without a configured EmojiCompat, only the flag is stored and the TextView is not
            // touched.
            if (!EmojiCompat.isConfigured()) {
                this.impl.enabled = z;
            } else {
                this.impl.setEnabledInternal(z);
            }
        }

        @Override
        public final InputFilter[] filterInputs(InputFilter[] inputFilterArr) {
            if (!EmojiCompat.isConfigured()) {
                return inputFilterArr;
            }
            return this.impl.filterInputs(inputFilterArr);
        }

        @Override
        public final TransformationMethod wrapTransformation(TransformationMethod transformationMethod) {
            if (!EmojiCompat.isConfigured()) {
                return transformationMethod;
            }
            return this.impl.wrapTransformation(transformationMethod);
        }
    }
}
