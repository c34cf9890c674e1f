package com.quavedor.shape;
import android.support.annotation.IdRes;

/**
 * Resource IDs.
 */
public final class ResourceIds {

  /**
   * Each field is a compile-time constant, so Java copies the number into every class that reads
   * it. After a value here changes, every class that uses it must be recompiled, or it keeps
   * looking up the old number with no error.
   */
  public static final class Id {
    /**
     * The name repeats the value, so the two must always change together. A field whose name and
     * number disagree would still compile and would resolve a different view than its name
     * suggests.
     */
    @IdRes
    public static final int id2131691892 = 2131691892;

    /**
     * Values that differ by one, as in this run, are only neighbours in the resource table. Code
     * must not derive one id by adding to or subtracting from another, because each build may
     * number the entries again.
     */
    @IdRes
    public static final int id2131691891 = 2131691891;

    /**
     * Java rejects two fields with the same name. Since every name embeds its value, no value can
     * appear twice here without a name that does not match its number.
     */
    @IdRes
    public static final int id2131691890 = 2131691890;

    /**
     * Declaration order carries no meaning. Values are unsorted and every lookup goes by the
     * number itself, so entries can be moved, grouped or sorted without changing behaviour.
     */
    @IdRes
    public static final int id2131690465 = 2131690465;

    @IdRes
    public static final int id2131690759 = 2131690759;

    /**
     * Because the field is static final with a constant initialiser, it can be used as a case
     * label in a switch. If the final modifier were ever removed, every switch that uses these
     * fields as labels would stop compiling.
     */
    @IdRes
    public static final int id2131690527 = 2131690527;

    /**
     * A value here only finds a view if it equals the id that the packaged resource table assigns
     * to that entry. If the table is built with different numbering, the constant compiles as
     * before but the lookup misses.
     */
    @IdRes
    public static final int id2131690516 = 2131690516;

    @IdRes
    public static final int id2131690741 = 2131690741;

    @IdRes
    public static final int id2131690695 = 2131690695;

    @IdRes
    public static final int id2131691913 = 2131691913;

    @IdRes
    public static final int id2131691914 = 2131691914;

    @IdRes
    public static final int id2131691912 = 2131691912;

    @IdRes
    public static final int id2131691911 = 2131691911;

    @IdRes
    public static final int id2131690743 = 2131690743;

    @IdRes
    public static final int id2131690746 = 2131690746;

    @IdRes
    public static final int id2131690364 = 2131690364;

    @IdRes
    public static final int id2131691226 = 2131691226;

    @IdRes
    public static final int id2131691228 = 2131691228;

    @IdRes
    public static final int id2131690954 = 2131690954;

    @IdRes
    public static final int id2131690955 = 2131690955;

    @IdRes
    public static final int id2131691878 = 2131691878;

    @IdRes
    public static final int id2131691879 = 2131691879;

    @IdRes
    public static final int id2131691877 = 2131691877;

    @IdRes
    public static final int id2131691807 = 2131691807;

    @IdRes
    public static final int id2131691808 = 2131691808;

    @IdRes
    public static final int id2131691806 = 2131691806;

    @IdRes
    public static final int id2131691810 = 2131691810;

    @IdRes
    public static final int id2131691809 = 2131691809;

    /**
     * Values starting 2131689 sort before those starting 2131690 and 2131691. Sorting this list by
     * value regroups entries that sit far apart in declaration order, which is harmless because
     * order has no meaning.
     */
    @IdRes
    public static final int id2131689939 = 2131689939;

    @IdRes
    public static final int id2131689947 = 2131689947;

    @IdRes
    public static final int id2131691625 = 2131691625;

    @IdRes
    public static final int id2131690052 = 2131690052;

    @IdRes
    public static final int id2131691883 = 2131691883;

    @IdRes
    public static final int id2131691882 = 2131691882;

    @IdRes
    public static final int id2131690162 = 2131690162;

    @IdRes
    public static final int id2131690971 = 2131690971;

    @IdRes
    public static final int id2131690972 = 2131690972;

    @IdRes
    public static final int id2131690970 = 2131690970;

    @IdRes
    public static final int id2131691067 = 2131691067;

    @IdRes
    public static final int id2131691066 = 2131691066;

