package unnamed;

import androidx.core.content.ExtendedFileProvider;

/**
 * The app's file provider base: the project's FileProvider, ExtendedFileProvider, which serves
 * the files under the roots of the provider's paths meta-data.
 */
public class BaseFileProvider extends ExtendedFileProvider {
}
