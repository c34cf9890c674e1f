/* Stand-in for pinyin4j's PinyinHelper under its obfuscated name; the real pinyin4j does the work. */
package b.b.a;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class e {
    /** toHanyuPinyinStringArray */
    public static String[] a(char ch, b.b.a.a.b_2 format) throws BadHanyuPinyinOutputFormatCombination {
        return PinyinHelper.toHanyuPinyinStringArray(ch, format.real());
    }
}