    @IdRes
    public static final int id2131691062 = 2131691062;

    @IdRes
    public static final int id2131690312 = 2131690312;

    @IdRes
    public static final int id2131690667 = 2131690667;

    @IdRes
    public static final int id2131690323 = 2131690323;

    @IdRes
    public static final int id2131690357 = 2131690357;

    @IdRes
    public static final int id2131690361 = 2131690361;

    @IdRes
    public static final int id2131690815 = 2131690815;

    @IdRes
    public static final int id2131690817 = 2131690817;

    @IdRes
    public static final int id2131690816 = 2131690816;

    /**
     * Lookups keyed by these ints, such as a view search by id, compare the whole number. Two ids
     * that differ only in the low entry bits, like this one and the 2131689511 entry, are
     * unrelated.
     */
    @IdRes
    public static final int id2131689510 = 2131689510;

    @IdRes
    public static final int id2131691848 = 2131691848;

    @IdRes
    public static final int id2131691863 = 2131691863;

    @IdRes
    public static final int id2131691851 = 2131691851;

    @IdRes
    public static final int id2131691860 = 2131691860;

    @IdRes
    public static final int id2131691857 = 2131691857;

    @IdRes
    public static final int id2131691845 = 2131691845;

    @IdRes
    public static final int id2131691854 = 2131691854;

    @IdRes
    public static final int id2131691278 = 2131691278;

    @IdRes
    public static final int id2131691269 = 2131691269;

    @IdRes
    public static final int id2131690897 = 2131690897;

    @IdRes
    public static final int id2131691310 = 2131691310;

    @IdRes
    public static final int id2131690524 = 2131690524;

    @IdRes
    public static final int id2131690523 = 2131690523;

    @IdRes
    public static final int id2131691518 = 2131691518;

    @IdRes
    public static final int id2131691439 = 2131691439;

    @IdRes
    public static final int id2131690511 = 2131690511;

    @IdRes
    public static final int id2131690503 = 2131690503;

    @IdRes
    public static final int id2131690513 = 2131690513;

    @IdRes
    public static final int id2131690515 = 2131690515;

    @IdRes
    public static final int id2131690509 = 2131690509;

    @IdRes
    public static final int id2131690505 = 2131690505;

    @IdRes
    public static final int id2131690507 = 2131690507;

    @IdRes
    public static final int id2131689501 = 2131689501;

    @IdRes
    public static final int id2131689581 = 2131689581;

    @IdRes
    public static final int id2131689582 = 2131689582;

    @IdRes
    public static final int id2131689499 = 2131689499;

    @IdRes
    public static final int id2131691876 = 2131691876;

    @IdRes
    public static final int id2131690078 = 2131690078;

    @IdRes
    public static final int id2131691897 = 2131691897;

    @IdRes
    public static final int id2131690282 = 2131690282;

    @IdRes
    public static final int id2131690280 = 2131690280;

    @IdRes
    public static final int id2131690281 = 2131690281;

    @IdRes
    public static final int id2131690968 = 2131690968;

    @IdRes
    public static final int id2131691899 = 2131691899;

    @IdRes
    public static final int id2131691173 = 2131691173;

    @IdRes
    public static final int id2131691895 = 2131691895;

    @IdRes
    public static final int id2131691898 = 2131691898;

    @IdRes
    public static final int id2131691896 = 2131691896;

    @IdRes
    public static final int id2131691169 = 2131691169;

    @IdRes
    public static final int id2131689577 = 2131689577;

    @IdRes
    public static final int id2131689626 = 2131689626;

    @IdRes
    public static final int id2131691925 = 2131691925;

    @IdRes
    public static final int id2131689714 = 2131689714;

    @IdRes
    public static final int id2131691932 = 2131691932;

    @IdRes
    public static final int id2131691934 = 2131691934;

    @IdRes
    public static final int id2131691930 = 2131691930;

    @IdRes
    public static final int id2131691698 = 2131691698;

    @IdRes
    public static final int id2131691839 = 2131691839;

    @IdRes
    public static final int id2131691833 = 2131691833;

    @IdRes
    public static final int id2131691842 = 2131691842;

    @IdRes
    public static final int id2131691836 = 2131691836;

    @IdRes
    public static final int id2131691830 = 2131691830;

