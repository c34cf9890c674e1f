package com.quavedor.shape;
import android.support.annotation.IdRes;

/**
 * Holds the nested Id class and its view identifier constants, each annotated as an IdRes.
 */
public final class ResourceIds {
  /**
   * Every field in this class is a constant variable (static final int set from a literal), so
   * javac copies the value into each class that reads it instead of loading it from here. After
   * editing a value, rebuild every class that uses the field, or older compiled code keeps the old
   * number. Because the values are compile-time constants, callers may also use them as case
   * labels in a switch.
   */
  public static final class Id {
    /**
     * IdRes only tells static analysis such as lint that the int is meant to be a view identifier,
     * so passing an unrelated int where an IdRes parameter is expected gets flagged. It does
     * nothing at run time and places no limit on the value. Each field here keeps the annotation
     * so those checks cover every use of it.
     */
    @IdRes
    public static final int id2131689510 = 2131689510;

    /**
     * Each literal here is below Integer.MAX_VALUE (2147483647), so it is a plain int literal with
     * no L suffix. A new value above that limit would not compile as an int.
     */
    @IdRes
    public static final int id2131689512 = 2131689512;

    /**
     * The prefix differs from the two fields above, but the type, annotation and modifiers are the
     * same, so code treats all of these fields alike. The prefix only affects the name used at the
     * call site.
     */
    @IdRes
    public static final int viewId2131689909 = 2131689909;

    @IdRes
    public static final int viewId2131689912 = 2131689912;

    @IdRes
    public static final int viewId2131690675 = 2131690675;

    @IdRes
    public static final int viewId2131690845 = 2131690845;

    @IdRes
    public static final int viewId2131691258 = 2131691258;

    @IdRes
    public static final int viewId2131690886 = 2131690886;

    @IdRes
    public static final int viewId2131689794 = 2131689794;

    @IdRes
    public static final int viewId2131691442 = 2131691442;

    @IdRes
    public static final int viewId2131689826 = 2131689826;

    @IdRes
    public static final int viewId2131691816 = 2131691816;

    @IdRes
    public static final int viewId2131691813 = 2131691813;

    /**
     * Declaration order carries no meaning. Each value comes from its own literal, not from its
     * position, so fields can be reordered, or new ones inserted between them, without changing
     * any value.
     */
    @IdRes
    public static final int viewId2131689976 = 2131689976;

    @IdRes
    public static final int viewId2131689517 = 2131689517;

    @IdRes
    public static final int viewId2131691904 = 2131691904;

    @IdRes
    public static final int viewId2131691823 = 2131691823;

    @IdRes
    public static final int viewId2131691826 = 2131691826;

    @IdRes
    public static final int viewId2131689915 = 2131689915;

    @IdRes
    public static final int viewId2131689858 = 2131689858;

    @IdRes
    public static final int viewId2131689864 = 2131689864;

    @IdRes
    public static final int viewId2131689857 = 2131689857;

    @IdRes
    public static final int viewId2131689856 = 2131689856;

    @IdRes
    public static final int viewId2131689855 = 2131689855;

    @IdRes
    public static final int viewId2131690019 = 2131690019;

    @IdRes
    public static final int viewId2131691873 = 2131691873;

    @IdRes
    public static final int viewId2131691617 = 2131691617;

    @IdRes
    public static final int viewId2131691443 = 2131691443;

    @IdRes
    public static final int viewId2131690828 = 2131690828;

    @IdRes
    public static final int viewId2131690835 = 2131690835;

    @IdRes
    public static final int viewId2131690640 = 2131690640;

    @IdRes
    public static final int viewId2131691306 = 2131691306;

    @IdRes
    public static final int viewId2131691489 = 2131691489;

    @IdRes
    public static final int viewId2131690024 = 2131690024;

    @IdRes
    public static final int viewId2131690028 = 2131690028;

    @IdRes
    public static final int viewId2131690047 = 2131690047;

    @IdRes
    public static final int viewId2131691250 = 2131691250;

    @IdRes
    public static final int viewId2131690034 = 2131690034;

    @IdRes
    public static final int viewId2131691293 = 2131691293;

    @IdRes
    public static final int viewId2131690032 = 2131690032;

    @IdRes
    public static final int viewId2131691297 = 2131691297;

    @IdRes
    public static final int viewId2131689821 = 2131689821;

    @IdRes
    public static final int viewId2131689808 = 2131689808;

