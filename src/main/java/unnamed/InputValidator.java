/*
 * Holds nine filters and helpers passed to its constructor, each in a public final field; it does
 * no checking of its own.
 */
package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class InputValidator {
    public final NameFilter nameFilter;
    public final WhitespaceFilter whitespaceFilter;
    public final ViewFilter viewFilter;
    /**
     * strictDigits and digits have the same type, so only argument order tells them apart;
     * swapping them at the call site still compiles.
     */
    public final DigitFilter strictDigits;
    public final DigitFilter digits;
    public final InputFormatter inputFormatter;
    public final LengthFilter lengthFilter;
    public final LimitAdapter limitAdapter;
    public final ContactHelper contactHelper;

    /**
     * The constructor stores its arguments unchanged and does not check them for null.
     */
    public InputValidator(NameFilter nameFilter, WhitespaceFilter whitespaceFilter, ViewFilter viewFilter, DigitFilter strictDigits, DigitFilter digits, InputFormatter inputFormatter, LengthFilter lengthFilter, LimitAdapter limitAdapter, ContactHelper contactHelper) {
        this.nameFilter = nameFilter;
        this.whitespaceFilter = whitespaceFilter;
        this.viewFilter = viewFilter;
        this.strictDigits = strictDigits;
        this.digits = digits;
        this.inputFormatter = inputFormatter;
        this.lengthFilter = lengthFilter;
        this.limitAdapter = limitAdapter;
        this.contactHelper = contactHelper;
    }
}
