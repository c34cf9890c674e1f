package com.quavedor.shape;

/**
 * Holds resource identifiers as plain int constants. The class is final and has no instance state,
 * so it serves only as a namespace for the nested holder class.
 */
public final class ResourceIds {
    /**
     * Every field here is public static final and set from an int literal, so each one is a
     * compile-time constant. javac copies the number into every class that reads it instead of
     * loading it at runtime. Changing a value here has no effect on callers that are already
     * compiled until they are rebuilt too. The order of the declarations carries no meaning, so
     * fields can be reordered or grouped freely. Each field name repeats its own value. If a value
     * changes, the name stops matching it, and every reference must be renamed at the same time.
     */
    public static final class Id {
        @android.support.annotation.IdRes
        public static final int id2131689510 = 2131689510;
        
        @android.support.annotation.IdRes
        public static final int id2131689512 = 2131689512;
        
        @android.support.annotation.IdRes
        public static final int id2131691000 = 2131691000;
        
        @android.support.annotation.IdRes
        public static final int id2131691028 = 2131691028;
        
        @android.support.annotation.IdRes
        public static final int id2131691385 = 2131691385;
        
        @android.support.annotation.IdRes
        public static final int id2131690146 = 2131690146;
        
        @android.support.annotation.IdRes
        public static final int id2131690164 = 2131690164;
        
        @android.support.annotation.IdRes
        public static final int id2131691221 = 2131691221;
        
        @android.support.annotation.IdRes
        public static final int id2131691474 = 2131691474;
        
        @android.support.annotation.IdRes
        public static final int id2131691399 = 2131691399;
        
        @android.support.annotation.IdRes
        public static final int id2131689533 = 2131689533;
        
        @android.support.annotation.IdRes
        public static final int id2131690059 = 2131690059;
        
        @android.support.annotation.IdRes
        public static final int id2131690327 = 2131690327;
        
        @android.support.annotation.IdRes
        public static final int id2131690354 = 2131690354;
        
        @android.support.annotation.IdRes
        public static final int id2131690358 = 2131690358;
        
        @android.support.annotation.IdRes
        public static final int id2131690380 = 2131690380;
        
        @android.support.annotation.IdRes
        public static final int id2131690366 = 2131690366;
        
        @android.support.annotation.IdRes
        public static final int id2131691790 = 2131691790;
        
        @android.support.annotation.IdRes
        public static final int id2131690377 = 2131690377;
        
        @android.support.annotation.IdRes
        public static final int id2131690439 = 2131690439;
        
        @android.support.annotation.IdRes
        public static final int id2131690429 = 2131690429;
        
        @android.support.annotation.IdRes
        public static final int id2131690422 = 2131690422;
        
        @android.support.annotation.IdRes
        public static final int id2131690418 = 2131690418;
        
        @android.support.annotation.IdRes
        public static final int id2131690373 = 2131690373;
        
        @android.support.annotation.IdRes
        public static final int id2131691782 = 2131691782;
        
        @android.support.annotation.IdRes
        public static final int id2131690407 = 2131690407;
        
        @android.support.annotation.IdRes
        public static final int id2131690749 = 2131690749;
        
        @android.support.annotation.IdRes
        public static final int id2131690777 = 2131690777;
        
        @android.support.annotation.IdRes
        public static final int id2131690788 = 2131690788;
        
        @android.support.annotation.IdRes
        public static final int id2131689762 = 2131689762;
        
        @android.support.annotation.IdRes
        public static final int id2131690571 = 2131690571;
        
        @android.support.annotation.IdRes
        public static final int id2131691533 = 2131691533;
        
        @android.support.annotation.IdRes
        public static final int id2131690696 = 2131690696;
        
        @android.support.annotation.IdRes
        public static final int id2131691550 = 2131691550;
        
        @android.support.annotation.IdRes
        public static final int id2131690599 = 2131690599;
        
        @android.support.annotation.IdRes
        public static final int id2131690595 = 2131690595;
        
        @android.support.annotation.IdRes
        public static final int id2131690838 = 2131690838;
        
        @android.support.annotation.IdRes
        public static final int id2131691073 = 2131691073;
        
        @android.support.annotation.IdRes
        public static final int id2131691087 = 2131691087;
        
        @android.support.annotation.IdRes
        public static final int id2131691083 = 2131691083;
        
        @android.support.annotation.IdRes
        public static final int id2131691069 = 2131691069;
        
        @android.support.annotation.IdRes
        public static final int id2131691094 = 2131691094;
        
        @android.support.annotation.IdRes
        public static final int id2131690255 = 2131690255;
        
