/*
 * Serializes queue entries as JSON text through the shared Utils.getNson() instance, and reads
 * them back as one fixed class.
 */
package com.fendabex.drariria.core.queue;

import com.fendabex.drariria.util.Utils;

import java.io.IOException;
import java.io.OutputStream;

public class NsonConverter implements ObjectQueue.Converter2 {
    private final Class type;

    public NsonConverter(Class tp) {
        type = tp;
    }

    @Override
    public Object deserialize(byte[] bytes) throws IOException {
        // new String(bytes) here and getBytes() in serialize both use the platform default
        // charset, so the two directions stay matched.
        String json = new String(bytes);
        Object value = Utils.getNson().fromJson(json, type);
        // A null parse result is raised as an IOException, so callers never receive null.
        if (value != null) {
            return value;
        }
        throw new IOException("input is empty");
    }

    @Override
    public void serialize(Object o, OutputStream outputStream) throws IOException {
        outputStream.write(Utils.getNson().toJson(o).getBytes());
    }
}