    @IdRes
    public static final int viewId2131691262 = 2131691262;

    @IdRes
    public static final int viewId2131690293 = 2131690293;

    @IdRes
    public static final int viewId2131689919 = 2131689919;

    @IdRes
    public static final int viewId2131689916 = 2131689916;

    @IdRes
    public static final int viewId2131689917 = 2131689917;

    @IdRes
    public static final int viewId2131689937 = 2131689937;

    @IdRes
    public static final int viewId2131689872 = 2131689872;

    @IdRes
    public static final int viewId2131689883 = 2131689883;

    @IdRes
    public static final int viewId2131689924 = 2131689924;

    @IdRes
    public static final int viewId2131689918 = 2131689918;

    @IdRes
    public static final int viewId2131689882 = 2131689882;

    @IdRes
    public static final int viewId2131689876 = 2131689876;

    @IdRes
    public static final int viewId2131690849 = 2131690849;

    @IdRes
    public static final int viewId2131689933 = 2131689933;

    @IdRes
    public static final int viewId2131691265 = 2131691265;

    @IdRes
    public static final int viewId2131690871 = 2131690871;

    @IdRes
    public static final int viewId2131690881 = 2131690881;

    @IdRes
    public static final int viewId2131690875 = 2131690875;

    @IdRes
    public static final int viewId2131690899 = 2131690899;

    @IdRes
    public static final int viewId2131689990 = 2131689990;

    @IdRes
    public static final int viewId2131691280 = 2131691280;

    @IdRes
    public static final int viewId2131691284 = 2131691284;

    @IdRes
    public static final int viewId2131690003 = 2131690003;

    @IdRes
    public static final int viewId2131691290 = 2131691290;

    @IdRes
    public static final int viewId2131689518 = 2131689518;

    @IdRes
    public static final int viewId2131689776 = 2131689776;

    @IdRes
    public static final int viewId2131691360 = 2131691360;

    @IdRes
    public static final int viewId2131690150 = 2131690150;

    @IdRes
    public static final int viewId2131691358 = 2131691358;

    @IdRes
    public static final int viewId2131691375 = 2131691375;

    @IdRes
    public static final int viewId2131691365 = 2131691365;

    @IdRes
    public static final int viewId2131690998 = 2131690998;

    @IdRes
    public static final int viewId2131690999 = 2131690999;

    @IdRes
    public static final int viewId2131691010 = 2131691010;

    @IdRes
    public static final int viewId2131691001 = 2131691001;

    @IdRes
    public static final int viewId2131691002 = 2131691002;

    @IdRes
    public static final int viewId2131691006 = 2131691006;

    @IdRes
    public static final int viewId2131691014 = 2131691014;

    @IdRes
    public static final int viewId2131691392 = 2131691392;

    @IdRes
    public static final int viewId2131691390 = 2131691390;

    @IdRes
    public static final int viewId2131691389 = 2131691389;

    @IdRes
    public static final int viewId2131690136 = 2131690136;

    @IdRes
    public static final int viewId2131690133 = 2131690133;

    @IdRes
    public static final int viewId2131690139 = 2131690139;

    @IdRes
    public static final int viewId2131690165 = 2131690165;

    @IdRes
    public static final int viewId2131691138 = 2131691138;

    @IdRes
    public static final int viewId2131691139 = 2131691139;

    @IdRes
    public static final int viewId2131691140 = 2131691140;

    @IdRes
    public static final int viewId2131691215 = 2131691215;

    @IdRes
    public static final int viewId2131691217 = 2131691217;

    @IdRes
    public static final int viewId2131691220 = 2131691220;

    @IdRes
    public static final int viewId2131691295 = 2131691295;

    @IdRes
    public static final int viewId2131691312 = 2131691312;

    @IdRes
    public static final int viewId2131690671 = 2131690671;

    @IdRes
    public static final int viewId2131690040 = 2131690040;

    @IdRes
    public static final int viewId2131690677 = 2131690677;

    @IdRes
    public static final int viewId2131689667 = 2131689667;

    @IdRes
    public static final int viewId2131689668 = 2131689668;

    @IdRes
    public static final int viewId2131689670 = 2131689670;

    @IdRes
    public static final int viewId2131689734 = 2131689734;

    @IdRes
    public static final int viewId2131689733 = 2131689733;

    @IdRes
    public static final int viewId2131691410 = 2131691410;