        @android.support.annotation.IdRes
        public static final int id2131691450 = 2131691450;
        
        @android.support.annotation.IdRes
        public static final int id2131690259 = 2131690259;
        
        @android.support.annotation.IdRes
        public static final int id2131690297 = 2131690297;
        
        @android.support.annotation.IdRes
        public static final int id2131690352 = 2131690352;
        
        @android.support.annotation.IdRes
        public static final int id2131690341 = 2131690341;
        
        @android.support.annotation.IdRes
        public static final int id2131690345 = 2131690345;
        
        @android.support.annotation.IdRes
        public static final int id2131690343 = 2131690343;
        
        @android.support.annotation.IdRes
        public static final int id2131690337 = 2131690337;
        
        @android.support.annotation.IdRes
        public static final int id2131690334 = 2131690334;
        
        @android.support.annotation.IdRes
        public static final int id2131690339 = 2131690339;
        
        @android.support.annotation.IdRes
        public static final int id2131690349 = 2131690349;
        
        @android.support.annotation.IdRes
        public static final int id2131690347 = 2131690347;
        
        @android.support.annotation.IdRes
        public static final int id2131690285 = 2131690285;
        
        @android.support.annotation.IdRes
        public static final int id2131691152 = 2131691152;
        
        @android.support.annotation.IdRes
        public static final int id2131691155 = 2131691155;
        
        @android.support.annotation.IdRes
        public static final int id2131691485 = 2131691485;
        
        @android.support.annotation.IdRes
        public static final int id2131690304 = 2131690304;
        
        @android.support.annotation.IdRes
        public static final int id2131691496 = 2131691496;
        
        @android.support.annotation.IdRes
        public static final int id2131690321 = 2131690321;
        
        @android.support.annotation.IdRes
        public static final int id2131690319 = 2131690319;
        
        @android.support.annotation.IdRes
        public static final int id2131689590 = 2131689590;
        
        @android.support.annotation.IdRes
        public static final int id2131690702 = 2131690702;
        
        @android.support.annotation.IdRes
        public static final int id2131689786 = 2131689786;
        
        @android.support.annotation.IdRes
        public static final int id2131689801 = 2131689801;
        
        @android.support.annotation.IdRes
        public static final int id2131689844 = 2131689844;
        
        @android.support.annotation.IdRes
        public static final int id2131689840 = 2131689840;
        
        @android.support.annotation.IdRes
        public static final int id2131689865 = 2131689865;
        
        @android.support.annotation.IdRes
        public static final int id2131690294 = 2131690294;
        
        @android.support.annotation.IdRes
        public static final int id2131689878 = 2131689878;
        
        @android.support.annotation.IdRes
        public static final int id2131689998 = 2131689998;
        
        @android.support.annotation.IdRes
        public static final int id2131690015 = 2131690015;
        
        @android.support.annotation.IdRes
        public static final int id2131689867 = 2131689867;
        
        @android.support.annotation.IdRes
        public static final int id2131689863 = 2131689863;
        
        @android.support.annotation.IdRes
        public static final int id2131690979 = 2131690979;
        
        @android.support.annotation.IdRes
        public static final int id2131690980 = 2131690980;
        
        @android.support.annotation.IdRes
        public static final int id2131691302 = 2131691302;
        
        @android.support.annotation.IdRes
        public static final int id2131690038 = 2131690038;
        
        @android.support.annotation.IdRes
        public static final int id2131690403 = 2131690403;
        
        @android.support.annotation.IdRes
        public static final int id2131691350 = 2131691350;
        
        @android.support.annotation.IdRes
        public static final int id2131691429 = 2131691429;
        
        @android.support.annotation.IdRes
        public static final int id2131690137 = 2131690137;
        
        @android.support.annotation.IdRes
        public static final int id2131690134 = 2131690134;
        
        @android.support.annotation.IdRes
        public static final int id2131690158 = 2131690158;
        
        @android.support.annotation.IdRes
        public static final int id2131690140 = 2131690140;
        
        @android.support.annotation.IdRes
        public static final int id2131690145 = 2131690145;
        
        @android.support.annotation.IdRes
        public static final int id2131691018 = 2131691018;
        
        @android.support.annotation.IdRes
        public static final int id2131691027 = 2131691027;
        
        @android.support.annotation.IdRes
        public static final int id2131691303 = 2131691303;
        
        @android.support.annotation.IdRes
        public static final int id2131690630 = 2131690630;
        
        @android.support.annotation.IdRes
        public static final int id2131690620 = 2131690620;
        
        @android.support.annotation.IdRes
        public static final int id2131690622 = 2131690622;
        
