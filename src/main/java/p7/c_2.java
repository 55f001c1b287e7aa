/*
 * Describes a named field together with a map of properties keyed by class, and compares
 * descriptors by value. An instance comes from the constructor, from the static factory with no
 * properties, or from the nested builder. The builder collects one property under the key
 * s7.d_2.class and freezes a copy when built. Equality and hashing use both the name and the
 * properties, so two descriptors with the same name but different maps are not equal.
 */
package p7;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class c_2 {
    public final String a;
    public final Map<Class<?>, Object> b;

    public c_2(String name, Map<Class<?>, Object> properties) {
        this.a = name;
        // The map is stored as given; equals and hashCode read it on every call.
        this.b = properties;
    }

    public static c_2 a(String name) {
        return new c_2(name, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof c_2)) {
            return false;
        }
        c_2 other = (c_2) obj;
        if (this.a.equals(other.a) && this.b.equals(other.b)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // If the name hashes to 2 and the properties to 5, the result is 5 + 2 * 31 = 67. Equal
        // descriptors always hash alike because both parts come from the fields that equals
        // compares.
        return this.b.hashCode() + (this.a.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = a8.e_2.j("FieldDescriptor{name=");
        builder.append(this.a);
        builder.append(", properties=");
        // Only the property values are printed, not their class keys.
        builder.append(this.b.values());
        builder.append("}");
        return builder.toString();
    }

    public static final class a_2 {
        public HashMap b = null;
        public final String a;

        public a_2(String name) {
            this.a = name;
        }

        public final void b(s7.a_2.a_3 value) {
            // The map is created only on the first property, so a builder that never receives one
            // builds with an empty map.
            if (this.b == null) {
                this.b = new HashMap<>();
            }
            // The key is always s7.d_2.class, so each call replaces the value stored before.
            this.b.put(s7.d_2.class, value);
        }

        public final c_2 a() {
            Map map;
            HashMap hashMap = this.b;
            if (hashMap == null) {
                map = Collections.emptyMap();
            } else {
                // The copy is made unmodifiable, so later calls to b on this builder do not change
                // descriptors already built.
                map = Collections.unmodifiableMap(new HashMap(hashMap));
            }
            return new c_2(this.a, map);
        }
    }
}
