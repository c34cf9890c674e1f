/* Stand-in for an okhttp3 class the app calls under an obfuscated name: d.z is the form body
 * (z.a its builder). okhttp3 3.14.9 does the work. */
package d;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/** Form body (obfuscated name): a url-encoded form, written by okhttp3's FormBody. */
public final class z extends RequestBody {
    private final FormBody body;

    private z(FormBody body) {
        this.body = body;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }

    public int size() {
        return body.size();
    }

    public String name(int index) {
        return body.name(index);
    }

    public String value(int index) {
        return body.value(index);
    }

    /** Builder (obfuscated name). */
    public static final class a {
        private final FormBody.Builder builder = new FormBody.Builder();

        /** add */
        public a a(String name, String value) {
            builder.add(name, value);
            return this;
        }

        /** build */
        public z a() {
            return new z(builder.build());
        }
    }
}
