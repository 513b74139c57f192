// Stand-in for Coil 3's ComponentRegistry (not served): the fetcher factories, each for one data
// type, and the decoder factories an image loader uses.
package coil3;

import coil3.decode.Decoder;
import coil3.fetch.Fetcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.KClass;

public final class ComponentRegistry {
    /**
     * Only fetcher and decoder factories are kept here, whereas Coil's registry also holds
     * interceptors, mappers and keyers.
     */
    private final List<Fetcher.Factory<Object>> fetcherFactories;
    private final List<KClass<?>> fetcherTypes;
    private final List<Decoder.Factory> decoderFactories;

    private ComponentRegistry(List<Fetcher.Factory<Object>> fetcherFactories, List<KClass<?>> fetcherTypes, List<Decoder.Factory> decoderFactories) {
        this.fetcherFactories = Collections.unmodifiableList(fetcherFactories);
        this.fetcherTypes = Collections.unmodifiableList(fetcherTypes);
        this.decoderFactories = Collections.unmodifiableList(decoderFactories);
    }

    public static final class Builder {
        private final List<Fetcher.Factory<Object>> fetcherFactories = new ArrayList<>();
        private final List<KClass<?>> fetcherTypes = new ArrayList<>();
        private final List<Decoder.Factory> decoderFactories = new ArrayList<>();

        @SuppressWarnings("unchecked")
        public <T> Builder add(Fetcher.Factory<T> factory, KClass<T> type) {
            fetcherFactories.add((Fetcher.Factory<Object>) factory);
            fetcherTypes.add(type);
            return this;
        }

        public Builder add(Decoder.Factory factory) {
            decoderFactories.add(factory);
            return this;
        }

        public ComponentRegistry build() {
            return new ComponentRegistry(new ArrayList<>(fetcherFactories), new ArrayList<>(fetcherTypes), new ArrayList<>(decoderFactories));
        }
    }
}