        @android.support.annotation.IdRes
        public static final int id2131690625 = 2131690625;
        
        @android.support.annotation.IdRes
        public static final int id2131690628 = 2131690628;
        
        @android.support.annotation.IdRes
        public static final int id2131690619 = 2131690619;
        
        @android.support.annotation.IdRes
        public static final int id2131690613 = 2131690613;
        
        @android.support.annotation.IdRes
        public static final int id2131689671 = 2131689671;
        
        @android.support.annotation.IdRes
        public static final int id2131690722 = 2131690722;
        
        @android.support.annotation.IdRes
        public static final int id2131691177 = 2131691177;
        
        @android.support.annotation.IdRes
        public static final int id2131690648 = 2131690648;
        
        @android.support.annotation.IdRes
        public static final int id2131690091 = 2131690091;
        
        @android.support.annotation.IdRes
        public static final int id2131690802 = 2131690802;
        
        @android.support.annotation.IdRes
        public static final int id2131690663 = 2131690663;
        
        @android.support.annotation.IdRes
        public static final int id2131690670 = 2131690670;
        
        @android.support.annotation.IdRes
        public static final int id2131690668 = 2131690668;
        
        @android.support.annotation.IdRes
        public static final int id2131691120 = 2131691120;
        
        @android.support.annotation.IdRes
        public static final int id2131689914 = 2131689914;
        
        @android.support.annotation.IdRes
        public static final int id2131690804 = 2131690804;
        
        @android.support.annotation.IdRes
        public static final int id2131691579 = 2131691579;
        
        @android.support.annotation.IdRes
        public static final int id2131690730 = 2131690730;
        
        @android.support.annotation.IdRes
        public static final int id2131690718 = 2131690718;
        
        @android.support.annotation.IdRes
        public static final int id2131691403 = 2131691403;
        
        @android.support.annotation.IdRes
        public static final int id2131691467 = 2131691467;
        
        @android.support.annotation.IdRes
        public static final int id2131689717 = 2131689717;
        
        @android.support.annotation.IdRes
        public static final int id2131689534 = 2131689534;
        
        @android.support.annotation.IdRes
        public static final int id2131689731 = 2131689731;
        
        @android.support.annotation.IdRes
        public static final int id2131691040 = 2131691040;
        
        @android.support.annotation.IdRes
        public static final int id2131690201 = 2131690201;
        
        @android.support.annotation.IdRes
        public static final int id2131690275 = 2131690275;
        
        @android.support.annotation.IdRes
        public static final int id2131690326 = 2131690326;
        
        @android.support.annotation.IdRes
        public static final int id2131691166 = 2131691166;
        
        @android.support.annotation.IdRes
        public static final int id2131690602 = 2131690602;
        
        @android.support.annotation.IdRes
        public static final int id2131690588 = 2131690588;
        
        @android.support.annotation.IdRes
        public static final int id2131690610 = 2131690610;
        
        @android.support.annotation.IdRes
        public static final int id2131690684 = 2131690684;
        
        @android.support.annotation.IdRes
        public static final int id2131690654 = 2131690654;
        
        @android.support.annotation.IdRes
        public static final int id2131690784 = 2131690784;
        
        @android.support.annotation.IdRes
        public static final int id2131690787 = 2131690787;
        
        @android.support.annotation.IdRes
        public static final int id2131690807 = 2131690807;
        
        @android.support.annotation.IdRes
        public static final int id2131689906 = 2131689906;
        
        @android.support.annotation.IdRes
        public static final int id2131689894 = 2131689894;
        
        @android.support.annotation.IdRes
        public static final int id2131689578 = 2131689578;
        
        @android.support.annotation.IdRes
        public static final int id2131691633 = 2131691633;
        
        @android.support.annotation.IdRes
        public static final int id2131691397 = 2131691397;
        
        @android.support.annotation.IdRes
        public static final int id2131691171 = 2131691171;
        
        @android.support.annotation.IdRes
        public static final int id2131690077 = 2131690077;
        
        @android.support.annotation.IdRes
        public static final int id2131690292 = 2131690292;
        
        @android.support.annotation.IdRes
        public static final int id2131691454 = 2131691454;
        
        @android.support.annotation.IdRes
        public static final int id2131690306 = 2131690306;
        
        @android.support.annotation.IdRes
        public static final int id2131691915 = 2131691915;
        
        @android.support.annotation.IdRes
        public static final int id2131690651 = 2131690651;
        
        @android.support.annotation.IdRes
        public static final int id2131690143 = 2131690143;
        
        @android.support.annotation.IdRes
        public static final int id2131690144 = 2131690144;
        
