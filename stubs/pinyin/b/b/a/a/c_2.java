/* Stand-in for pinyin4j's tone type under its obfuscated name: a = tone number, b = no tone,
 * c = tone mark. */
package b.b.a.a;

import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

public class c_2 {
    public static final c_2 a = new c_2(HanyuPinyinToneType.WITH_TONE_NUMBER);
    public static final c_2 b = new c_2(HanyuPinyinToneType.WITHOUT_TONE);
    public static final c_2 c = new c_2(HanyuPinyinToneType.WITH_TONE_MARK);

    final HanyuPinyinToneType type;

    private c_2(HanyuPinyinToneType type) {
        this.type = type;
    }
}
