/*
 * Stand-in for the app's server, which can't be had here: a forward proxy on 127.0.0.1 that is also the origin for
 * every host the app names. Plain http arrives with its absolute URL; https arrives as CONNECT and is served over TLS
 * with the certificate keytool made at build time (target/server-tls/server.p12, every https host the code names).
 * The JVM's proxy settings send the app's requests here; the Engine answers each from the Store by the route table.
 */
package server;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class AppServer {

    private static AppServer instance;

    private final ServerSocket socket;
    private final SSLSocketFactory tls;
    private final Engine engine;
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());

    private AppServer() throws Exception {
        String keystore = System.getProperty("server.keystore", "target/server-tls/server.p12");
        char[] pass = System.getProperty("server.keystorePassword", "changeit").toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        // The first provider's TLS: Conscrypt inside Robolectric, where SunJSSE's server side fails
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        tls = ctx.getSocketFactory();
        engine = new Engine(new Store());
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(this::acceptLoop, "app-server");
        t.setDaemon(true);
        t.start();
    }

    /** Starts the server once for this JVM and points the proxy settings at it. */
    public static synchronized AppServer start() {
        if (instance == null) {
            try {
                instance = new AppServer();
            } catch (Exception e) {
                throw new IllegalStateException("server: " + e, e);
            }
            for (String p : new String[]{"http", "https"}) {
                System.setProperty(p + ".proxyHost", "127.0.0.1");
                System.setProperty(p + ".proxyPort", String.valueOf(instance.socket.getLocalPort()));
            }
            System.setProperty("http.nonProxyHosts", "");
        }
        return instance;
    }

    /** The store, back to the seed: what a fresh server holds. */
    public static void reset() {
        start().engine.store.reset();
        instance.log.clear();
    }

    public static Store store() {
        return start().engine.store;
    }

    /** The requests seen so far, as "METHOD host/path body" (a copy: the server goes on adding to its log). */
    public static List<String> log() {
        List<String> log = start().log;
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket s = socket.accept();
                Thread t = new Thread(() -> handle(s), "app-server-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void handle(Socket s) {
        try (Socket raw = s) {
            InputStream in = raw.getInputStream(); // unbuffered: no TLS byte may be read ahead
            String first = readLine(in);
            if (first == null) {
                return;
            }
            if (first.startsWith("CONNECT ")) {
                String authority = first.split(" ")[1];
                while (!readLine(in).isEmpty()) {
                    // the proxy's own headers
                }
                raw.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                raw.getOutputStream().flush();
                String host = authority.substring(0, authority.lastIndexOf(':'));
                SSLSocket ssl = (SSLSocket) tls.createSocket(raw, host, raw.getPort(), true);
                ssl.setUseClientMode(false);
                ssl.startHandshake();
                InputStream sin = new BufferedInputStream(ssl.getInputStream());
                String line;
                while ((line = readLine(sin)) != null && !line.isEmpty()) {
                    serve("https", host, line, sin, ssl.getOutputStream());
                }
            } else {
                InputStream bin = new BufferedInputStream(in);
                String line = first;
                do {
                    serve("http", null, line, bin, raw.getOutputStream());
                } while ((line = readLine(bin)) != null && !line.isEmpty());
            }
        } catch (Exception e) {
            log.add("ERROR " + e);
        }
    }

    private void serve(String scheme, String host, String requestLine, InputStream in, OutputStream out) throws IOException {
        String[] parts = requestLine.split(" ");
        Map<String, String> headers = new LinkedHashMap<>();
        for (String h; !(h = readLine(in)).isEmpty(); ) {
            int c = h.indexOf(':');
            headers.put(h.substring(0, c).trim().toLowerCase(Locale.ROOT), h.substring(c + 1).trim());
        }
        byte[] body = readBody(in, headers);
        String target = parts[1];
        URI uri = URI.create(target.startsWith("/") ? scheme + "://" + (host != null ? host : headers.get("host")) + target
                : target.replace(" ", "%20"));
        Request request = new Request(parts[0], uri.getHost(), uri.getRawPath(), uri.getRawQuery(), headers, body);
        Engine.Answer answer;
        // one request at a time against the store, and never while a test reads it through the store's own methods
        synchronized (engine.store) {
            answer = engine.answer(request);
        }
        log.add(request.method + " " + request.host + request.path + " " + request.params);
        if (answer.status == 404) {
            System.out.println("SERVER 404 " + request.method + " " + request.host + request.path);
        }
        out.write(("HTTP/1.1 " + answer.status + (answer.status == 200 ? " OK" : " Not Found") + "\r\nContent-Type: "
                + answer.type + "\r\nContent-Length: " + answer.body.length + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.write(answer.body);
        out.flush();
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            for (int size; (size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0; ) {
                byte[] chunk = new byte[size];
                new DataInputStream(in).readFully(chunk);
                b.write(chunk);
                readLine(in);
            }
            readLine(in);
            return b.toByteArray();
        }
        byte[] body = new byte[Integer.parseInt(headers.getOrDefault("content-length", "0"))];
        new DataInputStream(in).readFully(body);
        return body;
    }

    static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') {
                b.write(c);
            }
        }
        return c == -1 && b.size() == 0 ? null : b.toString(StandardCharsets.ISO_8859_1);
    }
}
