/*
 * Part of the stand-in server (see StubServer): file upload. A multipart "file" part is kept in memory under
 * a new key in its "folder" part, and served back at static/<key>. The pictures that the seed
 * names are served the same way from the static/ folder beside seed.json.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

class FileRoutes {
    static void register(StubServer server) {
        Map<String, byte[]> files = new HashMap<>();
        server.route("POST", "api/v1/file/upload", call -> {
            call.user();
            Map<String, byte[]> parts = new HashMap<>();
            Map<String, String> fileNames = new HashMap<>();
            multipart(call, parts, fileNames);
            byte[] file = parts.get("file");
            if (file == null || file.length == 0) {
                throw new StubServer.Failure(400, "400", "请选择要上传的文件");
            }
            String folder = parts.containsKey("folder") ? text(parts.get("folder")) : "file";
            String key = folder + "/" + UUID.randomUUID() + "-" + fileNames.getOrDefault("file", "file");
            files.put(key, file);
            JsonObject data = new JsonObject();
            data.addProperty("fileKey", key);
            data.addProperty("fileUrl", server.url(key));
            return data;
        });
        server.prefixRoute("GET", "static/", call -> {
            String key = call.path.substring("/static/".length());
            byte[] file = files.containsKey(key) ? files.get(key) : seedFile(key);
            if (file == null) {
                throw new StubServer.Failure(404, "404", "文件不存在");
            }
            return file;
        });
    }

    /** A picture that the seed names, from the static/ folder beside seed.json; null when there is none. */
    private static byte[] seedFile(String key) {
        try (InputStream in = StubServer.class.getResourceAsStream("static/" + key)) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }

    private static String text(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8).trim();
    }

    /** Splits a multipart/form-data body into its parts by name. */
    private static void multipart(StubServer.Call call, Map<String, byte[]> parts, Map<String, String> fileNames)
            throws StubServer.Failure {
        String type = call.contentType == null ? "" : call.contentType;
        int at = type.indexOf("boundary=");
        if (!type.startsWith("multipart/form-data") || at < 0) {
            throw new StubServer.Failure(400, "400", "请求参数错误");
        }
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = call.body;
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headerStart = start + boundary.length + 2;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            int next = indexOf(body, boundary, headerStart);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            String name = attribute(headers, "name");
            if (name != null) {
                int dataStart = headerEnd + 4;
                byte[] data = new byte[Math.max(0, next - 2 - dataStart)];
                System.arraycopy(body, dataStart, data, 0, data.length);
                parts.put(name, data);
                String fileName = attribute(headers, "filename");
                if (fileName != null) {
                    fileNames.put(name, fileName);
                }
            }
            start = next;
        }
    }

    private static String attribute(String headers, String name) {
        int at = headers.indexOf(" " + name + "=\"");
        if (at < 0) {
            at = headers.indexOf(";" + name + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int from = at + name.length() + 3;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
