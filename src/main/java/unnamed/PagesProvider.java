/*
 * Contract for supplying a Pages instance from the hood library.
 */
package unnamed;

import at.favre.lib.hood.interfaces.Pages;

public interface PagesProvider {
    Pages getPages();
}