    @IdRes
    public static final int viewId2131689728 = 2131689728;

    @IdRes
    public static final int viewId2131690071 = 2131690071;

    @IdRes
    public static final int viewId2131691881 = 2131691881;

    @IdRes
    public static final int viewId2131691880 = 2131691880;

    @IdRes
    public static final int viewId2131690106 = 2131690106;

    @IdRes
    public static final int viewId2131690086 = 2131690086;

    @IdRes
    public static final int viewId2131690131 = 2131690131;

    @IdRes
    public static final int viewId2131690129 = 2131690129;

    @IdRes
    public static final int viewId2131690128 = 2131690128;

    @IdRes
    public static final int viewId2131690125 = 2131690125;

    @IdRes
    public static final int viewId2131690127 = 2131690127;

    @IdRes
    public static final int viewId2131690126 = 2131690126;

    @IdRes
    public static final int viewId2131690147 = 2131690147;

    @IdRes
    public static final int viewId2131689779 = 2131689779;

    @IdRes
    public static final int viewId2131689774 = 2131689774;

    @IdRes
    public static final int viewId2131689519 = 2131689519;

    @IdRes
    public static final int viewId2131691483 = 2131691483;

    @IdRes
    public static final int viewId2131691480 = 2131691480;

    @IdRes
    public static final int viewId2131691471 = 2131691471;

    @IdRes
    public static final int viewId2131691469 = 2131691469;

    @IdRes
    public static final int viewId2131691459 = 2131691459;

    @IdRes
    public static final int viewId2131691461 = 2131691461;

    @IdRes
    public static final int viewId2131691460 = 2131691460;

    @IdRes
    public static final int viewId2131690180 = 2131690180;

    @IdRes
    public static final int viewId2131690182 = 2131690182;

    @IdRes
    public static final int viewId2131691546 = 2131691546;

    @IdRes
    public static final int viewId2131691539 = 2131691539;

    @IdRes
    public static final int viewId2131690392 = 2131690392;

    @IdRes
    public static final int viewId2131691421 = 2131691421;

    @IdRes
    public static final int viewId2131691244 = 2131691244;

    @IdRes
    public static final int viewId2131690203 = 2131690203;

    @IdRes
    public static final int viewId2131690207 = 2131690207;

    @IdRes
    public static final int viewId2131690211 = 2131690211;

    @IdRes
    public static final int viewId2131689773 = 2131689773;

    @IdRes
    public static final int viewId2131690213 = 2131690213;

    @IdRes
    public static final int viewId2131690689 = 2131690689;

    @IdRes
    public static final int viewId2131690220 = 2131690220;

    @IdRes
    public static final int viewId2131689765 = 2131689765;

    @IdRes
    public static final int viewId2131690223 = 2131690223;

    @IdRes
    public static final int viewId2131690233 = 2131690233;

    @IdRes
    public static final int viewId2131690217 = 2131690217;

    @IdRes
    public static final int viewId2131690235 = 2131690235;

    @IdRes
    public static final int viewId2131691222 = 2131691222;

    @IdRes
    public static final int viewId2131691223 = 2131691223;

    @IdRes
    public static final int viewId2131691218 = 2131691218;

    @IdRes
    public static final int viewId2131691125 = 2131691125;

    @IdRes
    public static final int viewId2131691128 = 2131691128;

    @IdRes
    public static final int viewId2131691129 = 2131691129;

    @IdRes
    public static final int viewId2131691126 = 2131691126;

    @IdRes
    public static final int viewId2131691127 = 2131691127;

    @IdRes
    public static final int viewId2131691224 = 2131691224;

    @IdRes
    public static final int viewId2131691180 = 2131691180;

    @IdRes
    public static final int viewId2131691437 = 2131691437;

    @IdRes
    public static final int viewId2131689678 = 2131689678;

    @IdRes
    public static final int viewId2131691335 = 2131691335;

    /**
     * This run and the nearby ones hold consecutive numbers, but nothing here derives one from
     * another. Each is a separate literal, so editing one does not shift its neighbours, and no
     * loop over a range is safe unless every value in that range is listed.
     */
    @IdRes
    public static final int viewId2131691336 = 2131691336;

    @IdRes
    public static final int viewId2131691337 = 2131691337;

    @IdRes
    public static final int viewId2131691338 = 2131691338;

    @IdRes
    public static final int viewId2131691339 = 2131691339;

