package unnamed;

import android.content.Context;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class BottomNavOptionFactory {
    public final Provider6<Context> context;
    public final BottomNavItemSource bottomNavItemSource;
    public final FlagSource bottomNavFlagSource;
    public final BottomNavStateMapper bottomNavStateMapper;
    public final OptionFilter optionFilter;

    public BottomNavOptionFactory(Provider6<Context> context, BottomNavItemSource bottomNavItemSource, FlagSource bottomNavFlagSource, BottomNavStateMapper bottomNavStateMapper, OptionFilter optionFilter) {
        this.context = context;
        this.bottomNavItemSource = bottomNavItemSource;
        this.bottomNavFlagSource = bottomNavFlagSource;
        this.bottomNavStateMapper = bottomNavStateMapper;
        this.optionFilter = optionFilter;
    }
}