    @IdRes
    public static final int id2131689511 = 2131689511;

    @IdRes
    public static final int id2131691378 = 2131691378;

    @IdRes
    public static final int id2131691011 = 2131691011;

    @IdRes
    public static final int id2131691020 = 2131691020;

    @IdRes
    public static final int id2131691007 = 2131691007;

    @IdRes
    public static final int id2131691015 = 2131691015;

    @IdRes
    public static final int id2131691382 = 2131691382;

    @IdRes
    public static final int id2131691531 = 2131691531;

    @IdRes
    public static final int id2131691045 = 2131691045;

    @IdRes
    public static final int id2131690299 = 2131690299;

    @IdRes
    public static final int id2131690262 = 2131690262;

    @IdRes
    public static final int id2131691672 = 2131691672;

    @IdRes
    public static final int id2131691684 = 2131691684;

    @IdRes
    public static final int id2131690370 = 2131690370;

    @IdRes
    public static final int id2131690375 = 2131690375;

    @IdRes
    public static final int id2131690376 = 2131690376;

    @IdRes
    public static final int id2131691470 = 2131691470;

    @IdRes
    public static final int id2131691468 = 2131691468;

    @IdRes
    public static final int id2131689591 = 2131689591;

    @IdRes
    public static final int id2131689592 = 2131689592;

    @IdRes
    public static final int id2131689604 = 2131689604;

    @IdRes
    public static final int id2131691432 = 2131691432;

    @IdRes
    public static final int id2131689629 = 2131689629;

    @IdRes
    public static final int id2131691620 = 2131691620;

    @IdRes
    public static final int id2131690920 = 2131690920;

    @IdRes
    public static final int id2131689850 = 2131689850;

    @IdRes
    public static final int id2131690927 = 2131690927;

    @IdRes
    public static final int id2131689596 = 2131689596;

    @IdRes
    public static final int id2131689642 = 2131689642;

    @IdRes
    public static final int id2131691706 = 2131691706;

    @IdRes
    public static final int id2131689609 = 2131689609;

    @IdRes
    public static final int id2131691323 = 2131691323;

    @IdRes
    public static final int id2131690336 = 2131690336;

    @IdRes
    public static final int id2131691453 = 2131691453;

    @IdRes
    public static final int id2131691404 = 2131691404;

    @IdRes
    public static final int id2131691486 = 2131691486;

    @IdRes
    public static final int id2131690753 = 2131690753;

    @IdRes
    public static final int id2131691534 = 2131691534;

    @IdRes
    public static final int id2131689601 = 2131689601;

    @IdRes
    public static final int id2131690818 = 2131690818;

    @IdRes
    public static final int id2131690821 = 2131690821;

    @IdRes
    public static final int id2131690820 = 2131690820;

    @IdRes
    public static final int id2131691583 = 2131691583;

    @IdRes
    public static final int id2131689721 = 2131689721;

    @IdRes
    public static final int id2131691235 = 2131691235;

    @IdRes
    public static final int id2131690884 = 2131690884;

    @IdRes
    public static final int id2131690900 = 2131690900;

    @IdRes
    public static final int id2131691248 = 2131691248;

    @IdRes
    public static final int id2131689669 = 2131689669;

    @IdRes
    public static final int id2131690992 = 2131690992;

    @IdRes
    public static final int id2131690115 = 2131690115;

    @IdRes
    public static final int id2131690152 = 2131690152;

    @IdRes
    public static final int id2131690151 = 2131690151;

    @IdRes
    public static final int id2131689512 = 2131689512;

    @IdRes
    public static final int id2131690944 = 2131690944;

    @IdRes
    public static final int id2131690937 = 2131690937;

    @IdRes
    public static final int id2131690918 = 2131690918;

    @IdRes
    public static final int id2131690916 = 2131690916;

    @IdRes
    public static final int id2131690924 = 2131690924;

    @IdRes
    public static final int id2131690922 = 2131690922;

    @IdRes
    public static final int id2131690923 = 2131690923;

    @IdRes
    public static final int id2131689966 = 2131689966;

    @IdRes
    public static final int id2131689816 = 2131689816;

    @IdRes
    public static final int id2131690935 = 2131690935;

