/* Stand-in server (see StubServer): every part's endpoints, registered in one place. */
package com.quavedor.shape.server;

public final class Endpoints {
    private Endpoints() {
    }

    public static void registerAll(StubServer server) {
        StartEndpoints.register(server);
        CourseEndpoints.register(server);
        MeEndpoints.register(server);
        HomeEndpoints.register(server);
        SettingEndpoints.register(server);
        DownloadEndpoints.register(server);
        PlanEndpoints.register(server);
        StarEndpoints.register(server);
        LoginEndpoints.register(server);
        GrowEndpoints.register(server);
        OlderSettingEndpoints.register(server);
        OlderPlanEndpoints.register(server);
        OlderMainEndpoints.register(server);
        OlderStarEndpoints.register(server);
        OlderUnivEndpoints.register(server);
    }
}