        @android.support.annotation.IdRes
        public static final int id2131690099 = 2131690099;
        
        @android.support.annotation.IdRes
        public static final int id2131691109 = 2131691109;
        
        @android.support.annotation.IdRes
        public static final int id2131691119 = 2131691119;
        
        @android.support.annotation.IdRes
        public static final int id2131691115 = 2131691115;
        
        @android.support.annotation.IdRes
        public static final int id2131691118 = 2131691118;
        
        @android.support.annotation.IdRes
        public static final int id2131691141 = 2131691141;
        
        @android.support.annotation.IdRes
        public static final int id2131691136 = 2131691136;
        
        @android.support.annotation.IdRes
        public static final int id2131691151 = 2131691151;
        
        @android.support.annotation.IdRes
        public static final int id2131691154 = 2131691154;
        
        @android.support.annotation.IdRes
        public static final int id2131691145 = 2131691145;
        
        @android.support.annotation.IdRes
        public static final int id2131691157 = 2131691157;
        
        @android.support.annotation.IdRes
        public static final int id2131691148 = 2131691148;
        
        @android.support.annotation.IdRes
        public static final int id2131690385 = 2131690385;
        
        @android.support.annotation.IdRes
        public static final int id2131691158 = 2131691158;
        
        @android.support.annotation.IdRes
        public static final int id2131691161 = 2131691161;
        
        @android.support.annotation.IdRes
        public static final int id2131691163 = 2131691163;
        
        @android.support.annotation.IdRes
        public static final int id2131690447 = 2131690447;
        
        @android.support.annotation.IdRes
        public static final int id2131690576 = 2131690576;
        
        @android.support.annotation.IdRes
        public static final int id2131690978 = 2131690978;
        
        @android.support.annotation.IdRes
        public static final int id2131689741 = 2131689741;
        
        @android.support.annotation.IdRes
        public static final int id2131690007 = 2131690007;
        
        @android.support.annotation.IdRes
        public static final int id2131690043 = 2131690043;
        
        @android.support.annotation.IdRes
        public static final int id2131690983 = 2131690983;
        
        @android.support.annotation.IdRes
        public static final int id2131690986 = 2131690986;
        
        @android.support.annotation.IdRes
        public static final int id2131689535 = 2131689535;
        
        @android.support.annotation.IdRes
        public static final int id2131689570 = 2131689570;
        
        @android.support.annotation.IdRes
        public static final int id2131689643 = 2131689643;
        
        @android.support.annotation.IdRes
        public static final int id2131689542 = 2131689542;
        
        @android.support.annotation.IdRes
        public static final int id2131689543 = 2131689543;
        
        @android.support.annotation.IdRes
        public static final int id2131689544 = 2131689544;
        
        @android.support.annotation.IdRes
        public static final int id2131690486 = 2131690486;
        
        @android.support.annotation.IdRes
        public static final int id2131692022 = 2131692022;
        
        @android.support.annotation.IdRes
        public static final int id2131690485 = 2131690485;
        
        @android.support.annotation.IdRes
        public static final int id2131692021 = 2131692021;
        
        @android.support.annotation.IdRes
        public static final int id2131690487 = 2131690487;
        
        @android.support.annotation.IdRes
        public static final int id2131692023 = 2131692023;
        
        @android.support.annotation.IdRes
        public static final int id2131690488 = 2131690488;
        
        @android.support.annotation.IdRes
        public static final int id2131692024 = 2131692024;
        
        @android.support.annotation.IdRes
        public static final int id2131690482 = 2131690482;
        
        @android.support.annotation.IdRes
        public static final int id2131692018 = 2131692018;
        
        @android.support.annotation.IdRes
        public static final int id2131690915 = 2131690915;
        
        @android.support.annotation.IdRes
        public static final int id2131690484 = 2131690484;
        
        @android.support.annotation.IdRes
        public static final int id2131692020 = 2131692020;
        
        @android.support.annotation.IdRes
        public static final int id2131690483 = 2131690483;
        
        @android.support.annotation.IdRes
        public static final int id2131692019 = 2131692019;
        
        @android.support.annotation.IdRes
        public static final int id2131691676 = 2131691676;
        
        @android.support.annotation.IdRes
        public static final int id2131691682 = 2131691682;
        
        @android.support.annotation.IdRes
        public static final int id2131691688 = 2131691688;
        
        @android.support.annotation.IdRes
        public static final int id2131690956 = 2131690956;
        
        @android.support.annotation.IdRes
        public static final int id2131690961 = 2131690961;
        
        @android.support.annotation.IdRes
        public static final int id2131690960 = 2131690960;
        
