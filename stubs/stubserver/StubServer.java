// Stand-in server for the app's content, sign-in and legacy config APIs and the RAPR tracker's AWS calls: HTTPS on the loopback address, one certificate for every host.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public final class StubServer {

    static final String[] CONTENT_HOSTS = {"content-api.example", "newsdesk.example", "cms.example", "news-cms.example",
            "publisher.example", "www.news-portal.example", "www.newsportal.example", "news-site.example", "newsapp.example"};
    static final String AUTH_HOST = "auth-login.example";
    static final String LEGACY_HOST = "newsapi-training.example";
    static final String IMAGE_HOST = "media.assettype.com";
    static final String TRUST_STORE = "target/stubserver-trust.p12";
    static final String TRUST_PASSWORD = "changeit";
    static final String STARTED = "stubserver.started";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static HttpsServer server;
    private static Content content;
    private static Auth auth;
    private static Legacy legacy;
    private static Aws aws;

    private StubServer() {}

    public static void main(String[] args) throws Exception {
        serve(false);
        System.out.println("stubserver: listening on port " + server.getAddress().getPort()
                + ", trust store " + new File(TRUST_STORE).getAbsolutePath());
    }

    /**
     * Starts the server once per JVM on daemon threads and makes this JVM trust its certificate. When the port is
     * taken (a standalone server is running), this JVM trusts that server's trust store instead.
     */
    public static synchronized void start() {
        // A system property as well as the field, so that another class loader (a new Robolectric sandbox) sees it.
        if (server != null || System.getProperty(STARTED) != null) return;
        try {
            serve(true);
        } catch (BindException e) {
            File f = new File(TRUST_STORE);
            if (!f.isFile()) throw new IllegalStateException("stubserver: port in use and no " + f.getAbsolutePath(), e);
            System.out.println("stubserver: port in use; trusting the running server's " + f.getAbsolutePath());
            try (FileInputStream in = new FileInputStream(f)) {
                KeyStore ks = KeyStore.getInstance("PKCS12");
                ks.load(in, TRUST_PASSWORD.toCharArray());
                trust(ks);
            } catch (Exception e2) {
                throw new IllegalStateException("stubserver: cannot read " + f.getAbsolutePath(), e2);
            }
        } catch (Exception e) {
            throw new IllegalStateException("stubserver: cannot start", e);
        }
        System.setProperty(STARTED, "true");
    }

    private static synchronized void serve(boolean daemon) throws Exception {
        if (server != null) return;
        int port = Integer.getInteger("stubserver.port", 443);
        HttpsServer s = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String dataDir = System.getProperty("stubserver.data", "stubs/stubserver/data");
        content = new Content(new File(dataDir));
        auth = new Auth();
        legacy = new Legacy(content, new File(dataDir));
        aws = new Aws();

        HeldCertificate ca = new HeldCertificate.Builder().certificateAuthority(0)
                .commonName("pv stand-in CA").build();
        HeldCertificate.Builder serverCert = new HeldCertificate.Builder().signedBy(ca).commonName(CONTENT_HOSTS[0]);
        for (String host : allHosts()) serverCert.addSubjectAlternativeName(host);
        HandshakeCertificates serverSide = new HandshakeCertificates.Builder()
                .heldCertificate(serverCert.build(), ca.certificate()).build();

        // Trust store for this JVM and for any other JVM that points javax.net.ssl.trustStore at the file.
        KeyStore ks = KeyStore.getInstance("PKCS12");
        ks.load(null, null);
        ks.setCertificateEntry("pv-stand-in-ca", ca.certificate());
        File trustFile = new File(TRUST_STORE);
        trustFile.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(trustFile)) {
            ks.store(out, TRUST_PASSWORD.toCharArray());
        }
        trust(ks);

        SSLContext serverContext = SSLContext.getInstance("TLS");
        serverContext.init(new KeyManager[]{serverSide.keyManager()}, null, null);
        // The TLS engine's tables are set up now, with the JDK's own providers, not at the first request.
        serverContext.createSSLEngine();
        s.setHttpsConfigurator(new HttpsConfigurator(serverContext));
        s.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(daemon);
            return t;
        }));
        s.createContext("/", StubServer::handle);
        if (daemon) {
            // Threads take the daemon flag of the thread that makes them, so the dispatcher becomes a daemon too.
            Thread starter = new Thread(s::start, "stubserver-start");
            starter.setDaemon(true);
            starter.start();
            starter.join();
        } else {
            s.start();
        }
        server = s;
    }

    /** Makes the trust store the JVM's default: for OkHttp (default TrustManagerFactory) and HttpsURLConnection. */
    private static void trust(KeyStore ks) throws Exception {
        // A private copy: the shared file may be rewritten by another JVM's server while this one runs.
        File own = File.createTempFile("stubserver-trust", ".p12");
        own.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(own)) {
            ks.store(out, TRUST_PASSWORD.toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", own.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", TRUST_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(ks);
        SSLContext clientContext = SSLContext.getInstance("TLS");
        clientContext.init(null, tmf.getTrustManagers(), null);
        SSLContext.setDefault(clientContext);
        HttpsURLConnection.setDefaultSSLSocketFactory(clientContext.getSocketFactory());
    }

    static String[] allHosts() {
        String[] hosts = new String[CONTENT_HOSTS.length + 5];
        System.arraycopy(CONTENT_HOSTS, 0, hosts, 0, CONTENT_HOSTS.length);
        hosts[CONTENT_HOSTS.length] = AUTH_HOST;
        hosts[CONTENT_HOSTS.length + 1] = LEGACY_HOST;
        hosts[CONTENT_HOSTS.length + 2] = IMAGE_HOST;
        hosts[CONTENT_HOSTS.length + 3] = Aws.COGNITO_HOST;
        hosts[CONTENT_HOSTS.length + 4] = Aws.SQS_HOST;
        return hosts;
    }

    private static void handle(HttpExchange ex) throws IOException {
        Request req = new Request(ex);
        Reply reply;
        try {
            if (req.host.equals(IMAGE_HOST)) {
                // Every path on the image host gets a generated one-colour PNG here, not the
                // stored picture that a real image host would return.
                reply = placeholderImage(req);
            } else if (req.host.equals(AUTH_HOST)) {
                reply = auth.handle(req);
            } else if (req.host.equals(LEGACY_HOST)) {
                reply = legacy.handle(req);
            } else if (req.host.equals(Aws.COGNITO_HOST) || req.host.equals(Aws.SQS_HOST)) {
                reply = aws.handle(req);
            } else {
                reply = content.handle(req);
            }
            if (reply == null) reply = Reply.error(404, "no such resource: " + req.path);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.error(500, String.valueOf(e));
        }
        System.out.println("stubserver: " + req.method + " " + req.host + req.rawPathAndQuery + " -> " + reply.status);
        for (Map.Entry<String, String> h : reply.headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        byte[] body = req.method.equals("HEAD") ? new byte[0] : reply.body;
        ex.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A PNG of one colour (picked from the path), sized from the w, h and dpr parameters. */
    private static Reply placeholderImage(Request req) {
        double dpr = Math.max(1, Math.min(3, req.doubleParam("dpr", 1)));
        int w = (int) Math.min(1600, Math.max(1, req.intParam("w", 400) * dpr));
        int h = (int) Math.min(1600, Math.max(1, req.has("h") ? req.intParam("h", 225) * dpr : w * 9 / 16));
        int hash = req.path.hashCode();
        int r = 96 + (hash & 0x7f), g = 96 + ((hash >> 8) & 0x7f), b = 96 + ((hash >> 16) & 0x7f);
        byte[] row = new byte[1 + w * 3];
        for (int x = 0; x < w; x++) {
            row[1 + x * 3] = (byte) r;
            row[2 + x * 3] = (byte) g;
            row[3 + x * 3] = (byte) b;
        }
        Deflater deflater = new Deflater();
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) raw.write(row, 0, row.length);
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) zipped.write(buf, 0, deflater.deflate(buf));
        deflater.end();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        byte[] header = {(byte) (w >>> 24), (byte) (w >>> 16), (byte) (w >>> 8), (byte) w,
                (byte) (h >>> 24), (byte) (h >>> 16), (byte) (h >>> 8), (byte) h, 8, 2, 0, 0, 0};
        pngChunk(png, "IHDR", header);
        pngChunk(png, "IDAT", zipped.toByteArray());
        pngChunk(png, "IEND", new byte[0]);
        return new Reply(200, "image/png", png.toByteArray());
    }

    private static void pngChunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        int n = data.length;
        out.write(new byte[]{(byte) (n >>> 24), (byte) (n >>> 16), (byte) (n >>> 8), (byte) n}, 0, 4);
        out.write(t, 0, 4);
        out.write(data, 0, n);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c}, 0, 4);
    }

    /** One request: host without port, decoded path, query parameters, headers and body. */
    static final class Request {
        final String method, host, path, rawPathAndQuery;
        final Map<String, String> params = new LinkedHashMap<>();
        final HttpExchange exchange;
        final byte[] body;

        Request(HttpExchange ex) throws IOException {
            exchange = ex;
            method = ex.getRequestMethod().toUpperCase();
            String h = ex.getRequestHeaders().getFirst("Host");
            h = h == null ? "" : h.toLowerCase();
            int colon = h.lastIndexOf(':');
            host = colon > 0 ? h.substring(0, colon) : h;
            path = ex.getRequestURI().getPath();
            String q = ex.getRequestURI().getRawQuery();
            rawPathAndQuery = ex.getRequestURI().getRawPath() + (q == null ? "" : "?" + q);
            if (q != null) {
                for (String pair : q.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                    String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                    params.put(k, v);
                }
            }
            body = ex.getRequestBody().readAllBytes();
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        boolean has(String name) {
            String v = params.get(name);
            return v != null && !v.isEmpty();
        }

        String param(String name) {
            return has(name) ? params.get(name) : null;
        }

        int intParam(String name, int fallback) {
            try {
                return has(name) ? Integer.parseInt(params.get(name).trim()) : fallback;
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        double doubleParam(String name, double fallback) {
            try {
                return has(name) ? Double.parseDouble(params.get(name).trim()) : fallback;
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** The body as a JSON object, or null when it is not one. */
        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                return e.isJsonObject() ? e.getAsJsonObject() : null;
            } catch (RuntimeException e) {
                return null;
            }
        }
    }

    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(int status, JsonElement body) {
            return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }

        static Reply json(JsonElement body) {
            return json(200, body);
        }

        /** The error shape the app's repositories log: {"error":{"message":...}}. */
        static Reply error(int status, String message) {
            JsonObject error = new JsonObject();
            error.addProperty("message", message);
            JsonObject o = new JsonObject();
            o.add("error", error);
            o.addProperty("message", message);
            return json(status, o);
        }

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }
}
