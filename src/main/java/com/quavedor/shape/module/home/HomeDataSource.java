/*
 * Hard-coded content for home screens: arrays of icon resource ids and label strings, plus two
 * factory methods that build lists of FilterItem and AbilityItem. Nothing is read from the network
 * or disk. Each factory call allocates a new list, so a caller may change what it gets without
 * affecting later calls. The public static arrays are shared, so a write to any of their elements
 * is seen by every reader.
 */
package com.quavedor.shape.module.home;

import com.quavedor.shape.R;

import java.util.ArrayList;

public class HomeDataSource {
    /**
     * Twenty-eight entries, all the same launcher icon, so index positions carry no distinct
     * images.
     */
    public static final int[] icons = {
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher
    };
    /**
     * Four tab icons, again all the launcher image; unlike icons, this reference is not final and
     * can be reassigned.
     */
    public static int[] tabIcons = new int[]{R.mipmap.ic_launcher, R.mipmap.ic_launcher, R.mipmap.ic_launcher, R.mipmap.ic_launcher};
    /**
     * Five top-level category labels.
     */
    public static String[] categoryNames = {"女性必修", "职业发展", "生活美学", "情感心理", "形象健康"};
    /**
     * Seven rows of sub-category labels: the first five rows hold the same eight labels, and the
     * last two hold seven different labels each; callers must use each row's own length.
     */
    public static String[][] subCategoryNames = {
            {"全部", "女性必修", "法律常识", "书籍必读", "时间效率", "逻辑思维", "沟通表达", "演讲写作"},
            {"全部", "女性必修", "法律常识", "书籍必读", "时间效率", "逻辑思维", "沟通表达", "演讲写作"},
            {"全部", "女性必修", "法律常识", "书籍必读", "时间效率", "逻辑思维", "沟通表达", "演讲写作"},
            {"全部", "女性必修", "法律常识", "书籍必读", "时间效率", "逻辑思维", "沟通表达", "演讲写作"},
            {"全部", "女性必修", "法律常识", "书籍必读", "时间效率", "逻辑思维", "沟通表达", "演讲写作"},
            {"解密", "党史", "战争", "野史", "资讯", "图片", "专题"},
            {"情感", "美容", "八卦", "美图", "试用", "口述", "直播"}
    };

    /**
     * Returns nine items in a fixed order, all sharing one filter drawable.
     */
    public static ArrayList<FilterItem> getFilterItems() {
        ArrayList<FilterItem> items = new ArrayList<>();
        items.add(new FilterItem(R.drawable.icon_filter_act, "艺术创新"));
        items.add(new FilterItem(R.drawable.icon_filter_act, "执行专注"));
        items.add(new FilterItem(R.drawable.icon_filter_act, "学习认知"));
        items.add(new FilterItem(R.drawable.icon_filter_act, "自我保障"));
        items.add(new FilterItem(R.drawable.icon_filter_act, "情绪管理"));
        items.add(new FilterItem(R.drawable.icon_filter_act, "分析决策"));
        items.add(new FilterItem(R.drawable.icon_filter_act, "形象管理"));
        items.add(new FilterItem(R.drawable.icon_filter_act, "沟通交往"));
        items.add(new FilterItem(R.drawable.icon_filter_act, "放松调节"));
        return items;
    }

    /**
     * Uses the same nine labels as getFilterItems, each with a count drawn at call time:
     * Math.random() yields [0,1), times 100 gives [0,100), and the int cast truncates. For
     * example, 0.537 becomes 53.7, then 53, then "53"; counts range from 0 to 99 and differ
     * between calls.
     */
    public static ArrayList<AbilityItem> getAbilityItems() {
        ArrayList<AbilityItem> items = new ArrayList<>();
        items.add(new AbilityItem(R.drawable.icon_ability_relax, "艺术创新", String.valueOf((int) (Math.random() * 100))));
        items.add(new AbilityItem(R.drawable.icon_ability_relax, "执行专注", String.valueOf((int) (Math.random() * 100))));
        items.add(new AbilityItem(R.drawable.icon_ability_relax, "学习认知", String.valueOf((int) (Math.random() * 100))));
        items.add(new AbilityItem(R.drawable.icon_ability_relax, "自我保障", String.valueOf((int) (Math.random() * 100))));
        items.add(new AbilityItem(R.drawable.icon_ability_relax, "情绪管理", String.valueOf((int) (Math.random() * 100))));
        items.add(new AbilityItem(R.drawable.icon_ability_relax, "分析决策", String.valueOf((int) (Math.random() * 100))));
        items.add(new AbilityItem(R.drawable.icon_ability_relax, "形象管理", String.valueOf((int) (Math.random() * 100))));
        items.add(new AbilityItem(R.drawable.icon_ability_relax, "沟通交往", String.valueOf((int) (Math.random() * 100))));
        items.add(new AbilityItem(R.drawable.icon_ability_relax, "放松调节", String.valueOf((int) (Math.random() * 100))));
        return items;
    }
}
