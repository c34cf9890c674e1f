/* Stand-in server (see StubServer): the app's answer envelope {code, msg, data}. */
package com.quavedor.shape.server;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Reply {
    private Reply() {
    }

    public static Map<String, Object> ok(Object data) {
        return envelope("1", "success", data);
    }

    public static Map<String, Object> fail(String msg) {
        return envelope("0", msg, null);
    }

    /** The envelope; the text goes out as "msg" and as "message", the two names the entities read. */
    public static Map<String, Object> envelope(String code, String msg, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("msg", msg);
        reply.put("message", msg);
        reply.put("data", data);
        return reply;
    }

    /** A refusal for a request that needs a logged-in user but carries no known token. */
    public static Map<String, Object> notLoggedIn() {
        return fail("请先登录");
    }
}
