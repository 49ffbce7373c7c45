/*
 * Joins parts into one string, putting a separator between them. Every join and appendTo overload
 * ends up in appendTo(Appendable, Iterator), which turns each part into text through
 * toCharSequence. useForNull and skipNulls return new anonymous subclasses that copy the separator
 * and override one of those two methods, so null handling is chosen once and the original joiner
 * is left unchanged. MapJoiner reuses a joiner's separator and null handling to write key and
 * value pairs.
 */
package com.naver.gfpsdk.internal;

import com.naver.ads.util.Validate;

import java.io.IOException;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

public class TextJoiner {
    public final String separator;

    /**
     * The two leading arguments are separate parameters so that an array passed as the only
     * argument picks join(Object[]) instead.
     */
    public final String join(Object first, Object second, Object... rest) {
        return join(asIterable(first, second, rest));
    }

    /**
     * The MapJoiner keeps this joiner, so entries use its separator and its null handling.
     */
    public MapJoiner withKeyValueSeparator(String keyValueSeparator) {
        return new MapJoiner(this, keyValueSeparator);
    }

    public TextJoiner(String separator) {
        this.separator = Validate.checkNotNull(separator);
    }

    public static TextJoiner on(String separator) {
        return new TextJoiner(separator);
    }

    /**
     * The copy maps null parts to nullText and hands every other part to this joiner's conversion;
     * for example on(",").useForNull("-").join("a", null, "b") gives "a,-,b".
     */
    public TextJoiner useForNull(final String nullText) {
        Validate.checkNotNull(nullText);
        return new TextJoiner(this) {
            @Override
            public CharSequence toCharSequence(Object part) {
                return (part == null) ? nullText : TextJoiner.this.toCharSequence(part);
            }

            // Calling useForNull or skipNulls again on the copy throws, so only one null policy
            // can be set.
            @Override
            public TextJoiner useForNull(String nullText) {
                throw new UnsupportedOperationException("already specified useForNull");
            }

            @Override
            public TextJoiner skipNulls() {
                throw new UnsupportedOperationException("already specified useForNull");
            }
        };
    }

    public static TextJoiner on(char separator) {
        return new TextJoiner(String.valueOf(separator));
    }

    /**
     * Copies only the separator; any changed behaviour comes from the anonymous subclass that
     * calls this constructor.
     */
    public TextJoiner(TextJoiner prototype) {
        separator = prototype.separator;
    }

    public <A extends java.lang.Appendable> A appendTo(A appendable, Iterable<?> parts) throws IOException {
        return appendTo(appendable, parts.iterator());
    }

    public MapJoiner withKeyValueSeparator(char keyValueSeparator) {
        return withKeyValueSeparator(String.valueOf(keyValueSeparator));
    }

    /**
     * The first part is written bare and each later part is preceded by the separator, so an empty
     * iterator writes nothing; in this base version a null part throws, because toCharSequence
     * calls toString on it.
     */
    public <A extends java.lang.Appendable> A appendTo(A appendable, Iterator<?> parts) throws IOException {
        Validate.checkNotNull(appendable);
        if (parts.hasNext()) {
            appendable.append(toCharSequence(parts.next()));
            while (parts.hasNext()) {
                appendable.append(separator);
                appendable.append(toCharSequence(parts.next()));
            }
        }
        return appendable;
    }

    public final <A extends java.lang.Appendable> A appendTo(A appendable, Object[] parts) throws IOException {
        // Arrays.asList gives a view over the array, so no parts are copied.
        return appendTo(appendable, Arrays.asList(parts));
    }

    public final <A extends java.lang.Appendable> A appendTo(A appendable, Object first, Object second, Object... rest) throws IOException {
        return appendTo(appendable, asIterable(first, second, rest));
    }

    public final StringBuilder appendTo(StringBuilder builder, Iterable<?> parts) {
        return appendTo(builder, parts.iterator());
    }