        @android.support.annotation.IdRes
        public static final int id2131691197 = 2131691197;
        
        @android.support.annotation.IdRes
        public static final int id2131691198 = 2131691198;
        
        @android.support.annotation.IdRes
        public static final int id2131691225 = 2131691225;
        
        @android.support.annotation.IdRes
        public static final int id2131689553 = 2131689553;
        
        @android.support.annotation.IdRes
        public static final int id2131689549 = 2131689549;
        
        @android.support.annotation.IdRes
        public static final int id2131689634 = 2131689634;
        
        @android.support.annotation.IdRes
        public static final int id2131689630 = 2131689630;
        
        @android.support.annotation.IdRes
        public static final int id2131689631 = 2131689631;
        
        @android.support.annotation.IdRes
        public static final int id2131689615 = 2131689615;
        
        @android.support.annotation.IdRes
        public static final int id2131689655 = 2131689655;
        
        @android.support.annotation.IdRes
        public static final int id2131689654 = 2131689654;
        
        @android.support.annotation.IdRes
        public static final int id2131689656 = 2131689656;
        
        @android.support.annotation.IdRes
        public static final int id2131689661 = 2131689661;
        
        @android.support.annotation.IdRes
        public static final int id2131689657 = 2131689657;
        
        @android.support.annotation.IdRes
        public static final int id2131689663 = 2131689663;
        
        @android.support.annotation.IdRes
        public static final int id2131689658 = 2131689658;
        
        @android.support.annotation.IdRes
        public static final int id2131689659 = 2131689659;
        
        @android.support.annotation.IdRes
        public static final int id2131689660 = 2131689660;
        
        @android.support.annotation.IdRes
        public static final int id2131689664 = 2131689664;
        
        @android.support.annotation.IdRes
        public static final int id2131691727 = 2131691727;
        
        @android.support.annotation.IdRes
        public static final int id2131689665 = 2131689665;
        
        @android.support.annotation.IdRes
        public static final int id2131689480 = 2131689480;
        
        @android.support.annotation.IdRes
        public static final int id2131689481 = 2131689481;
        
        @android.support.annotation.IdRes
        public static final int id2131689482 = 2131689482;
        
        @android.support.annotation.IdRes
        public static final int id2131689483 = 2131689483;
        
        @android.support.annotation.IdRes
        public static final int id2131689484 = 2131689484;
        
        @android.support.annotation.IdRes
        public static final int id2131689505 = 2131689505;
        
        @android.support.annotation.IdRes
        public static final int id2131690985 = 2131690985;
        
        @android.support.annotation.IdRes
        public static final int id2131689730 = 2131689730;
        
        @android.support.annotation.IdRes
        public static final int id2131690111 = 2131690111;
        
        @android.support.annotation.IdRes
        public static final int id2131691039 = 2131691039;
        
        @android.support.annotation.IdRes
        public static final int id2131690200 = 2131690200;
        
        @android.support.annotation.IdRes
        public static final int id2131690274 = 2131690274;
        
        @android.support.annotation.IdRes
        public static final int id2131690325 = 2131690325;
        
        @android.support.annotation.IdRes
        public static final int id2131691165 = 2131691165;
        
        @android.support.annotation.IdRes
        public static final int id2131690601 = 2131690601;
        
        @android.support.annotation.IdRes
        public static final int id2131690587 = 2131690587;
        
        @android.support.annotation.IdRes
        public static final int id2131690609 = 2131690609;
        
        @android.support.annotation.IdRes
        public static final int id2131690683 = 2131690683;
        
        @android.support.annotation.IdRes
        public static final int id2131690650 = 2131690650;
        
        @android.support.annotation.IdRes
        public static final int id2131691195 = 2131691195;
        
        @android.support.annotation.IdRes
        public static final int id2131690783 = 2131690783;
        
        @android.support.annotation.IdRes
        public static final int id2131690786 = 2131690786;
        
        @android.support.annotation.IdRes
        public static final int id2131691044 = 2131691044;
        
        @android.support.annotation.IdRes
        public static final int id2131691574 = 2131691574;
        
        @android.support.annotation.IdRes
        public static final int id2131689503 = 2131689503;
        
        @android.support.annotation.IdRes
        public static final int id2131690659 = 2131690659;
        
        @android.support.annotation.IdRes
        public static final int id2131691441 = 2131691441;
        
        @android.support.annotation.IdRes
        public static final int id2131690660 = 2131690660;
        
        @android.support.annotation.IdRes
        public static final int id2131691699 = 2131691699;
        
        @android.support.annotation.IdRes
        public static final int id2131689645 = 2131689645;
        