    @IdRes
    public static final int viewId2131691340 = 2131691340;

    @IdRes
    public static final int viewId2131691341 = 2131691341;

    @IdRes
    public static final int viewId2131691342 = 2131691342;

    @IdRes
    public static final int viewId2131691343 = 2131691343;

    @IdRes
    public static final int viewId2131690176 = 2131690176;

    @IdRes
    public static final int viewId2131691440 = 2131691440;

    @IdRes
    public static final int viewId2131690300 = 2131690300;

    @IdRes
    public static final int viewId2131691524 = 2131691524;

    @IdRes
    public static final int viewId2131691561 = 2131691561;

    @IdRes
    public static final int viewId2131689520 = 2131689520;

    @IdRes
    public static final int viewId2131691065 = 2131691065;

    @IdRes
    public static final int viewId2131691072 = 2131691072;

    @IdRes
    public static final int viewId2131691092 = 2131691092;

    @IdRes
    public static final int viewId2131691090 = 2131691090;

    @IdRes
    public static final int viewId2131691074 = 2131691074;

    @IdRes
    public static final int viewId2131690754 = 2131690754;

    @IdRes
    public static final int viewId2131691088 = 2131691088;

    @IdRes
    public static final int viewId2131691084 = 2131691084;

    @IdRes
    public static final int viewId2131691042 = 2131691042;

    @IdRes
    public static final int viewId2131691070 = 2131691070;

    @IdRes
    public static final int viewId2131691095 = 2131691095;

    @IdRes
    public static final int viewId2131689874 = 2131689874;

    @IdRes
    public static final int viewId2131691452 = 2131691452;

    @IdRes
    public static final int viewId2131690260 = 2131690260;

    @IdRes
    public static final int viewId2131690263 = 2131690263;

    @IdRes
    public static final int viewId2131690272 = 2131690272;

    @IdRes
    public static final int viewId2131691455 = 2131691455;

    @IdRes
    public static final int viewId2131690655 = 2131690655;

    @IdRes
    public static final int viewId2131690656 = 2131690656;

    @IdRes
    public static final int viewId2131691415 = 2131691415;

    @IdRes
    public static final int viewId2131691093 = 2131691093;

    @IdRes
    public static final int viewId2131690283 = 2131690283;

    @IdRes
    public static final int viewId2131690279 = 2131690279;

    @IdRes
    public static final int viewId2131690287 = 2131690287;

    @IdRes
    public static final int viewId2131691678 = 2131691678;

    @IdRes
    public static final int viewId2131691690 = 2131691690;

    @IdRes
    public static final int viewId2131689768 = 2131689768;

    @IdRes
    public static final int viewId2131690226 = 2131690226;

    @IdRes
    public static final int viewId2131690234 = 2131690234;

    @IdRes
    public static final int viewId2131690251 = 2131690251;

    @IdRes
    public static final int viewId2131690248 = 2131690248;

    @IdRes
    public static final int viewId2131690253 = 2131690253;

    @IdRes
    public static final int viewId2131690247 = 2131690247;

    @IdRes
    public static final int viewId2131690252 = 2131690252;

    @IdRes
    public static final int viewId2131690249 = 2131690249;

    @IdRes
    public static final int viewId2131690250 = 2131690250;

    @IdRes
    public static final int viewId2131691103 = 2131691103;

    @IdRes
    public static final int viewId2131691043 = 2131691043;

    @IdRes
    public static final int viewId2131691086 = 2131691086;

    @IdRes
    public static final int viewId2131691101 = 2131691101;

    @IdRes
    public static final int viewId2131691076 = 2131691076;

    @IdRes
    public static final int viewId2131691078 = 2131691078;

    @IdRes
    public static final int viewId2131691099 = 2131691099;

    @IdRes
    public static final int viewId2131691080 = 2131691080;

    @IdRes
    public static final int viewId2131691049 = 2131691049;

    @IdRes
    public static final int viewId2131691097 = 2131691097;

    @IdRes
    public static final int viewId2131691105 = 2131691105;

    @IdRes
    public static final int viewId2131689722 = 2131689722;

    @IdRes
    public static final int viewId2131691058 = 2131691058;

    @IdRes
    public static final int viewId2131691082 = 2131691082;

    @IdRes
    public static final int viewId2131691061 = 2131691061;

    @IdRes
    public static final int viewId2131690269 = 2131690269;

