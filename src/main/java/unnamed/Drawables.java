package unnamed;

/**
 * The theme attributes of the top bar's local icons; each is resolved against the current theme
 * to the drawable it shows.
 */
public final class Drawables {
    public static final int drawableTopBarBellRegular = R.attr.drawableTopBarBellRegular;
    public static final int drawableTopBarShoppingCartRegular = R.attr.drawableTopBarShoppingCartRegular;
    public static final int drawableTopBarMenuRegular = R.attr.drawableTopBarMenuRegular;
    public static final int drawableTopBarEyeRegular = R.attr.drawableTopBarEyeRegular;
    public static final int drawableTopBarHeartRegular = R.attr.drawableTopBarHeartRegular;
    public static final int drawableTopBarHeartFilled = R.attr.drawableTopBarHeartFilled;
    public static final int drawableTopBarQuestionRegular = R.attr.drawableTopBarQuestionRegular;
    public static final int drawableTopBarTimeRegular = R.attr.drawableTopBarTimeRegular;
    public static final int drawableBrandIcon = R.attr.drawableBrandIcon;

    private Drawables() {
    }
}
