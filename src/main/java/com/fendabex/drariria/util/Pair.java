/*
 * Holds two final values whose equality and hash both follow the two members, so pairs work as map
 * keys when their members do.
 */
package com.fendabex.drariria.util;

public class Pair<F, S> {
    public final F first;
    public final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false. Member types are not
        // checked, so only the values decide.
        if (!(o instanceof Pair)) return false;
        Pair<F, S> p = (Pair<F, S>) o;
        return objectsEqual(p.first, first) && objectsEqual(p.second, second);
    }

    private static boolean objectsEqual(Object a, Object b) {
        // Two nulls count as equal; a null and a non-null never do.
        return a == b || (a != null && a.equals(b));
    }

    @Override
    public int hashCode() {
        // XOR of the member hashes, with null counted as 0. For example, Pair(a, a) always hashes
        // to 0, and so does Pair(null, null).
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "Pair{"
                + String.valueOf(first) + " "
                + String.valueOf(second) + "}";
    }

    public static <A, B> Pair <A, B> create(A a, B b) {
        return new Pair<A, B>(a, b);
    }
}