    @IdRes
    public static final int id2131690934 = 2131690934;

    @IdRes
    public static final int id2131689813 = 2131689813;

    @IdRes
    public static final int id2131690949 = 2131690949;

    @IdRes
    public static final int id2131690948 = 2131690948;

    @IdRes
    public static final int id2131690950 = 2131690950;

    @IdRes
    public static final int id2131690951 = 2131690951;

    @IdRes
    public static final int id2131690945 = 2131690945;

    @IdRes
    public static final int id2131690947 = 2131690947;

    @IdRes
    public static final int id2131690946 = 2131690946;

    @IdRes
    public static final int id2131690933 = 2131690933;

    @IdRes
    public static final int id2131690543 = 2131690543;

    @IdRes
    public static final int id2131690021 = 2131690021;

    @IdRes
    public static final int id2131690952 = 2131690952;

    @IdRes
    public static final int id2131690245 = 2131690245;

    @IdRes
    public static final int id2131689636 = 2131689636;

    @IdRes
    public static final int id2131689635 = 2131689635;

    @IdRes
    public static final int id2131690925 = 2131690925;

    @IdRes
    public static final int id2131690926 = 2131690926;

    @IdRes
    public static final int id2131690910 = 2131690910;

    @IdRes
    public static final int id2131690906 = 2131690906;

    @IdRes
    public static final int id2131690908 = 2131690908;

    @IdRes
    public static final int id2131690912 = 2131690912;

    @IdRes
    public static final int id2131690913 = 2131690913;

    @IdRes
    public static final int id2131690909 = 2131690909;

    @IdRes
    public static final int id2131690930 = 2131690930;

    @IdRes
    public static final int id2131690932 = 2131690932;

    @IdRes
    public static final int id2131690929 = 2131690929;

    @IdRes
    public static final int id2131690931 = 2131690931;

    @IdRes
    public static final int id2131690917 = 2131690917;

    @IdRes
    public static final int id2131690941 = 2131690941;

    @IdRes
    public static final int id2131690942 = 2131690942;

    @IdRes
    public static final int id2131690914 = 2131690914;

    @IdRes
    public static final int id2131690907 = 2131690907;

    @IdRes
    public static final int id2131690943 = 2131690943;

    @IdRes
    public static final int id2131690919 = 2131690919;

    @IdRes
    public static final int id2131690939 = 2131690939;

    @IdRes
    public static final int id2131690940 = 2131690940;

    @IdRes
    public static final int id2131690905 = 2131690905;

    @IdRes
    public static final int id2131689814 = 2131689814;

    @IdRes
    public static final int id2131690936 = 2131690936;

    @IdRes
    public static final int id2131690938 = 2131690938;

    @IdRes
    public static final int id2131690911 = 2131690911;

    @IdRes
    public static final int id2131689513 = 2131689513;

    @IdRes
    public static final int id2131691142 = 2131691142;

    @IdRes
    public static final int id2131689502 = 2131689502;

    @IdRes
    public static final int id2131691716 = 2131691716;

    @IdRes
    public static final int id2131689546 = 2131689546;

    @IdRes
    public static final int id2131689547 = 2131689547;

    @IdRes
    public static final int id2131691170 = 2131691170;

    @IdRes
    public static final int id2131689742 = 2131689742;

    @IdRes
    public static final int id2131689743 = 2131689743;

    @IdRes
    public static final int id2131689766 = 2131689766;

    @IdRes
    public static final int id2131689769 = 2131689769;

    @IdRes
    public static final int id2131689789 = 2131689789;

    @IdRes
    public static final int id2131689793 = 2131689793;

    @IdRes
    public static final int id2131689795 = 2131689795;

    @IdRes
    public static final int id2131690673 = 2131690673;

    @IdRes
    public static final int id2131690046 = 2131690046;

    @IdRes
    public static final int id2131690056 = 2131690056;

    @IdRes
    public static final int id2131690070 = 2131690070;

    @IdRes
    public static final int id2131690072 = 2131690072;

    @IdRes
    public static final int id2131690222 = 2131690222;

    @IdRes
    public static final int id2131690224 = 2131690224;

    @IdRes
    public static final int id2131690257 = 2131690257;

    @IdRes
    public static final int id2131690633 = 2131690633;

