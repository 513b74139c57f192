/*
 * Formats a card number as it is typed, in up to four groups of four characters separated by
 * spaces. afterTextChanged strips the spaces, rebuilds the text with formatCardNumber, writes it
 * back, sets the cursor and stores the result in previousText for the next edit. The rewrite fires
 * the watcher again with an equal length, so the second pass changes nothing.
 */
package com.callarix.android.mimovistar.es.presentation.customviews.edittext;

import android.content.Context;
import android.support.design.widget.TextInputEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

public class CardNumberEditText extends TextInputEditText implements TextWatcher {

    String previousText = "";

    public CardNumberEditText(Context context) {
        super(context);
        init();
    }

    public CardNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CardNumberEditText(Context context, AttributeSet attrs, int defStyleAttr) {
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
            // Only spaces are removed, so any other characters stay and are grouped like digits.
            String prevRawText = previousText.replace(" ", "");
            String rawText = s.toString().replace(" ", "");
            boolean shouldDecreaseCursor = rawText.length() < prevRawText.length();
            boolean shouldIncreaseCursor = rawText.length() > prevRawText.length();

            // Skip over the group separator when a digit was typed right before it
            int position = getSelectionEnd();
            if (increasingText) {
                if( shouldIncreaseCursor ) {
                    // Each full group plus its space takes five characters. When a new digit
                    // leaves the cursor at a positive multiple of five, the cursor moves past the
                    // inserted space. For example, the fifth digit leaves position 5 in "12345",
                    // which becomes 6 in "1234 5".
                    int spaces = position / 5;
                    if( position > 0 && spaces * 5 == position ) {
                        position += 1;
                    }
                }
            }

            if (decreasingText || increasingText) {
                previousText = formatCardNumber(rawText);
                setText(previousText);
                if( position < 0 ) {
                    position = 0;
                } else if( position > previousText.length() ){
                    position = previousText.length();
                }
                setSelection(position);
            }
        }

    }

    /**
     * A null input gives an empty string and characters past the sixteenth are dropped. trim
     * removes the space after the last group, so "123456" gives "1234 56".
     */
    private String formatCardNumber(String rawText) {

        String result = "";
        if( rawText != null ) {
            result += "";
            result += (rawText.length() > 0) ? rawText.substring(0, Math.min(rawText.length(), 4)) + " " : "";
            result += (rawText.length() > 4) ? rawText.substring(4, Math.min(rawText.length(), 8)) + " " : "";
            result += (rawText.length() > 8) ? rawText.substring(8, Math.min(rawText.length(), 12)) + " " : "";
            result += (rawText.length() > 12) ? rawText.substring(12, Math.min(rawText.length(), 16)) + " " : "";
            result = result.trim();
        }

        return result;

    }
}
