// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data binding compiler
// generates in the app: merges the app module's mapper (which pulls in its dependencies) and the
// feature modules' mappers.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    static final String APP_MAPPER = "com.elrefen.messenger.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
            // The feature modules the app module's mapper does not name.
            addMapper(new com.elrefen.explore.DataBinderMapperImpl());
            addMapper(new com.elrefen.inappmessages.DataBinderMapperImpl());
            addMapper(new com.elrefen.esim.DataBinderMapperImpl());
            addMapper(new com.elrefen.optinout.DataBinderMapperImpl());
            addMapper(new unnamed.SettingsDataBinderMapper());
            addMapper(new unnamed.ChatDataBinderMapper());
            addMapper(new unnamed.ExploreScreensDataBinderMapper());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The app's data binder mapper is missing", e);
        }
    }
}
