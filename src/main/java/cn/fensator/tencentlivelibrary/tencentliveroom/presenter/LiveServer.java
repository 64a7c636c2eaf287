/*
 * Requests to the app's server. Its address is the system property live.server.url, by default
 * this machine.
 */
package cn.fensator.tencentlivelibrary.tencentliveroom.presenter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

final class LiveServer {
    static final String URL_PROPERTY = "live.server.url";

    private LiveServer() {
    }

    /**
     * GETs the path with one query parameter (none when name is null) and returns the body,
     * trimmed.
     */
    static String get(String path, String name, String value) throws IOException {
        String address = System.getProperty(URL_PROPERTY, "http://localhost:8090") + path;
        if (name != null) {
            address += "?" + name + "=" + URLEncoder.encode(value == null ? "" : value, "UTF-8");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try (InputStream in = connection.getInputStream()) {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("server answered " + connection.getResponseCode());
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int read; (read = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, read);
            }
            return new String(body.toByteArray(), StandardCharsets.UTF_8).trim();
        } finally {
            connection.disconnect();
        }
    }
}