    @IdRes
    public static final int id2131690635 = 2131690635;

    @IdRes
    public static final int id2131690309 = 2131690309;

    @IdRes
    public static final int id2131690307 = 2131690307;

    @IdRes
    public static final int id2131690308 = 2131690308;

    @IdRes
    public static final int id2131689700 = 2131689700;

    @IdRes
    public static final int id2131689925 = 2131689925;

    @IdRes
    public static final int id2131690267 = 2131690267;

    @IdRes
    public static final int id2131691728 = 2131691728;

    @IdRes
    public static final int id2131691730 = 2131691730;

    @IdRes
    public static final int id2131691733 = 2131691733;

    @IdRes
    public static final int id2131690672 = 2131690672;

    @IdRes
    public static final int id2131690186 = 2131690186;

    @IdRes
    public static final int id2131691724 = 2131691724;

    @IdRes
    public static final int id2131689561 = 2131689561;

    @IdRes
    public static final int id2131689649 = 2131689649;

    @IdRes
    public static final int id2131689622 = 2131689622;

    @IdRes
    public static final int id2131690959 = 2131690959;

    @IdRes
    public static final int id2131690966 = 2131690966;

    @IdRes
    public static final int id2131690965 = 2131690965;

    @IdRes
    public static final int id2131690964 = 2131690964;

    @IdRes
    public static final int id2131690963 = 2131690963;

    @IdRes
    public static final int id2131689540 = 2131689540;

    @IdRes
    public static final int id2131690953 = 2131690953;

    @IdRes
    public static final int id2131689603 = 2131689603;

    @IdRes
    public static final int id2131689653 = 2131689653;

    @IdRes
    public static final int id2131689955 = 2131689955;

    @IdRes
    public static final int id2131691821 = 2131691821;

    @IdRes
    public static final int id2131691871 = 2131691871;

    @IdRes
    public static final int id2131691885 = 2131691885;

    @IdRes
    public static final int id2131691204 = 2131691204;

    @IdRes
    public static final int id2131689514 = 2131689514;

    @IdRes
    public static final int id2131689594 = 2131689594;

    @IdRes
    public static final int id2131689583 = 2131689583;

    @IdRes
    public static final int id2131689614 = 2131689614;

    @IdRes
    public static final int id2131690242 = 2131690242;

    @IdRes
    public static final int id2131690611 = 2131690611;

    @IdRes
    public static final int id2131691255 = 2131691255;

    @IdRes
    public static final int id2131689873 = 2131689873;

    @IdRes
    public static final int id2131690284 = 2131690284;

    @IdRes
    public static final int id2131691207 = 2131691207;

    @IdRes
    public static final int id2131691615 = 2131691615;

    @IdRes
    public static final int id2131690989 = 2131690989;

    @IdRes
    public static final int id2131689713 = 2131689713;

    @IdRes
    public static final int id2131690174 = 2131690174;

    @IdRes
    public static final int id2131691319 = 2131691319;

    @IdRes
    public static final int id2131690090 = 2131690090;

    @IdRes
    public static final int id2131690089 = 2131690089;

    @IdRes
    public static final int id2131691320 = 2131691320;

    @IdRes
    public static final int id2131691328 = 2131691328;

    @IdRes
    public static final int id2131690088 = 2131690088;

    @IdRes
    public static final int id2131691329 = 2131691329;

    @IdRes
    public static final int id2131691327 = 2131691327;

    @IdRes
    public static final int id2131690087 = 2131690087;

    @IdRes
    public static final int id2131689675 = 2131689675;

    @IdRes
    public static final int id2131690727 = 2131690727;

    @IdRes
    public static final int id2131690729 = 2131690729;

    @IdRes
    public static final int id2131690725 = 2131690725;

    @IdRes
    public static final int id2131690332 = 2131690332;

    @IdRes
    public static final int id2131690330 = 2131690330;

    @IdRes
    public static final int id2131690331 = 2131690331;

    @IdRes
    public static final int id2131690356 = 2131690356;

    @IdRes
    public static final int id2131690360 = 2131690360;

    @IdRes
    public static final int id2131690666 = 2131690666;

    @IdRes
    public static final int id2131690204 = 2131690204;

