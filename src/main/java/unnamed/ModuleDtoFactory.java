package unnamed;

import com.elrefen.explore.content.network.ModuleDto;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Set;

/**
 * Decodes explore modules by their "type" label. Label i of labels names type i of types; a
 * label not in the list decodes to defaultValue when useDefault is set, and fails otherwise.
 */
public final class ModuleDtoFactory implements JsonAdapter.Factory {
    public final PolymorphicJsonAdapterFactory<ModuleDto> delegate;

    public ModuleDtoFactory(List<String> labels, List<Class<? extends ModuleDto>> types, ModuleDto defaultValue, boolean useDefault) {
        PolymorphicJsonAdapterFactory<ModuleDto> factory = PolymorphicJsonAdapterFactory.of(ModuleDto.class, "type");
        for (int i = 0; i < labels.size(); i++) {
            factory = factory.withSubtype(types.get(i), labels.get(i));
        }
        this.delegate = useDefault ? factory.withDefaultValue(defaultValue) : factory;
    }

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        return delegate.create(type, annotations, moshi);
    }
}
