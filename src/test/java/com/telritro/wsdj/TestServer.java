package com.telritro.wsdj;

import java.io.IOException;
import java.net.URI;
import java.util.HashSet;
import java.util.Set;

import stubserver.StubServer;

/**
 * The stand-in server of a test run. The app reads its address (wsdj.server) once, so all test
 * classes share one server, on the port the build's test settings give.
 */
final class TestServer {

    private static StubServer server;
    private static final Set<Class<?>> prepared = new HashSet<>();

    private TestServer() {
    }

    static synchronized StubServer get() throws IOException {
        if (server == null) {
            String address = System.getProperty("wsdj.server");
            server = StubServer.start(address == null ? 0 : URI.create(address).getPort());
            System.setProperty("wsdj.server", server.baseUrl());
        }
        return server;
    }

    /**
     * True the first time a test class asks. surefire's rerun of a failed test (app/pom.xml) runs
     * the class's @BeforeClass again in the same JVM, where its users and teams are already there.
     */
    static synchronized boolean firstTime(Class<?> testClass) {
        return prepared.add(testClass);
    }
}