    @IdRes
    public static final int id2131690518 = 2131690518;

    @IdRes
    public static final int id2131690517 = 2131690517;

    @IdRes
    public static final int id2131690556 = 2131690556;

    @IdRes
    public static final int id2131690562 = 2131690562;

    @IdRes
    public static final int id2131690564 = 2131690564;

    @IdRes
    public static final int id2131690566 = 2131690566;

    @IdRes
    public static final int id2131690580 = 2131690580;

    @IdRes
    public static final int id2131690451 = 2131690451;

    @IdRes
    public static final int id2131690740 = 2131690740;

    @IdRes
    public static final int id2131690665 = 2131690665;

    @IdRes
    public static final int id2131690687 = 2131690687;

    @IdRes
    public static final int id2131690690 = 2131690690;

    @IdRes
    public static final int id2131690685 = 2131690685;

    @IdRes
    public static final int id2131689548 = 2131689548;

    @IdRes
    public static final int id2131689620 = 2131689620;

    @IdRes
    public static final int id2131689641 = 2131689641;

    @IdRes
    public static final int id2131690096 = 2131690096;

    @IdRes
    public static final int id2131689562 = 2131689562;

    @IdRes
    public static final int id2131689593 = 2131689593;

    @IdRes
    public static final int id2131689515 = 2131689515;

    @IdRes
    public static final int id2131691707 = 2131691707;

    @IdRes
    public static final int id2131689607 = 2131689607;

    /**
     * This value, 2131689477, is one above the lowest. It shows that entry indexes near the bottom
     * of the range are in use, so the low end offers no spare room to hand-assign new numbers.
     */
    @IdRes
    public static final int id2131689477 = 2131689477;

    @IdRes
    public static final int id2131690693 = 2131690693;

    @IdRes
    public static final int id2131691466 = 2131691466;

    @IdRes
    public static final int id2131691212 = 2131691212;

    @IdRes
    public static final int id2131691213 = 2131691213;

    @IdRes
    public static final int id2131691527 = 2131691527;

    @IdRes
    public static final int id2131691464 = 2131691464;

    @IdRes
    public static final int id2131689677 = 2131689677;

    @IdRes
    public static final int id2131689684 = 2131689684;

    @IdRes
    public static final int id2131689689 = 2131689689;

    @IdRes
    public static final int id2131689686 = 2131689686;

    @IdRes
    public static final int id2131689691 = 2131689691;

    @IdRes
    public static final int id2131691800 = 2131691800;

    @IdRes
    public static final int id2131691799 = 2131691799;

    @IdRes
    public static final int id2131689702 = 2131689702;

    @IdRes
    public static final int id2131689707 = 2131689707;

    @IdRes
    public static final int id2131689716 = 2131689716;

    @IdRes
    public static final int id2131689715 = 2131689715;

    @IdRes
    public static final int id2131690697 = 2131690697;

    @IdRes
    public static final int id2131690705 = 2131690705;

    @IdRes
    public static final int id2131690707 = 2131690707;

    @IdRes
    public static final int id2131690706 = 2131690706;

    @IdRes
    public static final int id2131690704 = 2131690704;

    @IdRes
    public static final int id2131690698 = 2131690698;

    @IdRes
    public static final int id2131689611 = 2131689611;

    /**
     * This is the lowest value in the list, 2131689476, which is 0x7F0F0004 in hex. Android packs
     * a resource id as package byte, type byte, then a 16-bit entry index. So every id here has
     * package 0x7F and type 0x0F. A new constant whose upper 16 bits are not 0x7F0F does not
     * belong to the same resource type as the rest.
     */
    @IdRes
    public static final int id2131689476 = 2131689476;

    @IdRes
    public static final int id2131689541 = 2131689541;

    @IdRes
    public static final int id2131689602 = 2131689602;

    @IdRes
    public static final int id2131691725 = 2131691725;

    @IdRes
    public static final int id2131689624 = 2131689624;

    @IdRes
    public static final int id2131691167 = 2131691167;

    @IdRes
    public static final int id2131691711 = 2131691711;

    @IdRes
    public static final int id2131689605 = 2131689605;

    @IdRes
    public static final int id2131689706 = 2131689706;

    @IdRes
    public static final int id2131691957 = 2131691957;

