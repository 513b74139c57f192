package unnamed;

import com.lordalin.mistica.input.PinInput;

/**
 * Hears the PIN input's code once all its digits are typed.
 */
public interface PinCodeCompletionListener extends PinInput.OnCodeCompletedListener {
    @Override
    void onCodeCompleted(String key);
}
