package standin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the firm's server, which can't be had here. One small HTTPS server on the loopback
 * address answers the app's endpoints (app.api.ApiEndpoints, under BASE_PATH) with JSON in the
 * shape that the app parses, computed from the request and from the state in {@link Store}; files
 * (logos) are served under /logo/. Its TLS key is made at start by the JDK's keytool;
 * {@link #writeTrustStore} gives the JVM that runs the app a trust store holding it. The app
 * reaches it through its server setting (host "localhost:" + {@link #port()}), never through an
 * address written in code.
 *
 * It parses HTTP itself rather than through com.sun.net.httpserver, because the app puts raw JSON
 * and spaces into its query strings and the JVM's HttpURLConnection sends them unencoded, which
 * that server refuses.
 *
 * Endpoints come in groups, one class per area (SignIn, Dashboards), each registering its handlers
 * with {@link #route}; {@link #start} creates each class.
 */
public final class StandInServer {

    /** The base path of the API, as the app's setting names it (system property server.base.path). */
    public static final String BASE_PATH = System.getProperty("server.base.path", "/webapi/");

    /** A request's handler. */
    public interface Handler {
        Reply handle(Call call) throws Exception;
    }

    /** Thrown by {@link Call#user()} when the request has no live session: answered with 401. */
    public static final class SessionExpired extends Exception {
    }

    public final Store store = new Store();
    /** The statements of account (their captchas are read by tests). */
    Statements statements;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> files = new LinkedHashMap<>();
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    private final AtomicInteger active = new AtomicInteger();
    private final ExecutorService workers = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "standin");
        t.setDaemon(true);
        return t;
    });
    private SSLServerSocket socket;
    private javax.net.ServerSocketFactory sockets;
    private KeyStore keys;
    private final char[] secret = Long.toHexString(new SecureRandom().nextLong()).toCharArray();

    /** Starts the server on the loopback address: port 0 picks a free one. */
    public static StandInServer start(int port) throws Exception {
        StandInServer server = new StandInServer();
        // The broker desk's files (/logo/MeetingNotes/, /logo/notifications/) go before the logos.
        new Notes(server).register();
        new Clients(server).register();
        new Kyc(server).register();
        new Onboarding(server).register();
        new SignIn(server).register();
        new Dashboards(server).register();
        new Account(server).register();
        new Goals(server).register();
        new Investments(server).register();
        new Transactions(server).register();
        new Records(server).register();
        new Research(server).register();
        new Cas(server);
        new CasImport(server);
        new Elss(server);
        server.statements = new Statements(server);
        server.statements.register();
        // The switch form, the NSE order form and My orders (after Research, whose endpoint it shares).
        new Orders(server).register();
        // The capital-gain report (it shares the investor list with Orders).
        new CapitalGain(server);
        server.listen(port);
        return server;
    }

    /** The handler of an endpoint so far (for a part that shares the endpoint with another). */
    public Handler handler(String endpoint) {
        int q = endpoint.indexOf('?');
        return routes.get(q < 0 ? endpoint : endpoint.substring(0, q));
    }

    /** Adds the handler of an endpoint: its ApiEndpoints value, query part left off. */
    public void route(String endpoint, Handler handler) {
        int q = endpoint.indexOf('?');
        routes.put(q < 0 ? endpoint : endpoint.substring(0, q), handler);
    }

    /** Adds the handler of the files whose path starts with prefix (e.g. "/logo/"). */
    public void files(String prefix, Handler handler) {
        files.put(prefix, handler);
    }

    public int port() {
        return socket.getLocalPort();
    }

    /** The host setting that points the app at this server. */
    public String host() {
        return "localhost:" + port();
    }

    /** The calls answered so far, "GET path?query -> status", oldest first. */
    public List<String> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    /** Whether a request is being read or answered. */
    public boolean busy() {
        return active.get() > 0;
    }

    /** The phone loses the server (the steps "offline", "online"): it stops listening, so each
     *  connection is refused, until {@link #online}. */
    public synchronized void offline() throws IOException {
        socket.close();
    }

    public synchronized void online() throws IOException {
        if (socket.isClosed()) {
            accept(socket.getLocalPort());
        }
    }

    public void stop() throws IOException {
        socket.close();
        workers.shutdownNow();
    }

    /**
     * Writes a PKCS12 trust store holding the JDK's usual authorities and this server's
     * certificate, for javax.net.ssl.trustStore; returns its password.
     */
    public String writeTrustStore(File file) throws Exception {
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        File cacerts = new File(System.getProperty("java.home"), "lib/security/cacerts");
        if (cacerts.exists()) {
            KeyStore jdk = KeyStore.getInstance(KeyStore.getDefaultType());
            try (InputStream in = new FileInputStream(cacerts)) {
                jdk.load(in, null);
            }
            for (String alias : Collections.list(jdk.aliases())) {
                trust.setCertificateEntry(alias, jdk.getCertificate(alias));
            }
        }
        trust.setCertificateEntry("standin", certificate());
        try (OutputStream out = new FileOutputStream(file)) {
            trust.store(out, secret);
        }
        return new String(secret);
    }

    /** An SSLContext that trusts this server, for clients that take one. */
    public SSLContext clientContext() throws Exception {
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("standin", certificate());
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trust);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, tmf.getTrustManagers(), null);
        return context;
    }

    private Certificate certificate() throws Exception {
        return keys.getCertificate("standin");
    }

    private void listen(int port) throws Exception {
        // A key for "localhost", made by the JDK's keytool for this run only.
        File dir = Files.createTempDirectory("standin").toFile();
        File store = new File(dir, "key.p12");
        Process keytool = new ProcessBuilder(
                new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                "-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048",
                "-dname", "CN=localhost", "-ext", "SAN=dns:localhost", "-validity", "2",
                "-storetype", "PKCS12", "-keystore", store.getPath(),
                "-storepass", new String(secret), "-keypass", new String(secret))
                .redirectErrorStream(true).start();
        String out = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool failed: " + out);
        }
        keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keys.load(in, secret);
        }
        store.delete();
        dir.delete();
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, secret);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        sockets = context.getServerSocketFactory();
        accept(port);
    }

    /** Listens on the port (again after {@link #offline}) and answers each connection. */
    private void accept(int port) throws IOException {
        socket = (SSLServerSocket) sockets.createServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    workers.execute(() -> serve(client));
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        }, "standin-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** Answers one request, then closes the connection. */
    private void serve(Socket client) {
        active.incrementAndGet();
        try (Socket s = client) {
            s.setSoTimeout(30000);
            InputStream in = s.getInputStream();
            String line = readLine(in);
            if (line == null || line.isEmpty()) {
                return;
            }
            // The target runs from the first space to the last one, spaces in the query included.
            int first = line.indexOf(' ');
            int last = line.lastIndexOf(' ');
            String method = line.substring(0, first);
            String target = last > first ? line.substring(first + 1, last) : line.substring(first + 1);
            Map<String, String> headers = new HashMap<>();
            for (String h = readLine(in); h != null && !h.isEmpty(); h = readLine(in)) {
                int colon = h.indexOf(':');
                if (colon > 0) {
                    headers.put(h.substring(0, colon).trim().toLowerCase(Locale.ROOT), h.substring(colon + 1).trim());
                }
            }
            byte[] body = new byte[0];
            if (headers.containsKey("content-length")) {
                body = in.readNBytes(Integer.parseInt(headers.get("content-length")));
            }
            Call call = new Call(this, method, target, headers, new String(body, StandardCharsets.UTF_8));
            call.raw = body;
            if (Boolean.getBoolean("server.bodies") && body.length > 0 && !headers.getOrDefault("content-type", "").startsWith("multipart")) {
                System.out.println("[standin] " + method + " " + target + " " + call.body);
            }
            Reply reply = dispatch(call);
            calls.add(method + " " + target + " -> " + reply.status);
            write(s.getOutputStream(), reply);
            // Closing drains what the client may still send; the reply is out, so wait little.
            s.setSoTimeout(200);
        } catch (IOException e) {
            // the client went away
        } finally {
            active.decrementAndGet();
        }
    }

    private Reply dispatch(Call call) {
        try {
            if (call.path.startsWith(BASE_PATH)) {
                Handler handler = routes.get(call.path.substring(BASE_PATH.length()));
                if (handler != null) {
                    return handler.handle(call);
                }
            }
            for (Map.Entry<String, Handler> e : files.entrySet()) {
                if (call.path.startsWith(e.getKey())) {
                    return e.getValue().handle(call);
                }
            }
            return Reply.error(404, "The stand-in does not answer " + call.path);
        } catch (SessionExpired e) {
            return Reply.error(401, "Your session has expired, please log in again");
        } catch (Exception e) {
            return Reply.error(500, String.valueOf(e));
        }
    }

    private static void write(OutputStream out, Reply reply) throws IOException {
        StringBuilder head = new StringBuilder("HTTP/1.1 ").append(reply.status).append(' ')
                .append(reply.status < 300 ? "OK" : "Error").append("\r\n");
        head.append("Content-Type: ").append(reply.type).append("\r\n");
        head.append("Content-Length: ").append(reply.body.length).append("\r\n");
        for (String cookie : reply.cookies) {
            head.append("Set-Cookie: ").append(cookie).append("\r\n");
        }
        for (Map.Entry<String, String> h : reply.headers.entrySet()) {
            head.append(h.getKey()).append(": ").append(h.getValue()).append("\r\n");
        }
        head.append("Connection: close\r\n\r\n");
        out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
        out.write(reply.body);
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') {
                line.write(c);
            }
        }
        return c == -1 && line.size() == 0 ? null : line.toString(StandardCharsets.UTF_8);
    }

    /** One request: its path, parameters (query, form or JSON body), cookies and session. */
    public static final class Call {
        public final String method;
        public final String path;
        public final String body;
        /** The body's bytes, for uploaded files. */
        public byte[] raw = new byte[0];
        /** The query text as sent, after the '?' ("" when none). */
        public final String query;
        private final StandInServer server;
        private final Map<String, String> headers;
        private final Map<String, String> params = new HashMap<>();
        private JSONObject json;

        Call(StandInServer server, String method, String target, Map<String, String> headers, String body) {
            this.server = server;
            this.method = method;
            this.headers = headers;
            this.body = body;
            int q = target.indexOf('?');
            this.path = q < 0 ? target : target.substring(0, q);
            this.query = q < 0 ? "" : target.substring(q + 1);
            if (q >= 0) {
                parse(target.substring(q + 1));
            }
            String type = header("content-type");
            if (type.contains("x-www-form-urlencoded")) {
                parse(body);
            } else if (body.trim().startsWith("{")) {
                try {
                    json = new JSONObject(body);
                } catch (JSONException e) {
                    json = null;
                }
            }
        }

        /** Query text the app writes unencoded: a stray '?' before a name is dropped. */
        private void parse(String text) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String name = (eq < 0 ? pair : pair.substring(0, eq)).replaceFirst("^\\?+", "");
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                try {
                    value = URLDecoder.decode(value, "UTF-8");
                } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
                    // left as sent
                }
                if (!name.isEmpty()) {
                    params.put(name, value);
                }
            }
        }

        public String header(String name) {
            String v = headers.get(name.toLowerCase(Locale.ROOT));
            return v == null ? "" : v;
        }

        /** A parameter from the query, the form or the JSON body; "" when absent. */
        public String param(String name) {
            if (params.containsKey(name)) {
                return params.get(name);
            }
            return json != null && json.has(name) && !json.isNull(name) ? json.opt(name).toString() : "";
        }

        /** A parameter holding JSON text (filters=[...], selectedUser={...}); null when absent. */
        public Object jsonParam(String name) {
            String v = param(name).trim();
            try {
                return v.startsWith("[") ? new JSONArray(v) : v.startsWith("{") ? new JSONObject(v) : null;
            } catch (JSONException e) {
                return null;
            }
        }

        public String cookie(String name) {
            for (String part : header("cookie").split(";")) {
                int eq = part.indexOf('=');
                if (eq > 0 && part.substring(0, eq).trim().equals(name)) {
                    return part.substring(eq + 1).trim();
                }
            }
            return "";
        }

        /** The host the app used to reach this server: what it must go on using. */
        public String host() {
            String host = header("host");
            return host.isEmpty() ? server.host() : host;
        }

        /** The signed-in user of this request's session cookie, or 401. */
        public Store.User user() throws SessionExpired {
            Store.User user = server.store.session(cookie("connect.sid"));
            if (user == null) {
                throw new SessionExpired();
            }
            return user;
        }

        /** The signed-in user, or null when the request carries no live session. */
        public Store.User userOrNull() {
            return server.store.session(cookie("connect.sid"));
        }
    }

    /** An answer: status, body and cookies. */
    public static final class Reply {
        public final int status;
        public final String type;
        public final byte[] body;
        public final List<String> cookies = new ArrayList<>();
        public final Map<String, String> headers = new LinkedHashMap<>();

        private Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        public static Reply json(int status, JSONObject json) {
            return new Reply(status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
        }

        /** The app's success shape: {"status":0,"message":"...","result":result}. */
        public static Reply ok(Object result) {
            try {
                return json(200, new JSONObject().put("status", 0).put("message", "Success").put("result", result));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        /** A refusal the app shows: {"status":1,"message":message}, HTTP 200. */
        public static Reply refuse(String message) {
            try {
                return json(200, new JSONObject().put("status", 1).put("Status", false).put("message", message));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        /** An HTTP error; the app reads its "error" field. */
        public static Reply error(int status, String message) {
            try {
                return json(status, new JSONObject().put("status", 1).put("error", message).put("message", message));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        public static Reply bytes(String type, byte[] body) {
            return new Reply(200, type, body);
        }

        public Reply cookie(String cookie) {
            cookies.add(cookie);
            return this;
        }

        /** Adds a response header (e.g. Content-Disposition of a download). */
        public Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }
}
