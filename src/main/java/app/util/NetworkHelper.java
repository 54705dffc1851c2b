/*
 * Static helpers for network use: a blocking HTTP GET that returns the body as text, and a check
 * for an active connection.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Network access for the screens and adapters.
 */
public class NetworkHelper {

    /**
     * GETs the URL and returns the body, or null on any failure.
     */
    public static String fetchData(String url) {
        HttpURLConnection connection = null;
        try {
            // Runs on the calling thread; on Android's main thread the network call throws, and
            // the catch turns that into null.
            connection = (HttpURLConnection) new URL(url).openConnection();
            // getInputStream throws for an HTTP error status such as 404, so those responses also
            // give null rather than an error body.
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                // The body is always decoded as UTF-8, whatever charset the response declares.
                return body.toString(StandardCharsets.UTF_8.name());
            }
        } catch (Exception e) {
            return null;
        } finally {
            // Runs after the body is read or the exception is caught, so the connection is
            // released in both cases.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when there is no active network; the tests force that
        // null to simulate being offline.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
