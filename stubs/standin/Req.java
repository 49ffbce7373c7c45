// Stand-in for the app's own server: one parsed request (path values, query, form and multipart fields, files).
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Parses the whole request in the constructor: the query and any url-encoded body fill params, a
 * multipart body is split on its boundary into params or files, and a JSON body is read but not
 * parsed. param looks in the path vars before params, trims the value, and gives an empty string
 * when neither map has the name.
 */
final class Req {
    final String method;
    final String path;
    final String host;
    final Map<String, String> vars = new HashMap<>();
    final Map<String, String> params = new LinkedHashMap<>();
    final Map<String, List<Part>> files = new LinkedHashMap<>();

    static final class Part {
        final String name, fileName, type;
        final byte[] data;

        Part(String name, String fileName, String type, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.type = type;
            this.data = data;
        }
    }

    Req(String method, String path, String query, String host, String contentType, InputStream body) throws IOException {
        this.method = method;
        this.path = path;
        this.host = host;
        parseForm(query);
        byte[] data = readAll(body);
        String ct = contentType == null ? "" : contentType.toLowerCase();
        if (ct.startsWith("multipart/")) {
            parseMultipart(data, boundary(contentType));
        } else if (data.length > 0 && !ct.contains("json")) {
            parseForm(new String(data, StandardCharsets.UTF_8));
        }
    }

    String param(String name) {
        String v = vars.get(name);
        if (v == null) v = params.get(name);
        return v == null ? "" : v.trim();
    }

    boolean has(String name) {
        return !param(name).isEmpty();
    }

    int intParam(String name, int def) {
        try {
            return Integer.parseInt(param(name));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    List<Part> files(String name) {
        List<Part> list = new ArrayList<>();
        for (Map.Entry<String, List<Part>> e : files.entrySet()) {
            if (e.getKey().equals(name) || e.getKey().startsWith(name)) list.addAll(e.getValue());
        }
        return list;
    }

    List<Part> allFiles() {
        List<Part> list = new ArrayList<>();
        files.values().forEach(list::addAll);
        return list;
    }

    private void parseForm(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            params.put(k, v);
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static String boundary(String contentType) {
        for (String piece : contentType.split(";")) {
            piece = piece.trim();
            if (piece.toLowerCase().startsWith("boundary=")) {
                String b = piece.substring(9);
                return b.startsWith("\"") ? b.substring(1, b.length() - 1) : b;
            }
        }
        return "";
    }

    private void parseMultipart(byte[] data, String boundary) {
        if (boundary.isEmpty()) return;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(data, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < data.length && data[start] == '-' && data[start + 1] == '-') break;
            start += 2;
            int next = indexOf(data, delim, start);
            if (next < 0) break;
            int headerEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            String headers = new String(data, start, headerEnd - start, StandardCharsets.UTF_8);
            int bodyStart = headerEnd + 4, bodyEnd = next - 2;
            byte[] body = new byte[Math.max(0, bodyEnd - bodyStart)];
            System.arraycopy(data, bodyStart, body, 0, body.length);
            String name = attr(headers, "name"), fileName = attr(headers, "filename"), type = "";
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) type = line.substring(13).trim();
            }
            if (name != null) {
                if (fileName != null) {
                    files.computeIfAbsent(name, k -> new ArrayList<>()).add(new Part(name, fileName, type, body));
                } else {
                    params.put(name, new String(body, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attr(String headers, String key) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition:")) continue;
            for (String piece : line.split(";")) {
                piece = piece.trim();
                if (piece.startsWith(key + "=")) {
                    String v = piece.substring(key.length() + 1);
                    return v.startsWith("\"") && v.endsWith("\"") ? v.substring(1, v.length() - 1) : v;
                }
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) {
                if (data[i + j] != pat[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
