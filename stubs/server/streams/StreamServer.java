// Stand-in for the app's stream server (streams.example), which can't be had here. An HTTPS server
// on 127.0.0.1:443 answers GET /harus/<direct> from streams.json beside this folder, computing
// {"STREAME":[...]} from the request's first query parameter; any other path gets 404. The tests
// and the start run it in-process, once per JVM; ../hosts maps streams.example to 127.0.0.1.
package streams;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StreamServer {

    private static final String[] KEYS =
            {"id", "channel_title", "channel_rating", "Counter", "channel_thumbnail", "imgbackground"};
    private static final List<String> GENRES =
            Arrays.asList("action", "animation", "adventure", "thriller", "romance", "horror");
    private static final char[] PASSWORD = "changeit".toCharArray();

    /** Starts the server unless this JVM already runs it. The folder comes from -Dserver.dir. */
    public static synchronized void start(String direct) throws Exception {
        if (System.getProperty("streams.started") != null) {
            return;
        }
        File dir = new File(System.getProperty("server.dir", "stubs/server"));
        JSONArray entries = new JSONArray(new String(
                Files.readAllBytes(new File(dir, "streams.json").toPath()), StandardCharsets.UTF_8));
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(dir, "streams.p12"))) {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        managers.init(keys, PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(managers.getKeyManagers(), null, null);
        // Under Robolectric the first handshake fails unless an engine is made before it.
        ssl.createSSLEngine();

        String path = "/harus/" + direct;
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext(path, exchange -> {
            byte[] body = new byte[0];
            int status = 404;
            if (exchange.getRequestURI().getPath().equals(path)) {
                try {
                    body = answer(entries, exchange.getRequestURI().getRawQuery()).getBytes(StandardCharsets.UTF_8);
                    status = 200;
                } catch (JSONException e) {
                    status = 500;
                }
            }
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("streams.started", "true");
    }

    private static String answer(JSONArray entries, String rawQuery) throws JSONException {
        String param = "";
        String value = "";
        if (rawQuery != null) {
            String first = rawQuery.split("&")[0];
            int eq = first.indexOf('=');
            param = eq < 0 ? first : first.substring(0, eq);
            value = eq < 0 ? "" : URLDecoder.decode(first.substring(eq + 1), StandardCharsets.UTF_8);
        }
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < entries.length(); i++) {
            found.add(entries.getJSONObject(i));
        }
        if (param.equals("cai")) {
            // The app sends '*' for a space; here it stands for any run of characters.
            String[] words = value.split("\\*", -1);
            StringBuilder regex = new StringBuilder();
            for (String word : words) {
                regex.append(regex.length() == 0 ? "" : ".*").append(Pattern.quote(word));
            }
            Pattern pattern = Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE);
            found.removeIf(e -> !pattern.matcher(e.optString("channel_title")).find());
        } else if (param.equals("latest")) {
            found.sort(Comparator.comparingInt((JSONObject e) -> e.optInt("id")).reversed());
        } else if (param.equals("featured")) {
            found.removeIf(e -> !e.optBoolean("featured"));
        } else if (param.equals("trending")) {
            found.sort(Comparator.comparingLong((JSONObject e) -> e.optLong("Counter")).reversed());
        } else if (GENRES.contains(param)) {
            String genre = param;
            found.removeIf(e -> !genre.equals(e.optString("genre")));
        } else {
            found.clear();
        }
        JSONArray list = new JSONArray();
        for (JSONObject entry : found) {
            JSONObject out = new JSONObject();
            for (String key : KEYS) {
                out.put(key, entry.get(key));
            }
            list.put(out);
        }
        return new JSONObject().put("STREAME", list).toString();
    }
}
