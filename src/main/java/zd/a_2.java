/*
 * Read-only list over an array of enum constants. get checks the index against the array length
 * and then reads the array, while i() reports that length. contains and indexOf avoid a scan: they
 * use the element's ordinal as an index and accept it only if the array holds that same instance
 * there.
 */
package zd;

import java.io.Serializable;

import td.b_2;

public final class a_2<T extends java.lang.Enum<T>> extends b_2 implements Serializable {
    @org.jetbrains.annotations.NotNull()
    public final T[] entries;
    
    public a_2(@org.jetbrains.annotations.NotNull()
    T[] entries) {
        // The array is kept without a copy; the lookups assume each constant sits at the index
        // equal to its ordinal.
        this.entries = entries;
    }
    
    @java.lang.Override()
    public final java.lang.Object get(int index) {
        // Fails for an index outside the entries
        b_2.a_2.a(index, entries.length);
        return entries[index];
    }
    
    @java.lang.Override()
    public final int i() {
        return entries.length;
    }
    
    @java.lang.Override()
    public final boolean contains(@org.jetbrains.annotations.Nullable()
    java.lang.Object element) {
        if (!(element instanceof java.lang.Enum)) {
            return false;
        }
        java.lang.Enum<?> entry = (java.lang.Enum<?>) element;
        int ordinal = entry.ordinal();
        // For entries [A, B, C], B has ordinal 1 and entries[1] == B, so the result is true; a
        // constant of another enum type with ordinal 1 fails the identity test, and ordinal 3 is
        // out of range and gives null, so false.
        return (ordinal >= 0 && ordinal <= entries.length - 1 ? entries[ordinal] : null) == entry;
    }
    
    @java.lang.Override()
    public final int indexOf(@org.jetbrains.annotations.Nullable()
    java.lang.Object element) {
        if (!(element instanceof java.lang.Enum)) {
            return -1;
        }
        java.lang.Enum<?> entry = (java.lang.Enum<?>) element;
        int ordinal = entry.ordinal();
        // Uses the same check as contains, but returns the ordinal on a match and -1 otherwise.
        return (ordinal >= 0 && ordinal <= entries.length - 1 ? entries[ordinal] : null) == entry ? ordinal : -1;
    }
    
    @java.lang.Override()
    public final int lastIndexOf(@org.jetbrains.annotations.Nullable()
    java.lang.Object element) {
        if (!(element instanceof java.lang.Enum)) {
            return -1;
        }
        java.lang.Enum<?> entry = (java.lang.Enum<?>) element;
        // Each constant can be present at most once, at its ordinal, so the last index equals the
        // first.
        return indexOf(entry);
    }
}