        @android.support.annotation.IdRes
        public static final int id2131689662 = 2131689662;
        
        @android.support.annotation.IdRes
        public static final int id2131690737 = 2131690737;
        
        @android.support.annotation.IdRes
        public static final int id2131689550 = 2131689550;
        
        @android.support.annotation.IdRes
        public static final int id2131692025 = 2131692025;
        
        @android.support.annotation.IdRes
        public static final int id2131692026 = 2131692026;
        
        @android.support.annotation.IdRes
        public static final int id2131689572 = 2131689572;
        
        @android.support.annotation.IdRes
        public static final int id2131689573 = 2131689573;
        
        @android.support.annotation.IdRes
        public static final int id2131689627 = 2131689627;
        
        @android.support.annotation.IdRes
        public static final int id2131689485 = 2131689485;
        
        @android.support.annotation.IdRes
        public static final int id2131689493 = 2131689493;
        
        @android.support.annotation.IdRes
        public static final int id2131689496 = 2131689496;
        
        @android.support.annotation.IdRes
        public static final int id2131689579 = 2131689579;
        
        @android.support.annotation.IdRes
        public static final int id2131689554 = 2131689554;
        
        @android.support.annotation.IdRes
        public static final int id2131689555 = 2131689555;
        
        @android.support.annotation.IdRes
        public static final int id2131689556 = 2131689556;
        
        @android.support.annotation.IdRes
        public static final int id2131689785 = 2131689785;
        
        @android.support.annotation.IdRes
        public static final int id2131689800 = 2131689800;
        
        @android.support.annotation.IdRes
        public static final int id2131690037 = 2131690037;
        
        @android.support.annotation.IdRes
        public static final int id2131690098 = 2131690098;
        
        @android.support.annotation.IdRes
        public static final int id2131691111 = 2131691111;
        
        @android.support.annotation.IdRes
        public static final int id2131691114 = 2131691114;
        
        @android.support.annotation.IdRes
        public static final int id2131691117 = 2131691117;
        
        @android.support.annotation.IdRes
        public static final int id2131691121 = 2131691121;
        
        @android.support.annotation.IdRes
        public static final int id2131690446 = 2131690446;
        
        @android.support.annotation.IdRes
        public static final int id2131690575 = 2131690575;
        
        @android.support.annotation.IdRes
        public static final int id2131690977 = 2131690977;
        
        @android.support.annotation.IdRes
        public static final int id2131689740 = 2131689740;
        
        @android.support.annotation.IdRes
        public static final int id2131690982 = 2131690982;
        
        @android.support.annotation.IdRes
        public static final int id2131689508 = 2131689508;
        
        @android.support.annotation.IdRes
        public static final int id2131689486 = 2131689486;
        
        @android.support.annotation.IdRes
        public static final int id2131689487 = 2131689487;
        
        @android.support.annotation.IdRes
        public static final int id2131691705 = 2131691705;
        
        @android.support.annotation.IdRes
        public static final int id2131691721 = 2131691721;
        
        @android.support.annotation.IdRes
        public static final int id2131689625 = 2131689625;
        
        @android.support.annotation.IdRes
        public static final int id2131689640 = 2131689640;
        
        @android.support.annotation.IdRes
        public static final int id2131690974 = 2131690974;
        
        @android.support.annotation.IdRes
        public static final int id2131689638 = 2131689638;
        
        @android.support.annotation.IdRes
        public static final int id2131690026 = 2131690026;
        
        @android.support.annotation.IdRes
        public static final int id2131689732 = 2131689732;
        
        @android.support.annotation.IdRes
        public static final int id2131690148 = 2131690148;
        
        @android.support.annotation.IdRes
        public static final int id2131691216 = 2131691216;
        
        @android.support.annotation.IdRes
        public static final int id2131690286 = 2131690286;
        
        @android.support.annotation.IdRes
        public static final int id2131690289 = 2131690289;
        
        @android.support.annotation.IdRes
        public static final int id2131690549 = 2131690549;
        
        @android.support.annotation.IdRes
        public static final int id2131690553 = 2131690553;
        
        @android.support.annotation.IdRes
        public static final int id2131691189 = 2131691189;
        
        @android.support.annotation.IdRes
        public static final int id2131689709 = 2131689709;
        
        @android.support.annotation.IdRes
        public static final int id2131689586 = 2131689586;
        
        @android.support.annotation.IdRes
        public static final int id2131689637 = 2131689637;
        
        @android.support.annotation.IdRes
        public static final int id2131690958 = 2131690958;
        
        @android.support.annotation.IdRes
        public static final int id2131689488 = 2131689488;
        
