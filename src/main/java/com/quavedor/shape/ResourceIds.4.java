package com.quavedor.shape;

import android.support.annotation.IdRes;

/**
 * Holder for integer constants only, with no state or behaviour. Being final, it cannot be
 * subclassed, and every member is static, so callers read the values through the class name.
 */
public final class ResourceIds {

    public static final class Id {

        @IdRes
        public static final int id2131689510 = 2131689510;
        @IdRes
        public static final int id2131689512 = 2131689512;
        /**
         * Every field name ends with the exact digits of its own value. When a value changes,
         * change the name to match, because readers rely on the name to tell them the number.
         * Since a name carries its value, two fields with the same prefix cannot hold the same
         * number without also having the same name, which would not compile. That makes an
         * accidental duplicate under one prefix fail loudly.
         */
        @IdRes
        public static final int resourceId2131691449 = 2131691449;
        /**
         * Fields are not sorted by value, and no field refers to another. Declaration order
         * therefore has no effect, and entries can be added or removed anywhere in the list
         * without changing the values the others hold.
         */
        @IdRes
        public static final int resourceId2131690305 = 2131690305;
        @IdRes
        public static final int resourceId2131691448 = 2131691448;
        @IdRes
        public static final int resourceId2131690315 = 2131690315;
        @IdRes
        public static final int resourceId2131690316 = 2131690316;
        @IdRes
        public static final int resourceId2131691499 = 2131691499;
        @IdRes
        public static final int resourceId2131690318 = 2131690318;
        @IdRes
        public static final int resourceId2131691694 = 2131691694;
        @IdRes
        public static final int resourceId2131690426 = 2131690426;
        @IdRes
        public static final int resourceId2131690434 = 2131690434;
        @IdRes
        public static final int resourceId2131690427 = 2131690427;
        @IdRes
        public static final int resourceId2131690430 = 2131690430;
        @IdRes
        public static final int resourceId2131690423 = 2131690423;
        @IdRes
        public static final int resourceId2131691736 = 2131691736;
        @IdRes
        public static final int resourceId2131691734 = 2131691734;
        @IdRes
        public static final int resourceId2131691735 = 2131691735;
        @IdRes
        public static final int resourceId2131690432 = 2131690432;
        @IdRes
        public static final int resourceId2131690425 = 2131690425;
        @IdRes
        public static final int resourceId2131690374 = 2131690374;
        @IdRes
        public static final int resourceId2131690452 = 2131690452;
        @IdRes
        public static final int resourceId2131690456 = 2131690456;
        @IdRes
        public static final int resourceId2131690449 = 2131690449;
        @IdRes
        public static final int resourceId2131690458 = 2131690458;
        @IdRes
        public static final int resourceId2131691787 = 2131691787;
        @IdRes
        public static final int resourceId2131691789 = 2131691789;
        @IdRes
        public static final int resourceId2131690415 = 2131690415;
        @IdRes
        public static final int resourceId2131690417 = 2131690417;
        @IdRes
        public static final int resourceId2131691515 = 2131691515;
        @IdRes
        public static final int resourceId2131690413 = 2131690413;
        @IdRes
        public static final int resourceId2131690469 = 2131690469;
        @IdRes
        public static final int resourceId2131691805 = 2131691805;
        @IdRes
        public static final int resourceId2131691801 = 2131691801;
        @IdRes
        public static final int resourceId2131691804 = 2131691804;
        @IdRes
        public static final int resourceId2131691802 = 2131691802;
        @IdRes
        public static final int resourceId2131690379 = 2131690379;
        @IdRes
        public static final int resourceId2131690420 = 2131690420;
        @IdRes
        public static final int resourceId2131691729 = 2131691729;
        @IdRes
        public static final int resourceId2131691731 = 2131691731;
        @IdRes
        public static final int resourceId2131691732 = 2131691732;
        @IdRes
        public static final int resourceId2131690396 = 2131690396;
        @IdRes
        public static final int resourceId2131690442 = 2131690442;
        @IdRes
        public static final int resourceId2131690394 = 2131690394;
        @IdRes
        public static final int resourceId2131689948 = 2131689948;
        @IdRes
        public static final int resourceId2131690382 = 2131690382;
        @IdRes
        public static final int resourceId2131690381 = 2131690381;
        @IdRes
        public static final int resourceId2131690372 = 2131690372;
        @IdRes
        public static final int resourceId2131690371 = 2131690371;
        @IdRes
        public static final int resourceId2131691508 = 2131691508;
        @IdRes
        public static final int resourceId2131691506 = 2131691506;
        @IdRes
        public static final int resourceId2131691507 = 2131691507;
        @IdRes
        public static final int resourceId2131691502 = 2131691502;
        @IdRes
        public static final int resourceId2131691510 = 2131691510;
        @IdRes
        public static final int resourceId2131691504 = 2131691504;
        @IdRes
        public static final int resourceId2131690378 = 2131690378;
        @IdRes
        public static final int resourceId2131690406 = 2131690406;
        @IdRes
        public static final int resourceId2131690440 = 2131690440;
        @IdRes
        public static final int resourceId2131690438 = 2131690438;
        @IdRes
        public static final int resourceId2131690431 = 2131690431;
        @IdRes
        public static final int resourceId2131690424 = 2131690424;
        @IdRes
        public static final int resourceId2131690433 = 2131690433;
        @IdRes
        public static final int resourceId2131689652 = 2131689652;
        @IdRes
        public static final int resourceId2131690793 = 2131690793;
        @IdRes
        public static final int resourceId2131690791 = 2131690791;
        @IdRes
        public static final int resourceId2131690790 = 2131690790;
        @IdRes
        public static final int resourceId2131690545 = 2131690545;
        @IdRes
        public static final int resourceId2131690526 = 2131690526;
        @IdRes
        public static final int resourceId2131690522 = 2131690522;
        @IdRes
        public static final int resourceId2131690542 = 2131690542;
        @IdRes
        public static final int resourceId2131690536 = 2131690536;
        @IdRes
        public static final int resourceId2131690537 = 2131690537;
        @IdRes
        public static final int resourceId2131690541 = 2131690541;
        @IdRes
        public static final int resourceId2131690540 = 2131690540;
        @IdRes
        public static final int resourceId2131690520 = 2131690520;
        @IdRes
        public static final int resourceId2131690530 = 2131690530;
        @IdRes
        public static final int resourceId2131690552 = 2131690552;
        @IdRes
        public static final int resourceId2131690547 = 2131690547;
        @IdRes
        public static final int resourceId2131690548 = 2131690548;
        @IdRes
        public static final int resourceId2131690546 = 2131690546;
        @IdRes
        public static final int resourceId2131690557 = 2131690557;
        @IdRes
        public static final int resourceId2131691522 = 2131691522;
        @IdRes
        public static final int resourceId2131690559 = 2131690559;
        @IdRes
        public static final int resourceId2131690560 = 2131690560;
        @IdRes
        public static final int resourceId2131691107 = 2131691107;
        @IdRes
        public static final int resourceId2131691521 = 2131691521;
        @IdRes
        public static final int resourceId2131691108 = 2131691108;
        @IdRes
        public static final int resourceId2131691520 = 2131691520;
        @IdRes
        public static final int resourceId2131690570 = 2131690570;
        @IdRes
        public static final int resourceId2131691803 = 2131691803;
        @IdRes
        public static final int resourceId2131691888 = 2131691888;
        @IdRes
        public static final int resourceId2131691887 = 2131691887;
        @IdRes
        public static final int resourceId2131690496 = 2131690496;
        @IdRes
        public static final int resourceId2131690492 = 2131690492;
        @IdRes
        public static final int resourceId2131690490 = 2131690490;
        @IdRes
        public static final int resourceId2131690491 = 2131690491;
        @IdRes
        public static final int resourceId2131690493 = 2131690493;
        @IdRes
        public static final int resourceId2131690498 = 2131690498;
        @IdRes
        public static final int resourceId2131690499 = 2131690499;
        @IdRes
        public static final int resourceId2131690497 = 2131690497;
        @IdRes
        public static final int resourceId2131690762 = 2131690762;
        @IdRes
        public static final int resourceId2131691603 = 2131691603;
        @IdRes
        public static final int resourceId2131691601 = 2131691601;
        @IdRes
        public static final int resourceId2131691598 = 2131691598;
        @IdRes
        public static final int resourceId2131691605 = 2131691605;
        @IdRes
        public static final int resourceId2131691600 = 2131691600;
        @IdRes
        public static final int resourceId2131690764 = 2131690764;
        @IdRes
        public static final int resourceId2131690778 = 2131690778;
        @IdRes
        public static final int resourceId2131690757 = 2131690757;
        @IdRes
        public static final int resourceId2131690758 = 2131690758;
        @IdRes
        public static final int resourceId2131690755 = 2131690755;
        @IdRes
        public static final int resourceId2131690768 = 2131690768;
        @IdRes
        public static final int resourceId2131690772 = 2131690772;
        @IdRes
        public static final int resourceId2131691636 = 2131691636;
        @IdRes
        public static final int resourceId2131690792 = 2131690792;
        @IdRes
        public static final int resourceId2131691701 = 2131691701;
        @IdRes
        public static final int resourceId2131691910 = 2131691910;
        @IdRes
        public static final int resourceId2131691906 = 2131691906;
        @IdRes
        public static final int resourceId2131691907 = 2131691907;
        @IdRes
        public static final int resourceId2131691908 = 2131691908;
        @IdRes
        public static final int resourceId2131691909 = 2131691909;
        @IdRes
        public static final int resourceId2131691905 = 2131691905;
        @IdRes
        public static final int resourceId2131691185 = 2131691185;
        @IdRes
        public static final int resourceId2131691186 = 2131691186;
        @IdRes
        public static final int resourceId2131691187 = 2131691187;
        @IdRes
        public static final int resourceId2131691188 = 2131691188;
        @IdRes
        public static final int resourceId2131691184 = 2131691184;
        @IdRes
        public static final int resourceId2131691412 = 2131691412;
        @IdRes
        public static final int resourceId2131690190 = 2131690190;
        @IdRes
        public static final int resourceId2131690188 = 2131690188;
        @IdRes
        public static final int resourceId2131690192 = 2131690192;
        @IdRes
        public static final int resourceId2131691201 = 2131691201;
        @IdRes
        public static final int resourceId2131691200 = 2131691200;
        @IdRes
        public static final int resourceId2131690092 = 2131690092;
        @IdRes
        public static final int resourceId2131691565 = 2131691565;
        @IdRes
        public static final int resourceId2131690075 = 2131690075;
        @IdRes
        public static final int resourceId2131690053 = 2131690053;
        @IdRes
        public static final int resourceId2131691251 = 2131691251;
        @IdRes
        public static final int resourceId2131691638 = 2131691638;
        @IdRes
        public static final int resourceId2131691578 = 2131691578;
        @IdRes
        public static final int resourceId2131690806 = 2131690806;
        @IdRes
        public static final int resourceId2131690113 = 2131690113;
        @IdRes
        public static final int resourceId2131690567 = 2131690567;
        @IdRes
        public static final int resourceId2131691242 = 2131691242;
        @IdRes
        public static final int resourceId2131691536 = 2131691536;
        @IdRes
        public static final int resourceId2131691538 = 2131691538;
        @IdRes
        public static final int resourceId2131691535 = 2131691535;
        @IdRes
        public static final int resourceId2131691537 = 2131691537;
        @IdRes
        public static final int resourceId2131691241 = 2131691241;
        @IdRes
        public static final int resourceId2131690582 = 2131690582;
        @IdRes
        public static final int resourceId2131691556 = 2131691556;
        @IdRes
        public static final int resourceId2131691555 = 2131691555;
        @IdRes
        public static final int resourceId2131691557 = 2131691557;
        @IdRes
        public static final int resourceId2131691553 = 2131691553;
        @IdRes
        public static final int resourceId2131691552 = 2131691552;
        @IdRes
        public static final int resourceId2131691554 = 2131691554;
        @IdRes
        public static final int resourceId2131690596 = 2131690596;
        @IdRes
        public static final int resourceId2131690584 = 2131690584;
        @IdRes
        public static final int resourceId2131690591 = 2131690591;
        @IdRes
        public static final int resourceId2131691900 = 2131691900;
        @IdRes
        public static final int resourceId2131691902 = 2131691902;
        @IdRes
        public static final int resourceId2131691901 = 2131691901;
        @IdRes
        public static final int resourceId2131690840 = 2131690840;
        @IdRes
        public static final int resourceId2131690841 = 2131690841;
        @IdRes
        public static final int resourceId2131690607 = 2131690607;
        @IdRes
        public static final int resourceId2131691304 = 2131691304;
        @IdRes
        public static final int resourceId2131690621 = 2131690621;
        @IdRes
        public static final int resourceId2131691137 = 2131691137;
        @IdRes
        public static final int resourceId2131691695 = 2131691695;
        @IdRes
        public static final int resourceId2131689679 = 2131689679;
        @IdRes
        public static final int resourceId2131690510 = 2131690510;
        @IdRes
        public static final int resourceId2131690502 = 2131690502;
        @IdRes
        public static final int resourceId2131690512 = 2131690512;
        @IdRes
        public static final int resourceId2131690514 = 2131690514;
        @IdRes
        public static final int resourceId2131690508 = 2131690508;
        @IdRes
        public static final int resourceId2131690500 = 2131690500;
        @IdRes
        public static final int resourceId2131690504 = 2131690504;
        @IdRes
        public static final int resourceId2131690506 = 2131690506;
        @IdRes
        public static final int resourceId2131691416 = 2131691416;
        @IdRes
        public static final int resourceId2131689490 = 2131689490;
        @IdRes
        public static final int resourceId2131689545 = 2131689545;
        @IdRes
        public static final int resourceId2131689612 = 2131689612;
        @IdRes
        public static final int resourceId2131691564 = 2131691564;
        @IdRes
        public static final int resourceId2131690661 = 2131690661;
        @IdRes
        public static final int resourceId2131690470 = 2131690470;
        @IdRes
        public static final int resourceId2131692005 = 2131692005;
        @IdRes
        public static final int resourceId2131689725 = 2131689725;
        @IdRes
        public static final int resourceId2131690623 = 2131690623;
        @IdRes
        public static final int resourceId2131689997 = 2131689997;
        @IdRes
        public static final int resourceId2131690626 = 2131690626;
        @IdRes
        public static final int resourceId2131690050 = 2131690050;
        @IdRes
        public static final int resourceId2131691211 = 2131691211;
        @IdRes
        public static final int resourceId2131689783 = 2131689783;
        @IdRes
        public static final int resourceId2131689911 = 2131689911;
        @IdRes
        public static final int resourceId2131691818 = 2131691818;
        @IdRes
        public static final int resourceId2131691423 = 2131691423;
        @IdRes
        public static final int resourceId2131691418 = 2131691418;
        @IdRes
        public static final int resourceId2131691422 = 2131691422;
        @IdRes
        public static final int resourceId2131691602 = 2131691602;
        @IdRes
        public static final int resourceId2131691414 = 2131691414;
        @IdRes
        public static final int resourceId2131691314 = 2131691314;
        @IdRes
        public static final int resourceId2131691420 = 2131691420;
        @IdRes
        public static final int resourceId2131691943 = 2131691943;
        @IdRes
        public static final int resourceId2131691580 = 2131691580;
        @IdRes
        public static final int resourceId2131691581 = 2131691581;
        @IdRes
        public static final int resourceId2131691436 = 2131691436;
        @IdRes
        public static final int resourceId2131691942 = 2131691942;
        @IdRes
        public static final int resourceId2131690801 = 2131690801;
        @IdRes
        public static final int resourceId2131690721 = 2131690721;
        @IdRes
        public static final int resourceId2131691922 = 2131691922;
        @IdRes
        public static final int resourceId2131690726 = 2131690726;
        @IdRes
        public static final int resourceId2131690735 = 2131690735;
        @IdRes
        public static final int resourceId2131690720 = 2131690720;
        @IdRes
        public static final int resourceId2131690728 = 2131690728;
        @IdRes
        public static final int resourceId2131690724 = 2131690724;
        @IdRes
        public static final int resourceId2131690744 = 2131690744;
        @IdRes
        public static final int resourceId2131691435 = 2131691435;
        @IdRes
        public static final int resourceId2131690641 = 2131690641;
        @IdRes
        public static final int resourceId2131691940 = 2131691940;
        @IdRes
        public static final int resourceId2131690812 = 2131690812;
        @IdRes
        public static final int resourceId2131690811 = 2131690811;
        @IdRes
        public static final int resourceId2131689474 = 2131689474;
        @IdRes
        public static final int resourceId2131690387 = 2131690387;
        @IdRes
        public static final int resourceId2131690388 = 2131690388;
        @IdRes
        public static final int resourceId2131690389 = 2131690389;
        @IdRes
        public static final int resourceId2131690550 = 2131690550;
        @IdRes
        public static final int resourceId2131690555 = 2131690555;
        @IdRes
        public static final int resourceId2131691178 = 2131691178;
        @IdRes
        public static final int resourceId2131691193 = 2131691193;
        @IdRes
        public static final int resourceId2131690678 = 2131690678;
        @IdRes
        public static final int resourceId2131689901 = 2131689901;
        @IdRes
        public static final int resourceId2131689613 = 2131689613;
        @IdRes
        public static final int resourceId2131689606 = 2131689606;
        @IdRes
        public static final int resourceId2131689494 = 2131689494;
        @IdRes
        public static final int resourceId2131689557 = 2131689557;
        @IdRes
        public static final int resourceId2131691608 = 2131691608;
        @IdRes
        public static final int resourceId2131689695 = 2131689695;
        @IdRes
        public static final int resourceId2131689726 = 2131689726;
        @IdRes
        public static final int resourceId2131690975 = 2131690975;
        @IdRes
        public static final int resourceId2131689836 = 2131689836;
        @IdRes
        public static final int resourceId2131689890 = 2131689890;
        @IdRes
        public static final int resourceId2131689860 = 2131689860;
        @IdRes
        public static final int resourceId2131690020 = 2131690020;
        @IdRes
        public static final int resourceId2131690987 = 2131690987;
        @IdRes
        public static final int resourceId2131690102 = 2131690102;
        @IdRes
        public static final int resourceId2131690278 = 2131690278;
        @IdRes
        public static final int resourceId2131690988 = 2131690988;
        @IdRes
        public static final int resourceId2131690166 = 2131690166;
        @IdRes
        public static final int resourceId2131689908 = 2131689908;
        @IdRes
        public static final int resourceId2131689880 = 2131689880;
        @IdRes
        public static final int resourceId2131689905 = 2131689905;
        @IdRes
        public static final int resourceId2131689891 = 2131689891;
        @IdRes
        public static final int resourceId2131689899 = 2131689899;
        @IdRes
        public static final int resourceId2131689888 = 2131689888;
        @IdRes
        public static final int resourceId2131691868 = 2131691868;
        @IdRes
        public static final int resourceId2131690035 = 2131690035;
        @IdRes
        public static final int resourceId2131689913 = 2131689913;
        @IdRes
        public static final int resourceId2131689843 = 2131689843;
        @IdRes
        public static final int resourceId2131689491 = 2131689491;
        @IdRes
        public static final int resourceId2131690159 = 2131690159;
        @IdRes
        public static final int resourceId2131691938 = 2131691938;
        @IdRes
        public static final int resourceId2131690095 = 2131690095;
        @IdRes
        public static final int resourceId2131689608 = 2131689608;
        @IdRes
        public static final int resourceId2131692027 = 2131692027;
        @IdRes
        public static final int resourceId2131690029 = 2131690029;
        @IdRes
        public static final int resourceId2131689735 = 2131689735;
        @IdRes
        public static final int resourceId2131689775 = 2131689775;
        @IdRes
        public static final int resourceId2131690149 = 2131690149;
        @IdRes
        public static final int resourceId2131690169 = 2131690169;
        @IdRes
        public static final int resourceId2131690170 = 2131690170;
        @IdRes
        public static final int resourceId2131690288 = 2131690288;
        @IdRes
        public static final int resourceId2131690290 = 2131690290;
        @IdRes
        public static final int resourceId2131691135 = 2131691135;
        @IdRes
        public static final int resourceId2131691123 = 2131691123;
        @IdRes
        public static final int resourceId2131689475 = 2131689475;
        @IdRes
        public static final int resourceId2131690168 = 2131690168;
        @IdRes
        public static final int resourceId2131690177 = 2131690177;
        @IdRes
        public static final int resourceId2131690185 = 2131690185;
        @IdRes
        public static final int resourceId2131690266 = 2131690266;
        @IdRes
        public static final int resourceId2131690657 = 2131690657;
        @IdRes
        public static final int resourceId2131690401 = 2131690401;
        @IdRes
        public static final int resourceId2131690405 = 2131690405;
        @IdRes
        public static final int resourceId2131691160 = 2131691160;
        @IdRes
        public static final int resourceId2131690408 = 2131690408;
        @IdRes
        public static final int resourceId2131691174 = 2131691174;
        @IdRes
        public static final int resourceId2131691175 = 2131691175;
        @IdRes
        public static final int resourceId2131691182 = 2131691182;
        @IdRes
        public static final int resourceId2131690662 = 2131690662;
        @IdRes
        public static final int resourceId2131691722 = 2131691722;
        @IdRes
        public static final int resourceId2131689648 = 2131689648;
        @IdRes
        public static final int resourceId2131689647 = 2131689647;
        @IdRes
        public static final int resourceId2131689618 = 2131689618;
        @IdRes
        public static final int resourceId2131689506 = 2131689506;
        @IdRes
        public static final int resourceId2131691949 = 2131691949;
        @IdRes
        public static final int resourceId2131691964 = 2131691964;
        @IdRes
        public static final int resourceId2131691954 = 2131691954;
        @IdRes
        public static final int resourceId2131691969 = 2131691969;
        @IdRes
        public static final int resourceId2131691955 = 2131691955;
        @IdRes
        public static final int resourceId2131691970 = 2131691970;
        @IdRes
        public static final int resourceId2131691950 = 2131691950;
        @IdRes
        public static final int resourceId2131691965 = 2131691965;
        @IdRes
        public static final int resourceId2131691989 = 2131691989;
        @IdRes
        public static final int resourceId2131692000 = 2131692000;
        @IdRes
        public static final int resourceId2131691991 = 2131691991;
        @IdRes
        public static final int resourceId2131692002 = 2131692002;
        @IdRes
        public static final int resourceId2131691988 = 2131691988;
        @IdRes
        public static final int resourceId2131691999 = 2131691999;
        @IdRes
        public static final int resourceId2131691990 = 2131691990;
        @IdRes
        public static final int resourceId2131692001 = 2131692001;
        @IdRes
        public static final int resourceId2131691975 = 2131691975;
        @IdRes
        public static final int resourceId2131691979 = 2131691979;
        @IdRes
        public static final int resourceId2131690478 = 2131690478;
        @IdRes
        public static final int resourceId2131692014 = 2131692014;
        @IdRes
        public static final int resourceId2131690479 = 2131690479;
        @IdRes
        public static final int resourceId2131692015 = 2131692015;
        @IdRes
        public static final int resourceId2131691958 = 2131691958;
        @IdRes
        public static final int resourceId2131691973 = 2131691973;
        @IdRes
        public static final int resourceId2131691948 = 2131691948;
        @IdRes
        public static final int resourceId2131691963 = 2131691963;
        @IdRes
        public static final int resourceId2131691696 = 2131691696;
        @IdRes
        public static final int resourceId2131691609 = 2131691609;
        @IdRes
        public static final int resourceId2131691710 = 2131691710;
        @IdRes
        public static final int resourceId2131689619 = 2131689619;
        @IdRes
        public static final int resourceId2131690241 = 2131690241;
        @IdRes
        public static final int resourceId2131690577 = 2131690577;
        @IdRes
        public static final int resourceId2131689551 = 2131689551;
        @IdRes
        public static final int resourceId2131689639 = 2131689639;
        @IdRes
        public static final int resourceId2131689497 = 2131689497;
        @IdRes
        public static final int resourceId2131689595 = 2131689595;
        @IdRes
        public static final int resourceId2131692003 = 2131692003;
        @IdRes
        public static final int resourceId2131692004 = 2131692004;
        @IdRes
        public static final int resourceId2131691987 = 2131691987;
        @IdRes
        public static final int resourceId2131691998 = 2131691998;
        @IdRes
        public static final int resourceId2131691985 = 2131691985;
        @IdRes
        public static final int resourceId2131691996 = 2131691996;
        @IdRes
        public static final int resourceId2131691986 = 2131691986;
        @IdRes
        public static final int resourceId2131691997 = 2131691997;
        @IdRes
        public static final int resourceId2131691952 = 2131691952;
        @IdRes
        public static final int resourceId2131691966 = 2131691966;
        @IdRes
        public static final int resourceId2131690921 = 2131690921;
        @IdRes
        public static final int resourceId2131691992 = 2131691992;
        @IdRes
        public static final int resourceId2131691953 = 2131691953;
        @IdRes
        public static final int resourceId2131691967 = 2131691967;
        @IdRes
        public static final int resourceId2131691947 = 2131691947;
        @IdRes
        public static final int resourceId2131691962 = 2131691962;
        @IdRes
        public static final int resourceId2131689504 = 2131689504;
        @IdRes
        public static final int resourceId2131691974 = 2131691974;
        @IdRes
        public static final int resourceId2131691978 = 2131691978;
        @IdRes
        public static final int resourceId2131691984 = 2131691984;
        @IdRes
        public static final int resourceId2131691995 = 2131691995;
        @IdRes
        public static final int resourceId2131691982 = 2131691982;
        @IdRes
        public static final int resourceId2131691993 = 2131691993;
        @IdRes
        public static final int resourceId2131691983 = 2131691983;
        @IdRes
        public static final int resourceId2131691994 = 2131691994;
        @IdRes
        public static final int resourceId2131690083 = 2131690083;
        @IdRes
        public static final int resourceId2131689559 = 2131689559;
        @IdRes
        public static final int resourceId2131689560 = 2131689560;
        @IdRes
        public static final int resourceId2131689558 = 2131689558;
        @IdRes
        public static final int resourceId2131689498 = 2131689498;
        @IdRes
        public static final int resourceId2131689599 = 2131689599;
        @IdRes
        public static final int resourceId2131689751 = 2131689751;
        @IdRes
        public static final int resourceId2131689757 = 2131689757;
        @IdRes
        public static final int resourceId2131689754 = 2131689754;
        @IdRes
        public static final int resourceId2131689580 = 2131689580;
        @IdRes
        public static final int resourceId2131689871 = 2131689871;
        @IdRes
        public static final int resourceId2131691431 = 2131691431;
        @IdRes
        public static final int resourceId2131689701 = 2131689701;
        @IdRes
        public static final int resourceId2131691586 = 2131691586;
        @IdRes
        public static final int resourceId2131691233 = 2131691233;
        @IdRes
        public static final int resourceId2131689749 = 2131689749;
        @IdRes
        public static final int resourceId2131689746 = 2131689746;
        @IdRes
        public static final int resourceId2131691811 = 2131691811;
        @IdRes
        public static final int resourceId2131690480 = 2131690480;
        @IdRes
        public static final int resourceId2131692016 = 2131692016;
        @IdRes
        public static final int resourceId2131691977 = 2131691977;
        @IdRes
        public static final int resourceId2131691981 = 2131691981;
        @IdRes
        public static final int resourceId2131690476 = 2131690476;
        @IdRes
        public static final int resourceId2131692012 = 2131692012;
        @IdRes
        public static final int resourceId2131690477 = 2131690477;
        @IdRes
        public static final int resourceId2131692013 = 2131692013;
        @IdRes
        public static final int resourceId2131691945 = 2131691945;
        @IdRes
        public static final int resourceId2131691960 = 2131691960;
        @IdRes
        public static final int resourceId2131691946 = 2131691946;
        @IdRes
        public static final int resourceId2131691961 = 2131691961;
        @IdRes
        public static final int resourceId2131690473 = 2131690473;
        @IdRes
        public static final int resourceId2131692009 = 2131692009;
        @IdRes
        public static final int resourceId2131690475 = 2131690475;
        @IdRes
        public static final int resourceId2131692011 = 2131692011;
        @IdRes
        public static final int resourceId2131691951 = 2131691951;
        @IdRes
        public static final int resourceId2131691968 = 2131691968;
        @IdRes
        public static final int resourceId2131690481 = 2131690481;
        @IdRes
        public static final int resourceId2131692017 = 2131692017;
        @IdRes
        public static final int resourceId2131690474 = 2131690474;
        @IdRes
        public static final int resourceId2131692010 = 2131692010;
        @IdRes
        public static final int resourceId2131691956 = 2131691956;
        @IdRes
        public static final int resourceId2131691971 = 2131691971;
        @IdRes
        public static final int resourceId2131691976 = 2131691976;
        @IdRes
        public static final int resourceId2131691980 = 2131691980;
        @IdRes
        public static final int resourceId2131689509 = 2131689509;
        @IdRes
        public static final int resourceId2131690383 = 2131690383;
        @IdRes
        public static final int resourceId2131691893 = 2131691893;
        @IdRes
        public static final int resourceId2131691889 = 2131691889;
    }
}