    /**
     * The cast makes Java pick the overridable Appendable overload, so skipNulls overrides take
     * effect; without it this call would recurse into itself.
     */
    public final StringBuilder appendTo(StringBuilder builder, Iterator<?> parts) {
        try {
            appendTo((java.lang.Appendable) builder, parts);
        } catch (IOException impossible) {
            // StringBuilder.append never throws IOException, so this branch cannot run in
            // practice.
            throw new AssertionError(impossible);
        }
        return builder;
    }

    public final StringBuilder appendTo(StringBuilder builder, Object[] parts) {
        return appendTo(builder, Arrays.asList(parts));
    }

    public final StringBuilder appendTo(StringBuilder builder, Object first, Object second, Object... rest) {
        return appendTo(builder, asIterable(first, second, rest));
    }

    public final String join(Iterable<?> parts) {
        return join(parts.iterator());
    }

    public final String join(Iterator<?> parts) {
        return appendTo(new StringBuilder(), parts).toString();
    }

    public final String join(Object[] parts) {
        return join(Arrays.asList(parts));
    }

    /**
     * The copy drops null parts and puts separators only between the parts it keeps; for example
     * on(",").skipNulls().join("a", null, "b", null) gives "a,b", and all nulls give "".
     */
    public TextJoiner skipNulls() {
        return new TextJoiner(this) {
            @Override
            public <A extends java.lang.Appendable> A appendTo(A appendable, Iterator<?> parts) throws IOException {
                Validate.checkNotNull(appendable, "appendable");
                Validate.checkNotNull(parts, "parts");

                Object part;
                // Finds the first non-null part and writes it without a separator, which stops a
                // leading separator when the first parts are null.
                while (parts.hasNext()) {
                    part = parts.next();
                    if (part != null) {
                        appendable.append(TextJoiner.this.toCharSequence(part));
                        break;
                    }
                }

                // Each later non-null part gets the separator first; nulls are skipped and leave
                // no empty slot.
                while (parts.hasNext()) {
                    part = parts.next();
                    if (part != null) {
                        appendable.append(TextJoiner.this.separator);
                        appendable.append(TextJoiner.this.toCharSequence(part));
                    }
                }

                return appendable;
            }

            @Override
            public TextJoiner useForNull(String nullText) {
                throw new UnsupportedOperationException("already specified skipNulls");
            }

            // withKeyValueSeparator(char) delegates here, so both map overloads throw on a
            // skipNulls joiner.
            @Override
            public MapJoiner withKeyValueSeparator(String kvs) {
                throw new UnsupportedOperationException("can't use .skipNulls() with maps");
            }
        };
    }

    /**
     * CharSequence parts are appended as they are; other objects go through toString, so Integer 5
     * becomes "5".
     */
    public CharSequence toCharSequence(Object part) {
        Validate.checkNotNull(part);
        return (part instanceof CharSequence) ? (CharSequence) part : part.toString();
    }

    /**
     * A read-only, fixed-size list view: for ("a", "b", ["c"]) the size is 3 and get(2) reads
     * rest[0].
     */
    public static Iterable<Object> asIterable(final Object first, final Object second, final Object[] rest) {
        Validate.checkNotNull(rest);
        return new AbstractList<Object>() {
            @Override
            public int size() {
                return rest.length + 2;
            }

            @Override
            public Object get(int index) {
                return (index == 0) ? first : ((index == 1) ? second : rest[index - 2]);
            }
        };
    }

    /**
     * Joins map entries as key, keyValueSeparator, value, putting the joiner's separator between
     * entries; entries are written in the iteration order of the map or iterable given.
     */
    public static final class MapJoiner {
        public final TextJoiner joiner;
        public final String keyValueSeparator;

        public MapJoiner(TextJoiner joiner, String keyValueSeparator) {
            this.joiner = joiner;
            this.keyValueSeparator = Validate.checkNotNull(keyValueSeparator);
        }

        public StringBuilder appendTo(StringBuilder builder, Map<?, ?> map) {
            return appendTo(builder, map.entrySet());
        }

