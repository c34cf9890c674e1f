/* Stand-in for zip4j's exception under the obfuscated name the app catches (b.a.a.c.a_2); the
 * served zip4j 1.3.3 does the zip work and throws net.lingala.zip4j.exception.ZipException, which
 * this extends (util/ZipArchiver.decompress passes its failures on as this type). */
package b.a.a.c;

import net.lingala.zip4j.exception.ZipException;

/** Zip exception (obfuscated name). */
public class a_2 extends ZipException {
    public a_2(String message) {
        super(message);
    }

    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