        @android.support.annotation.IdRes
        public static final int id2131689489 = 2131689489;
        
        @android.support.annotation.IdRes
        public static final int id2131690231 = 2131690231;
        
        @android.support.annotation.IdRes
        public static final int id2131691613 = 2131691613;
        
        @android.support.annotation.IdRes
        public static final int id2131691227 = 2131691227;
        
        @android.support.annotation.IdRes
        public static final int id2131690210 = 2131690210;
        
        @android.support.annotation.IdRes
        public static final int id2131690296 = 2131690296;
        
        @android.support.annotation.IdRes
        public static final int id2131691122 = 2131691122;
        
        @android.support.annotation.IdRes
        public static final int id2131690748 = 2131690748;
        
        @android.support.annotation.IdRes
        public static final int id2131689576 = 2131689576;
        
        @android.support.annotation.IdRes
        public static final int id2131692029 = 2131692029;
        
        @android.support.annotation.IdRes
        public static final int id2131692030 = 2131692030;
        
        @android.support.annotation.IdRes
        public static final int id2131692031 = 2131692031;
        
        @android.support.annotation.IdRes
        public static final int id2131689539 = 2131689539;
        
        @android.support.annotation.IdRes
        public static final int id2131690094 = 2131690094;
        
        @android.support.annotation.IdRes
        public static final int id2131690597 = 2131690597;
        
        @android.support.annotation.IdRes
        public static final int id2131689854 = 2131689854;
        
        @android.support.annotation.IdRes
        public static final int id2131691715 = 2131691715;
        
        @android.support.annotation.IdRes
        public static final int id2131691713 = 2131691713;
        
        @android.support.annotation.IdRes
        public static final int id2131689633 = 2131689633;
        
        @android.support.annotation.IdRes
        public static final int id2131689632 = 2131689632;
        
        @android.support.annotation.IdRes
        public static final int id2131690624 = 2131690624;
        
        @android.support.annotation.IdRes
        public static final int id2131690142 = 2131690142;
        
        @android.support.annotation.IdRes
        public static final int id2131690629 = 2131690629;
        
        @android.support.annotation.IdRes
        public static final int id2131690627 = 2131690627;
        
        @android.support.annotation.IdRes
        public static final int id2131690967 = 2131690967;
        
        @android.support.annotation.IdRes
        public static final int id2131691209 = 2131691209;
        
        @android.support.annotation.IdRes
        public static final int id2131691928 = 2131691928;
        
        @android.support.annotation.IdRes
        public static final int id2131689712 = 2131689712;
        
        @android.support.annotation.IdRes
        public static final int id2131691927 = 2131691927;
        
        @android.support.annotation.IdRes
        public static final int id2131689710 = 2131689710;
        
        @android.support.annotation.IdRes
        public static final int id2131689536 = 2131689536;
        
        @android.support.annotation.IdRes
        public static final int id2131691232 = 2131691232;
        
        @android.support.annotation.IdRes
        public static final int id2131691230 = 2131691230;
        
        @android.support.annotation.IdRes
        public static final int id2131690831 = 2131690831;
        
        @android.support.annotation.IdRes
        public static final int id2131690834 = 2131690834;
        
        @android.support.annotation.IdRes
        public static final int id2131690833 = 2131690833;
        
        @android.support.annotation.IdRes
        public static final int id2131690643 = 2131690643;
        
        @android.support.annotation.IdRes
        public static final int id2131690646 = 2131690646;
        
        @android.support.annotation.IdRes
        public static final int id2131690645 = 2131690645;
        
        @android.support.annotation.IdRes
        public static final int id2131690642 = 2131690642;
        
        @android.support.annotation.IdRes
        public static final int id2131690830 = 2131690830;
        
        @android.support.annotation.IdRes
        public static final int id2131689760 = 2131689760;
        
        @android.support.annotation.IdRes
        public static final int id2131689745 = 2131689745;
        
        @android.support.annotation.IdRes
        public static final int id2131689748 = 2131689748;
        
        @android.support.annotation.IdRes
        public static final int id2131689747 = 2131689747;
        
        @android.support.annotation.IdRes
        public static final int id2131689744 = 2131689744;
        
        @android.support.annotation.IdRes
        public static final int id2131690023 = 2131690023;
        
        @android.support.annotation.IdRes
        public static final int id2131689772 = 2131689772;
        
        @android.support.annotation.IdRes
        public static final int id2131689764 = 2131689764;
        
        @android.support.annotation.IdRes
        public static final int id2131689770 = 2131689770;
        
        @android.support.annotation.IdRes
        public static final int id2131689790 = 2131689790;
        
