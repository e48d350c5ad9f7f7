/*
 * Part of the ERP server stand-in (see ErpServer): reads a multipart/form-data body into the
 * request's fields (text parts) and files (parts with a file name or a binary body).
 */
package erpserver;

import java.nio.charset.StandardCharsets;

/**
 * Splits a multipart body at its boundary and stores each named part in the request, as a file or
 * as a text parameter.
 */
final class Multipart {

    private Multipart() {
    }

    static void parse(byte[] body, String contentType, ErpServer.Req into) {
        String boundary = null;
        for (String part : contentType.split(";")) {
            String t = part.trim();
            if (t.startsWith("boundary=")) {
                boundary = t.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            // Assumes exactly CRLF follows each delimiter, so the whitespace that the multipart
            // format allows there is not skipped.
            start += 2; // CRLF
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int dataEnd = next - 2; // CRLF before the delimiter
            byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(body, dataStart, data, 0, data.length);
            String name = attr(headers, "name");
            String filename = attr(headers, "filename");
            boolean binary = headers.toLowerCase().contains("content-type:")
                    && !headers.toLowerCase().contains("text/plain") && !headers.toLowerCase().contains("application/json");
            if (name != null) {
                if (filename != null || binary) {
                    into.files.put(name, data);
                    into.fileNames.put(name, filename != null ? filename : name);
                } else {
                    String v = new String(data, StandardCharsets.UTF_8);
                    // Retrofit sends a @Part String through the Gson converter, as a JSON string.
                    if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
                        v = ErpServer.GSON.fromJson(v, String.class);
                    }
                    into.params.put(name, v);
                }
            }
            pos = next;
        }
    }

    /**
     * Reads only quoted parameter values, so an unquoted name=value, which form-data permits,
     * gives null.
     */
    private static String attr(String headers, String key) {
        String k = key + "=\"";
        int i = headers.indexOf("; " + k);
        if (i < 0) {
            i = headers.indexOf(";" + k);
            if (i < 0) {
                return null;
            }
            i += 1;
        } else {
            i += 2;
        }
        int s = i + k.length();
        int e = headers.indexOf('"', s);
        return e < 0 ? null : headers.substring(s, e);
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