    /**
     * This is the highest value in the list, 2131691972, which is 0x7F0F09C4. With 1037 it bounds
     * every value between 0x7F0F0004 and 0x7F0F09C4. Entry indexes therefore stay under 0x09C5
     * (2501), well inside the 16-bit entry field. Every value is positive and below
     * Integer.MAX_VALUE, so it fits an int literal without a cast.
     */
    @IdRes
    public static final int id2131691972 = 2131691972;

    @IdRes
    public static final int id2131689621 = 2131689621;

    @IdRes
    public static final int id2131690193 = 2131690193;

    @IdRes
    public static final int id2131690313 = 2131690313;

    @IdRes
    public static final int id2131690631 = 2131690631;

    @IdRes
    public static final int id2131691924 = 2131691924;

    @IdRes
    public static final int id2131691208 = 2131691208;

    @IdRes
    public static final int id2131691936 = 2131691936;

    @IdRes
    public static final int id2131691926 = 2131691926;

    @IdRes
    public static final int id2131691210 = 2131691210;

    @IdRes
    public static final int id2131691933 = 2131691933;

    @IdRes
    public static final int id2131691935 = 2131691935;

    @IdRes
    public static final int id2131691931 = 2131691931;

    @IdRes
    public static final int id2131691611 = 2131691611;

    @IdRes
    public static final int id2131691612 = 2131691612;

    @IdRes
    public static final int id2131689516 = 2131689516;

    @IdRes
    public static final int id2131689978 = 2131689978;

    @IdRes
    public static final int id2131689828 = 2131689828;

    @IdRes
    public static final int id2131690847 = 2131690847;

    @IdRes
    public static final int id2131691275 = 2131691275;

    @IdRes
    public static final int id2131689809 = 2131689809;

    @IdRes
    public static final int id2131689804 = 2131689804;

    @IdRes
    public static final int id2131689803 = 2131689803;

    @IdRes
    public static final int id2131689819 = 2131689819;

    @IdRes
    public static final int id2131689823 = 2131689823;

    @IdRes
    public static final int id2131689820 = 2131689820;

    @IdRes
    public static final int id2131689822 = 2131689822;

    @IdRes
    public static final int id2131689833 = 2131689833;

    @IdRes
    public static final int id2131689841 = 2131689841;

    @IdRes
    public static final int id2131689832 = 2131689832;

    @IdRes
    public static final int id2131689818 = 2131689818;

    @IdRes
    public static final int id2131689958 = 2131689958;

    @IdRes
    public static final int id2131689957 = 2131689957;

    @IdRes
    public static final int id2131689969 = 2131689969;

    @IdRes
    public static final int id2131689973 = 2131689973;

    @IdRes
    public static final int id2131689970 = 2131689970;

    @IdRes
    public static final int id2131689972 = 2131689972;

    @IdRes
    public static final int id2131689983 = 2131689983;

    @IdRes
    public static final int id2131689982 = 2131689982;

    @IdRes
    public static final int id2131689968 = 2131689968;

    @IdRes
    public static final int id2131689971 = 2131689971;

    @IdRes
    public static final int id2131689961 = 2131689961;

    @IdRes
    public static final int id2131689719 = 2131689719;

    @IdRes
    public static final int id2131691231 = 2131691231;

    @IdRes
    public static final int id2131690832 = 2131690832;

    @IdRes
    public static final int id2131689738 = 2131689738;

    @IdRes
    public static final int id2131689737 = 2131689737;

    @IdRes
    public static final int id2131690644 = 2131690644;

    @IdRes
    public static final int id2131689752 = 2131689752;

    @IdRes
    public static final int id2131689758 = 2131689758;

    @IdRes
    public static final int id2131689761 = 2131689761;

    @IdRes
    public static final int id2131689755 = 2131689755;

    @IdRes
    public static final int id2131689763 = 2131689763;

    @IdRes
    public static final int id2131689767 = 2131689767;

    @IdRes
    public static final int id2131690658 = 2131690658;

    /**
     * The list ends here with no terminator or count. Nothing iterates these fields by position,
     * so adding a constant at the end or anywhere else needs no other change in this file.
     */
    @IdRes
    public static final int id2131691305 = 2131691305;
  }
}
