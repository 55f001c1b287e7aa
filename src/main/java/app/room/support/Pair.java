/*
 * Holder with two modes chosen by constructor. Kind 0 keeps a Database and an identity-based set
 * and uses Object's equals, hashCode and toString; kind 1 starts with both fields null and
 * supplies value-style versions.
 */
package app.room.support;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import ee.Intrinsics;

public final class Pair {
    public Object first;
    public Object second;
    public final int kind;

    public Pair() {
        this.kind = 1;
    }

    public Pair(Database database) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(database, "database");
        this.first = database;
        // Set membership uses == rather than equals, so two equal but distinct objects are both
        // kept.
        Set set = Collections.newSetFromMap(new IdentityHashMap());
        Intrinsics.checkNotNullExpressionValue(set, "newSetFromMap(IdentityHashMap())");
        this.second = set;
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 1:
                boolean z = obj instanceof n0.b_2;
                boolean z2 = true;
                if (!z) {
                    return false;
                }
                // True only when obj is an n0.b_2 and both fields of this pair are null; the
                // fields of obj are not read.
                if (this.first == null && this.second == null) {
                    return z2;
                }
                return false;
            default:
                return super.equals(obj);
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 1:
                Object obj = this.first;
                // Hashes are combined by XOR, with null counting as 0; for example hashes 6 and 3
                // give 6 ^ 3 = 5, and a pair with both fields null gives 0.
                int iHashCode = obj == null ? 0 : obj.hashCode() ^ 0;
                Object obj2 = this.second;
                return obj2 != null ? iHashCode ^ obj2.hashCode() : iHashCode;
            default:
                return super.hashCode();
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 1:
                // Appends first, a space, second and a closing brace to the builder from a8.e_2.j;
                // a null field appears as "null".
                StringBuilder sbJ = a8.e_2.j("Pair{");
                sbJ.append(this.first);
                sbJ.append(" ");
                sbJ.append(this.second);
                sbJ.append("}");
                return sbJ.toString();
            default:
                return super.toString();
        }
    }
}
