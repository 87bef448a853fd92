// Stand-in for Coil's ComponentRegistry: its five component lists, in Coil's order.
package unnamed;

import java.util.List;

/**
 * Holds the five lists only; Coil's class also has the map, key and newFetcher methods, which this
 * stub lacks.
 */
public final class Registry {
    public final List<?> interceptors;
    public final List<?> mappers;
    public final List<?> keyers;
    public final List<?> fetcherFactories;
    public final List<?> decoderFactories;

    public Registry(List<?> interceptors, List<?> mappers, List<?> keyers, List<?> fetcherFactories, List<?> decoderFactories) {
        this.interceptors = interceptors;
        this.mappers = mappers;
        this.keyers = keyers;
        this.fetcherFactories = fetcherFactories;
        this.decoderFactories = decoderFactories;
    }
}