        /**
         * Skips entries whose key or value is null. The outer loop finds the first complete entry
         * and writes it bare, then the inner loop writes all remaining complete entries with
         * separators and uses up the iterator, so the outer loop ends.
         */
        public <A extends java.lang.Appendable> A appendToSkippingNulls(A appendable, Iterator<? extends Map.Entry<?, ?>> parts) throws IOException {
            Validate.checkNotNull(appendable);
            while (parts.hasNext()) {
                Map.Entry<?, ?> entry = parts.next();

                if (entry.getKey() == null || entry.getValue() == null) {
                    continue;
                }

                // For {a=1, b=null, c=3} with "&" and "=", this call produces "a=1&c=3".
                appendable.append(this.joiner.toCharSequence(entry.getKey()));
                appendable.append(this.keyValueSeparator);
                appendable.append(this.joiner.toCharSequence(entry.getValue()));

                // now entry has been joined successfully
                // begin to handle rest of entries
                while (parts.hasNext()) {
                    Map.Entry<?, ?> rest = parts.next();
                    if (rest.getKey() == null || rest.getValue() == null) {
                        continue;
                    }

                    appendable.append(this.joiner.separator);
                    appendable.append(this.joiner.toCharSequence(rest.getKey()));
                    appendable.append(this.keyValueSeparator);
                    appendable.append(this.joiner.toCharSequence(rest.getValue()));
                }
            }

            return appendable;
        }

        /**
         * Keys and values go through the joiner's toCharSequence, so a null throws for a plain
         * joiner and becomes the nullText under useForNull.
         */
        public <A extends java.lang.Appendable> A appendTo(A appendable, Iterator<? extends Map.Entry<?, ?>> parts) throws IOException {
            Validate.checkNotNull(appendable);
            if (parts.hasNext()) {
                Map.Entry<?, ?> entry = parts.next();
                appendable.append(this.joiner.toCharSequence(entry.getKey()));
                appendable.append(this.keyValueSeparator);
                appendable.append(this.joiner.toCharSequence(entry.getValue()));

                while (parts.hasNext()) {
                    appendable.append(this.joiner.separator);
                    Map.Entry<?, ?> e = parts.next();
                    appendable.append(this.joiner.toCharSequence(e.getKey()));
                    appendable.append(this.keyValueSeparator);
                    appendable.append(this.joiner.toCharSequence(e.getValue()));
                }
            }

            return appendable;
        }

        public StringBuilder appendTo(StringBuilder builder, Iterable<? extends Map.Entry<?, ?>> entries) {
            return appendTo(builder, entries.iterator());
        }

        public StringBuilder appendTo(StringBuilder builder, Iterator<? extends Map.Entry<?, ?>> entries) {
            try {
                // As in TextJoiner, the cast sends the call to the Appendable overload instead of
                // recursing into this one.
                appendTo((Appendable) builder, entries);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            return builder;
        }

        /**
         * Goes through appendToSkippingNulls, so entries with a null key or value are left out.
         */
        public String joinSkippingNulls(Map<?, ?> map) {
            // Null entries are dropped before any conversion, so a nullText set through useForNull
            // never appears in this output.
            try {
                return appendToSkippingNulls(new StringBuilder(), map.entrySet().iterator()).toString();
            } catch (IOException impossible) {
                throw new AssertionError(impossible);
            }
        }

        public String join(Map<?, ?> map) {
            return join(map.entrySet());
        }

        public String join(Iterable<? extends Map.Entry<?, ?>> entries) {
            return join(entries.iterator());
        }

        public String join(Iterator<? extends Map.Entry<?, ?>> entries) {
            return appendTo(new StringBuilder(), entries).toString();
        }

        /**
         * Builds a new MapJoiner on a useForNull copy of the joiner, which throws if that joiner
         * already has a null policy; for example
         * on("&").withKeyValueSeparator("=").useForNull("none") turns {a=null} into "a=none".
         */
        public MapJoiner useForNull(String nullText) {
            return new MapJoiner(this.joiner.useForNull(nullText), this.keyValueSeparator);
        }
    }
}
