// Stand-in bridge onto Apollo 2.5.14: the shortened UnmodifiableMapBuilder (b = put, a = build).
package f.a.a.h.s;

import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import java.util.Map;

public class q<K, V> extends UnmodifiableMapBuilder<K, V> {
    public q(int initialCapacity) {
        super(initialCapacity);
    }

    public q<K, V> b(K key, V value) {
        put(key, value);
        return this;
    }

    public Map<K, V> a() {
        return build();
    }
}
