package agi.wwyl.testing;

import stubs.server.BackendServer;

/** One backend replacement per test JVM, on a free local port. */
public final class Backend {
    private static BackendServer server;

    private Backend() {}

    public static synchronized BackendServer get() {
        if (server == null) {
            try {
                server = BackendServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }
}
