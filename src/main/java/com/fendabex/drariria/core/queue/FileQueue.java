/*
 * Stores objects in a QueueFile as byte records. Each entry is serialized through a Converter2 on
 * add and deserialized only when the iterator reaches it. The count, removal, clearing and closing
 * are passed straight through to the QueueFile. The object form of an entry is never kept.
 */
package com.fendabex.drariria.core.queue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Iterator;

/**
 * A {@link ObjectQueue} backed by a {@linkplain QueueFile QueueFile}.
 */
final class FileQueue extends ObjectQueue {

    private final QueueFile queueFile;
    private final Converter2 converter;
    /**
     * Reused by every add. Exposing the backing array avoids the copy that toByteArray would make,
     * but only the first size() bytes of it are valid.
     */
    private final ExposedByteStream buffer = new ExposedByteStream();

    public FileQueue(QueueFile queueFile, Converter2 converter) {
        super();
        this.queueFile = queueFile;
        this.converter = converter;
    }

    /**
     * Static accessor that lets the inner iterator reach the converter.
     */
    public static Converter2 getConverter(FileQueue queue) {
        return queue.converter;
    }

    @Override
    public int size() {
        return queueFile.size();
    }

    @Override
    public void add(Object entry) throws IOException {
        // Reset sets the count to zero without shrinking the array. For example, after a 100-byte
        // entry and then a 20-byte entry, the array still holds at least 100 bytes, but only 20
        // are written.
        buffer.reset();
        converter.serialize(entry, buffer);
        queueFile.add(buffer.getBuffer(), 0, buffer.size());
    }

    @Override
    public void remove(int n) throws IOException {
        queueFile.remove(n);
    }

    @Override
    public void clear() throws IOException {
        queueFile.clear();
    }

    /** This exposes the internal byte[]. */
    public static final class ExposedByteStream extends ByteArrayOutputStream {
        public byte[] getBuffer() {
            return buf;
        }
    }

    @Override
    public void close() throws IOException {
        queueFile.close();
    }

    @Override
    public boolean isEmpty() {
        return queueFile.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return new FileIterator(queueFile.iterator());
    }

    @Override
    public String toString() {
        return "FileObjectQueue{" + "queueFile=" + queueFile + '}';
    }

    public final class FileIterator implements Iterator {

        final Iterator delegate;

        private FileIterator(Iterator delegate) {
            super();
            this.delegate = delegate;
        }

        @Override
        public boolean hasNext() {
            return delegate.hasNext();
        }

        @Override
        public Object next() {
            byte[] data = (byte[]) delegate.next();
            try {
                // A converter failure is wrapped as unchecked, because Iterator.next cannot throw
                // IOException.
                return getConverter(FileQueue.this).deserialize(data);
            } catch (IOException e) {
                throw new RuntimeException("todo: throw a proper error", e);
            }
        }

        @Override
        public void remove() {
            // Removal goes to the QueueFile's own iterator.
            delegate.remove();
        }
    }

}
