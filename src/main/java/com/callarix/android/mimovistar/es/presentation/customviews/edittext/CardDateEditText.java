/*
 * Formats a card expiry entry as two digits, a " / " separator and two more digits, and shows the
 * placeholder "mm / aa" when no digits are entered. On each edit, afterTextChanged reduces the
 * text to digits and rebuilds it with formatDate. It then writes the result back, places the
 * cursor and stores the text in previousText, which the next edit is compared against.
 */
package com.callarix.android.mimovistar.es.presentation.customviews.edittext;

import android.content.Context;
import android.support.design.widget.TextInputEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

public class CardDateEditText extends TextInputEditText implements TextWatcher {

    /**
     * Holds the text this watcher last wrote. It starts empty, so any first non-empty text counts
     * as growth.
     */
    String previousText = "";

    public CardDateEditText(Context context) {
        super(context);
        init();
    }

    public CardDateEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CardDateEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        if (s != null) {
            boolean decreasingText = s.toString().length() < previousText.length();
            boolean increasingText = s.toString().length() > previousText.length();
            // Removing spaces, slashes and the letters m and a turns the placeholder into an empty
            // string and "12 / 3" into "123", so only digits are compared and reformatted.
            String prevRawText = previousText.replace(" ", "").replace("/", "").replace("m", "").replace("a", "");
            String rawText = s.toString().replace(" ", "").replace("/", "").replace("m", "").replace("a", "");
            boolean shouldDecreaseCursor = rawText.length() < prevRawText.length();
            boolean shouldIncreaseCursor = rawText.length() > prevRawText.length();

            // Work out the cursor position for the reformatted text
            int position = getSelectionEnd();
            if (increasingText) {
                if( shouldIncreaseCursor ) {
                    // A new digit that leaves the cursor at position 2 to 4 skips over the
                    // separator. For example, typing "2" after "1" gives position 2, which becomes
                    // 5, the end of "12 / ".
                    if( position >= 2 && position <= 4 ) {
                        position += 3;
                    }
                } else {
                    position -= 1;
                }
            } else if( decreasingText ) {
                if( !shouldDecreaseCursor ) {
                    // If a separator character is deleted but no digit is lost, the cursor goes to
                    // 2 and the separator is rebuilt. For example, a backspace on "12 / " at
                    // position 4 moves the cursor to 2.
                    if( position >= 2 && position <= 4 ) {
                        position = 2;
                    }
                }
            }

            if (decreasingText || increasingText) {
                previousText = formatDate(rawText);
                // setText fires afterTextChanged again, but the new text has the same length as
                // previousText, so neither branch runs and the watcher does not loop.
                setText(previousText);
                if( position < 0 ) {
                    position = 0;
                } else if( position > previousText.length() ){
                    position = previousText.length();
                }
                if( previousText.equals("mm / aa") ) {
                    position = 0;
                }
                setSelection(position);
            }
        }
    }

    /**
     * An empty or null input gives the placeholder. The separator appears once two digits exist,
     * and digits past the fourth are dropped, so "12345" gives "12 / 34".
     */
    private String formatDate(String text) {

        String monthsAndYears = "";
        if( text == null || text.length() == 0 ) {
            monthsAndYears = "mm / aa";
        } else {

            String section1 = text.substring(0, Math.min(text.length(), 2));
            monthsAndYears += section1;
            if( text.length() >= 2 ) {
                String section2 = text.substring(2, Math.min(text.length(), 4));
                monthsAndYears += " / " + section2;
            }
        }

        return monthsAndYears;

    }
}