    @IdRes
    public static final int viewId2131689521 = 2131689521;

    @IdRes
    public static final int viewId2131690450 = 2131690450;

    @IdRes
    public static final int viewId2131690448 = 2131690448;

    @IdRes
    public static final int viewId2131690454 = 2131690454;

    @IdRes
    public static final int viewId2131690453 = 2131690453;

    @IdRes
    public static final int viewId2131690461 = 2131690461;

    @IdRes
    public static final int viewId2131690464 = 2131690464;

    @IdRes
    public static final int viewId2131690463 = 2131690463;

    @IdRes
    public static final int viewId2131690460 = 2131690460;

    @IdRes
    public static final int viewId2131690462 = 2131690462;

    @IdRes
    public static final int viewId2131691786 = 2131691786;

    @IdRes
    public static final int viewId2131691783 = 2131691783;

    @IdRes
    public static final int viewId2131691516 = 2131691516;

    @IdRes
    public static final int viewId2131692006 = 2131692006;

    @IdRes
    public static final int viewId2131690409 = 2131690409;

    @IdRes
    public static final int viewId2131690495 = 2131690495;

    @IdRes
    public static final int viewId2131691894 = 2131691894;

    @IdRes
    public static final int viewId2131691616 = 2131691616;

    @IdRes
    public static final int viewId2131690494 = 2131690494;

    @IdRes
    public static final int viewId2131691597 = 2131691597;

    @IdRes
    public static final int viewId2131690751 = 2131690751;

    @IdRes
    public static final int viewId2131690750 = 2131690750;

    @IdRes
    public static final int viewId2131691599 = 2131691599;

    @IdRes
    public static final int viewId2131690752 = 2131690752;

    @IdRes
    public static final int viewId2131691629 = 2131691629;

    @IdRes
    public static final int viewId2131690789 = 2131690789;

    @IdRes
    public static final int viewId2131690798 = 2131690798;

    @IdRes
    public static final int viewId2131690632 = 2131690632;

    @IdRes
    public static final int viewId2131690634 = 2131690634;

    @IdRes
    public static final int viewId2131690636 = 2131690636;

    @IdRes
    public static final int viewId2131691194 = 2131691194;

    @IdRes
    public static final int viewId2131691447 = 2131691447;

    @IdRes
    public static final int viewId2131690061 = 2131690061;

    @IdRes
    public static final int viewId2131690355 = 2131690355;

    @IdRes
    public static final int viewId2131690359 = 2131690359;

    @IdRes
    public static final int viewId2131691618 = 2131691618;

    @IdRes
    public static final int viewId2131690398 = 2131690398;

    @IdRes
    public static final int viewId2131690400 = 2131690400;

    @IdRes
    public static final int viewId2131690444 = 2131690444;

    @IdRes
    public static final int viewId2131690443 = 2131690443;

    @IdRes
    public static final int viewId2131690368 = 2131690368;

    @IdRes
    public static final int viewId2131690386 = 2131690386;

    @IdRes
    public static final int viewId2131690369 = 2131690369;

    @IdRes
    public static final int viewId2131690367 = 2131690367;

    @IdRes
    public static final int viewId2131691501 = 2131691501;

    @IdRes
    public static final int viewId2131690402 = 2131690402;

    @IdRes
    public static final int viewId2131691505 = 2131691505;

    @IdRes
    public static final int viewId2131691503 = 2131691503;

    @IdRes
    public static final int viewId2131690404 = 2131690404;

    @IdRes
    public static final int viewId2131690435 = 2131690435;

    @IdRes
    public static final int viewId2131690428 = 2131690428;

    @IdRes
    public static final int viewId2131690419 = 2131690419;

    @IdRes
    public static final int viewId2131690437 = 2131690437;

    @IdRes
    public static final int viewId2131689522 = 2131689522;

    @IdRes
    public static final int viewId2131690842 = 2131690842;

    @IdRes
    public static final int viewId2131690614 = 2131690614;

    @IdRes
    public static final int viewId2131690612 = 2131690612;

    @IdRes
    public static final int viewId2131690615 = 2131690615;

    @IdRes
    public static final int viewId2131690618 = 2131690618;

    @IdRes
    public static final int viewId2131690616 = 2131690616;

    @IdRes
    public static final int viewId2131690617 = 2131690617;

    @IdRes
    public static final int viewId2131689673 = 2131689673;