        @android.support.annotation.IdRes
        public static final int id2131689910 = 2131689910;
        
        @android.support.annotation.IdRes
        public static final int id2131689781 = 2131689781;
        
        @android.support.annotation.IdRes
        public static final int id2131690854 = 2131690854;
        
        @android.support.annotation.IdRes
        public static final int id2131691237 = 2131691237;
        
        @android.support.annotation.IdRes
        public static final int id2131690851 = 2131690851;
        
        @android.support.annotation.IdRes
        public static final int id2131691238 = 2131691238;
        
        @android.support.annotation.IdRes
        public static final int id2131691214 = 2131691214;
        
        @android.support.annotation.IdRes
        public static final int id2131691529 = 2131691529;
        
        @android.support.annotation.IdRes
        public static final int id2131691528 = 2131691528;
        
        @android.support.annotation.IdRes
        public static final int id2131691465 = 2131691465;
        
        @android.support.annotation.IdRes
        public static final int id2131689688 = 2131689688;
        
        @android.support.annotation.IdRes
        public static final int id2131689685 = 2131689685;
        
        @android.support.annotation.IdRes
        public static final int id2131689704 = 2131689704;
        
        @android.support.annotation.IdRes
        public static final int id2131689705 = 2131689705;
        
        @android.support.annotation.IdRes
        public static final int id2131689697 = 2131689697;
        
        @android.support.annotation.IdRes
        public static final int id2131689698 = 2131689698;
        
        @android.support.annotation.IdRes
        public static final int id2131689699 = 2131689699;
        
        @android.support.annotation.IdRes
        public static final int id2131690701 = 2131690701;
        
        @android.support.annotation.IdRes
        public static final int id2131690709 = 2131690709;
        
        @android.support.annotation.IdRes
        public static final int id2131690710 = 2131690710;
        
        @android.support.annotation.IdRes
        public static final int id2131690711 = 2131690711;
        
        @android.support.annotation.IdRes
        public static final int id2131690819 = 2131690819;
        
        @android.support.annotation.IdRes
        public static final int id2131690826 = 2131690826;
        
        @android.support.annotation.IdRes
        public static final int id2131690827 = 2131690827;
        
        @android.support.annotation.IdRes
        public static final int id2131690700 = 2131690700;
        
        @android.support.annotation.IdRes
        public static final int id2131690824 = 2131690824;
        
        @android.support.annotation.IdRes
        public static final int id2131690699 = 2131690699;
        
        @android.support.annotation.IdRes
        public static final int id2131690822 = 2131690822;
        
        @android.support.annotation.IdRes
        public static final int id2131691585 = 2131691585;
        
        @android.support.annotation.IdRes
        public static final int id2131691584 = 2131691584;
        
        @android.support.annotation.IdRes
        public static final int id2131689724 = 2131689724;
        
        @android.support.annotation.IdRes
        public static final int id2131689723 = 2131689723;
        
        @android.support.annotation.IdRes
        public static final int id2131691697 = 2131691697;
        
        @android.support.annotation.IdRes
        public static final int id2131691274 = 2131691274;
        
        @android.support.annotation.IdRes
        public static final int id2131691276 = 2131691276;
        
        @android.support.annotation.IdRes
        public static final int id2131691272 = 2131691272;
        
        @android.support.annotation.IdRes
        public static final int id2131691271 = 2131691271;
        
        @android.support.annotation.IdRes
        public static final int id2131690856 = 2131690856;
        
        @android.support.annotation.IdRes
        public static final int id2131690857 = 2131690857;
        
        @android.support.annotation.IdRes
        public static final int id2131690858 = 2131690858;
        
        @android.support.annotation.IdRes
        public static final int id2131690859 = 2131690859;
        
        @android.support.annotation.IdRes
        public static final int id2131689812 = 2131689812;
        
        @android.support.annotation.IdRes
        public static final int id2131689838 = 2131689838;
        
        @android.support.annotation.IdRes
        public static final int id2131689835 = 2131689835;
        
        @android.support.annotation.IdRes
        public static final int id2131689811 = 2131689811;
        
        @android.support.annotation.IdRes
        public static final int id2131689805 = 2131689805;
        
        @android.support.annotation.IdRes
        public static final int id2131689807 = 2131689807;
        
        @android.support.annotation.IdRes
        public static final int id2131689964 = 2131689964;
        
        @android.support.annotation.IdRes
        public static final int id2131689985 = 2131689985;
        
        @android.support.annotation.IdRes
        public static final int id2131689963 = 2131689963;
        
        @android.support.annotation.IdRes
        public static final int id2131689959 = 2131689959;
        
    }
}
