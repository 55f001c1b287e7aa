package standin;

import java.io.File;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

/**
 * Test support: starts the stand-in server once per JVM, makes this JVM trust its key and points
 * the app's server setting at it. Call {@link #start()} before the app starts (in @BeforeClass:
 * Robolectric creates the Application before each test).
 */
public final class StandIn {

    private static StandInServer server;

    private StandIn() {
    }

    public static synchronized StandInServer start() throws Exception {
        if (server == null) {
            server = StandInServer.start(Integer.getInteger("server.port", 0));
            // A trust store with the server's certificate for the JVM's default TLS (OkHttp, and
            // any SSLContext made after this), and the default SSLContext for those made before.
            File trust = File.createTempFile("standin-trust", ".p12");
            trust.deleteOnExit();
            System.setProperty("javax.net.ssl.trustStorePassword", server.writeTrustStore(trust));
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            System.setProperty("javax.net.ssl.trustStore", trust.getPath());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, null, null);
            SSLContext.setDefault(context);
            HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
            // The app's server setting (UserSession reads it over its resource default).
            System.setProperty("server.host", server.host());
        }
        return server;
    }
}