    @IdRes
    public static final int viewId2131690723 = 2131690723;

    @IdRes
    public static final int viewId2131691176 = 2131691176;

    @IdRes
    public static final int viewId2131690649 = 2131690649;

    @IdRes
    public static final int viewId2131691181 = 2131691181;

    @IdRes
    public static final int viewId2131691183 = 2131691183;

    @IdRes
    public static final int viewId2131690183 = 2131690183;

    @IdRes
    public static final int viewId2131691192 = 2131691192;

    @IdRes
    public static final int viewId2131691413 = 2131691413;

    @IdRes
    public static final int viewId2131691573 = 2131691573;

    @IdRes
    public static final int viewId2131691571 = 2131691571;

    @IdRes
    public static final int viewId2131691569 = 2131691569;

    @IdRes
    public static final int viewId2131691570 = 2131691570;

    @IdRes
    public static final int viewId2131691196 = 2131691196;

    @IdRes
    public static final int viewId2131691566 = 2131691566;

    @IdRes
    public static final int viewId2131691572 = 2131691572;

    @IdRes
    public static final int viewId2131691191 = 2131691191;

    @IdRes
    public static final int viewId2131691567 = 2131691567;

    @IdRes
    public static final int viewId2131691568 = 2131691568;

    @IdRes
    public static final int viewId2131690797 = 2131690797;

    @IdRes
    public static final int viewId2131690794 = 2131690794;

    @IdRes
    public static final int viewId2131690796 = 2131690796;

    @IdRes
    public static final int viewId2131690795 = 2131690795;

    @IdRes
    public static final int viewId2131689696 = 2131689696;

    @IdRes
    public static final int viewId2131691519 = 2131691519;

    @IdRes
    public static final int viewId2131690558 = 2131690558;

    @IdRes
    public static final int viewId2131691106 = 2131691106;

    @IdRes
    public static final int viewId2131690256 = 2131690256;

    @IdRes
    public static final int viewId2131690069 = 2131690069;

    @IdRes
    public static final int viewId2131690563 = 2131690563;

    @IdRes
    public static final int viewId2131690565 = 2131690565;

    @IdRes
    public static final int viewId2131690573 = 2131690573;

    @IdRes
    public static final int viewId2131690572 = 2131690572;

    @IdRes
    public static final int viewId2131691408 = 2131691408;

    @IdRes
    public static final int viewId2131691434 = 2131691434;

    @IdRes
    public static final int viewId2131690335 = 2131690335;

    @IdRes
    public static final int viewId2131690172 = 2131690172;

    @IdRes
    public static final int viewId2131690592 = 2131690592;

    @IdRes
    public static final int viewId2131691551 = 2131691551;

    @IdRes
    public static final int viewId2131690594 = 2131690594;

    @IdRes
    public static final int viewId2131690593 = 2131690593;

    @IdRes
    public static final int viewId2131690604 = 2131690604;

    @IdRes
    public static final int viewId2131690839 = 2131690839;

    @IdRes
    public static final int viewId2131690603 = 2131690603;

    @IdRes
    public static final int viewId2131690605 = 2131690605;

    @IdRes
    public static final int viewId2131689523 = 2131689523;

    @IdRes
    public static final int viewId2131690719 = 2131690719;

    @IdRes
    public static final int viewId2131690732 = 2131690732;

    @IdRes
    public static final int viewId2131690731 = 2131690731;

    @IdRes
    public static final int viewId2131690734 = 2131690734;

    @IdRes
    public static final int viewId2131690733 = 2131690733;

    @IdRes
    public static final int viewId2131690738 = 2131690738;

    @IdRes
    public static final int viewId2131690745 = 2131690745;

    @IdRes
    public static final int viewId2131690362 = 2131690362;

    @IdRes
    public static final int viewId2131691941 = 2131691941;

    @IdRes
    public static final int viewId2131690803 = 2131690803;

    @IdRes
    public static final int viewId2131690809 = 2131690809;

    @IdRes
    public static final int viewId2131690810 = 2131690810;

    @IdRes
    public static final int viewId2131690805 = 2131690805;

    @IdRes
    public static final int viewId2131690501 = 2131690501;

    @IdRes
    public static final int viewId2131690647 = 2131690647;

    @IdRes
    public static final int viewId2131689563 = 2131689563;

    @IdRes
    public static final int viewId2131690178 = 2131690178;

    @IdRes
    public static final int viewId2131689564 = 2131689564;

