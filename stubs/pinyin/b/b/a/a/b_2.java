/* Stand-in for pinyin4j's output format under its obfuscated name: holds the case and tone
 * choices (a_2, c_2) and hands them to the real pinyin4j HanyuPinyinOutputFormat. */
package b.b.a.a;

import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;

public class b_2 {
    final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    /** setCaseType */
    public void a(a_2 caseType) {
        format.setCaseType(caseType.type);
    }

    /** setToneType */
    public void a(c_2 toneType) {
        format.setToneType(toneType.type);
    }

    public HanyuPinyinOutputFormat real() {
        return format;
    }
}
