package com.fendabex.drariria.core.queue;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * A lightweight queue which serializes objects.
 */
public abstract class ObjectQueue implements Iterable, Closeable {

    /**
     * FileQueue is the only implementation created here.
     */
    public static ObjectQueue create(QueueFile qf, Converter2 converter) {
        return new FileQueue(qf, converter);
    }

    /** Returns the number of elements in this. */
    public abstract int size();

    public abstract void add(Object entry) throws IOException;

    /** Removes {@code n} elements. */
    public abstract void remove(int n) throws IOException;

    /** Remove all entries. */
    public abstract void clear() throws IOException;

    /** Returns all the elements in this. */
    public List asList() {
        // Reads every entry into memory at once.
        return peek(size());
    }

    /**
     * Returns up to {@code max} elements from the head of this, but does not remove
     * them. Use {@link #remove(int) remove(max)} to remove the returned elements.
     */
    public List peek(int max) {
        // Clamping keeps the iterator from being advanced past the end: peek(10) on 3 entries
        // returns 3. A negative max makes ArrayList throw IllegalArgumentException.
        int limit = Math.min(max, size());

        List result = new ArrayList(limit);
        Iterator iterator = iterator();
        for (int i = 0; i < limit; i++) {
            result.add(iterator.next());
        }

        // Read-only view. The entries stay queued until remove(n) is called.
        return Collections.unmodifiableList(result);
    }

    public abstract boolean isEmpty();

    /**
     * Denotes the contract for how to serialize and deserialize a given object type.
     */
    public interface Converter2 {
        Object deserialize(byte[] data) throws IOException;

        void serialize(Object data, OutputStream sink) throws IOException;
    }
}