    @IdRes
    public static final int viewId2131689565 = 2131689565;

    @IdRes
    public static final int viewId2131690209 = 2131690209;

    @IdRes
    public static final int viewId2131690295 = 2131690295;

    @IdRes
    public static final int viewId2131690736 = 2131690736;

    @IdRes
    public static final int viewId2131690957 = 2131690957;

    @IdRes
    public static final int viewId2131691172 = 2131691172;

    @IdRes
    public static final int viewId2131691409 = 2131691409;

    @IdRes
    public static final int viewId2131691438 = 2131691438;

    @IdRes
    public static final int viewId2131690739 = 2131690739;

    @IdRes
    public static final int viewId2131690664 = 2131690664;

    @IdRes
    public static final int viewId2131691635 = 2131691635;

    @IdRes
    public static final int viewId2131690669 = 2131690669;

    @IdRes
    public static final int viewId2131691168 = 2131691168;

    @IdRes
    public static final int viewId2131691577 = 2131691577;

    @IdRes
    public static final int viewId2131690472 = 2131690472;

    @IdRes
    public static final int viewId2131692008 = 2131692008;

    @IdRes
    public static final int viewId2131691398 = 2131691398;

    @IdRes
    public static final int viewId2131690681 = 2131690681;

    @IdRes
    public static final int viewId2131690679 = 2131690679;

    @IdRes
    public static final int viewId2131690680 = 2131690680;

    @IdRes
    public static final int viewId2131690691 = 2131690691;

    @IdRes
    public static final int viewId2131690688 = 2131690688;

    @IdRes
    public static final int viewId2131690686 = 2131690686;

    @IdRes
    public static final int viewId2131691939 = 2131691939;

    @IdRes
    public static final int viewId2131691582 = 2131691582;

    @IdRes
    public static final int viewId2131690694 = 2131690694;

    @IdRes
    public static final int viewId2131690713 = 2131690713;

    @IdRes
    public static final int viewId2131690712 = 2131690712;

    @IdRes
    public static final int viewId2131690714 = 2131690714;

    @IdRes
    public static final int viewId2131690715 = 2131690715;

    @IdRes
    public static final int viewId2131690799 = 2131690799;

    @IdRes
    public static final int viewId2131690800 = 2131690800;

    @IdRes
    public static final int viewId2131690716 = 2131690716;

    @IdRes
    public static final int viewId2131690717 = 2131690717;

    @IdRes
    public static final int viewId2131689524 = 2131689524;

    @IdRes
    public static final int viewId2131689720 = 2131689720;

    @IdRes
    public static final int viewId2131690639 = 2131690639;

    @IdRes
    public static final int viewId2131690471 = 2131690471;

    @IdRes
    public static final int viewId2131692007 = 2131692007;

    @IdRes
    public static final int viewId2131691944 = 2131691944;

    @IdRes
    public static final int viewId2131691959 = 2131691959;

    @IdRes
    public static final int viewId2131690232 = 2131690232;

    @IdRes
    public static final int viewId2131691345 = 2131691345;

    @IdRes
    public static final int viewId2131689782 = 2131689782;

    @IdRes
    public static final int viewId2131690853 = 2131690853;

    @IdRes
    public static final int viewId2131690850 = 2131690850;

    @IdRes
    public static final int viewId2131691236 = 2131691236;

    @IdRes
    public static final int viewId2131691247 = 2131691247;

    @IdRes
    public static final int viewId2131689792 = 2131689792;

    @IdRes
    public static final int viewId2131689798 = 2131689798;

    @IdRes
    public static final int viewId2131689825 = 2131689825;

    @IdRes
    public static final int viewId2131689975 = 2131689975;

    @IdRes
    public static final int viewId2131689977 = 2131689977;

    @IdRes
    public static final int viewId2131689979 = 2131689979;

    @IdRes
    public static final int viewId2131689827 = 2131689827;

    @IdRes
    public static final int viewId2131689829 = 2131689829;

    @IdRes
    public static final int viewId2131690889 = 2131690889;

    /**
     * New identifiers go in as further fields of this same form: public static final int, a
     * literal value and the IdRes annotation. Leaving out final or static stops the value from
     * being a compile-time constant, so it can no longer be used as a switch label and is no
     * longer copied into callers.
     */
    @IdRes
    public static final int viewId2131689907 = 2131689907;
  }
}
