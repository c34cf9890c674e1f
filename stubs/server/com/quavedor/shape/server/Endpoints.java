/* Stand-in server (see StubServer): every part's endpoints, registered in one place. */
package com.quavedor.shape.server;

public final class Endpoints {
    private Endpoints() {
    }

    public static void registerAll(StubServer server) {
        StartEndpoints.register(server);
        CourseEndpoints.register(server);
    }
}
