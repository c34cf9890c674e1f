package com.quavedor.shape;

import android.support.annotation.AttrRes;

/**
 * Holder for Android resource ID constants used by this package. It only groups static fields;
 * none of its code runs at run time. Because every field is a compile-time constant, javac copies
 * the number into each class that reads it. Editing a value here therefore has no effect on
 * classes already compiled against the old one until they are recompiled too.
 */
public final class ResourceIds {
	public static final class Attr {
		/**
		 * Each field name is "attr" followed by its own value, so name and value must be changed
		 * together. If they drift apart, every reader of the name gets a number the name no longer
		 * states. The compiler rejects two fields with the same name, but it does not reject two
		 * names holding the same value.
		 */
		@AttrRes public static final int attr2130772529 = 2130772529;
		@AttrRes public static final int attr2130772109 = 2130772109;
		@AttrRes public static final int attr2130772116 = 2130772116;
		@AttrRes public static final int attr2130772305 = 2130772305;
		@AttrRes public static final int attr2130772292 = 2130772292;
		@AttrRes public static final int attr2130772296 = 2130772296;
		@AttrRes public static final int attr2130772295 = 2130772295;
		@AttrRes public static final int attr2130772293 = 2130772293;
		@AttrRes public static final int attr2130772294 = 2130772294;
		@AttrRes public static final int attr2130772297 = 2130772297;
		@AttrRes public static final int attr2130772342 = 2130772342;
		@AttrRes public static final int attr2130772262 = 2130772262;
		@AttrRes public static final int attr2130772347 = 2130772347;
		@AttrRes public static final int attr2130772335 = 2130772335;
		@AttrRes public static final int attr2130772472 = 2130772472;
		@AttrRes public static final int attr2130772523 = 2130772523;
		@AttrRes public static final int attr2130772392 = 2130772392;
		@AttrRes public static final int attr2130772256 = 2130772256;
		/**
		 * This is the smallest value in the list, 2130771973, an offset of 5 from 2130771968. The
		 * largest is 2130772574, an offset of 606. Any range check over these constants must span
		 * at least that window of 602 values.
		 */
		@AttrRes public static final int attr2130771973 = 2130771973;
		@AttrRes public static final int attr2130772098 = 2130772098;
		@AttrRes public static final int attr2130772325 = 2130772325;
		@AttrRes public static final int attr2130772534 = 2130772534;
		@AttrRes public static final int attr2130772527 = 2130772527;
		@AttrRes public static final int attr2130772526 = 2130772526;
		@AttrRes public static final int attr2130772173 = 2130772173;
		@AttrRes public static final int attr2130772146 = 2130772146;
		/**
		 * The fields are not declared in numeric order; neighbours can jump by hundreds. Code that
		 * scans or binary-searches these values must sort them first rather than rely on
		 * declaration order.
		 */
		@AttrRes public static final int attr2130772000 = 2130772000;
		@AttrRes public static final int attr2130772001 = 2130772001;
		@AttrRes public static final int attr2130772002 = 2130772002;
		@AttrRes public static final int attr2130772003 = 2130772003;
		@AttrRes public static final int attr2130772004 = 2130772004;
		@AttrRes public static final int attr2130772005 = 2130772005;
		@AttrRes public static final int attr2130772006 = 2130772006;
		@AttrRes public static final int attr2130772007 = 2130772007;
		@AttrRes public static final int attr2130772008 = 2130772008;
		@AttrRes public static final int attr2130772009 = 2130772009;
		@AttrRes public static final int attr2130772324 = 2130772324;
		@AttrRes public static final int attr2130772010 = 2130772010;
		@AttrRes public static final int attr2130772011 = 2130772011;
		@AttrRes public static final int attr2130772012 = 2130772012;
		@AttrRes public static final int attr2130772013 = 2130772013;
		@AttrRes public static final int attr2130772014 = 2130772014;
		@AttrRes public static final int attr2130772015 = 2130772015;
		@AttrRes public static final int attr2130772016 = 2130772016;
		@AttrRes public static final int attr2130772017 = 2130772017;
		@AttrRes public static final int attr2130772323 = 2130772323;
		@AttrRes public static final int attr2130772321 = 2130772321;
		@AttrRes public static final int attr2130772018 = 2130772018;
		@AttrRes public static final int attr2130772119 = 2130772119;
		@AttrRes public static final int attr2130772120 = 2130772120;
		@AttrRes public static final int attr2130772491 = 2130772491;
		@AttrRes public static final int attr2130772279 = 2130772279;
		@AttrRes public static final int attr2130772307 = 2130772307;
		@AttrRes public static final int attr2130772308 = 2130772308;
		/**
		 * From here the values climb by exactly one per field, 2130771976 through 2130771999,
		 * which is 24 entries. Inserting or removing a field inside this run breaks that
		 * step-by-one pattern, and nothing else in the class checks it.
		 */
		@AttrRes public static final int attr2130771976 = 2130771976;
		@AttrRes public static final int attr2130771977 = 2130771977;
		@AttrRes public static final int attr2130771978 = 2130771978;
		@AttrRes public static final int attr2130771979 = 2130771979;
		@AttrRes public static final int attr2130771980 = 2130771980;
		@AttrRes public static final int attr2130771981 = 2130771981;
		@AttrRes public static final int attr2130771982 = 2130771982;
		@AttrRes public static final int attr2130771983 = 2130771983;
		@AttrRes public static final int attr2130771984 = 2130771984;
		@AttrRes public static final int attr2130771985 = 2130771985;
		@AttrRes public static final int attr2130771986 = 2130771986;
		@AttrRes public static final int attr2130771987 = 2130771987;
		@AttrRes public static final int attr2130771988 = 2130771988;
		@AttrRes public static final int attr2130771989 = 2130771989;
		@AttrRes public static final int attr2130771990 = 2130771990;
		@AttrRes public static final int attr2130771991 = 2130771991;
		@AttrRes public static final int attr2130771992 = 2130771992;
		@AttrRes public static final int attr2130771993 = 2130771993;
		@AttrRes public static final int attr2130771994 = 2130771994;
		@AttrRes public static final int attr2130771995 = 2130771995;
		@AttrRes public static final int attr2130771996 = 2130771996;
		@AttrRes public static final int attr2130771997 = 2130771997;
		@AttrRes public static final int attr2130771998 = 2130771998;
		@AttrRes public static final int attr2130771999 = 2130771999;
		@AttrRes public static final int attr2130772143 = 2130772143;
		@AttrRes public static final int attr2130772025 = 2130772025;
		@AttrRes public static final int attr2130772026 = 2130772026;
		@AttrRes public static final int attr2130772027 = 2130772027;
		@AttrRes public static final int attr2130772028 = 2130772028;
		@AttrRes public static final int attr2130772029 = 2130772029;
		@AttrRes public static final int attr2130772030 = 2130772030;
		@AttrRes public static final int attr2130772031 = 2130772031;
		@AttrRes public static final int attr2130772032 = 2130772032;
		@AttrRes public static final int attr2130772033 = 2130772033;
		@AttrRes public static final int attr2130772034 = 2130772034;
		@AttrRes public static final int attr2130772035 = 2130772035;
		@AttrRes public static final int attr2130772036 = 2130772036;
		@AttrRes public static final int attr2130772037 = 2130772037;
		@AttrRes public static final int attr2130772038 = 2130772038;
		@AttrRes public static final int attr2130772039 = 2130772039;
		@AttrRes public static final int attr2130772040 = 2130772040;
		@AttrRes public static final int attr2130772041 = 2130772041;
		@AttrRes public static final int attr2130772042 = 2130772042;
		@AttrRes public static final int attr2130772361 = 2130772361;
		@AttrRes public static final int attr2130772043 = 2130772043;
		@AttrRes public static final int attr2130772044 = 2130772044;
		@AttrRes public static final int attr2130772045 = 2130772045;
		@AttrRes public static final int attr2130772046 = 2130772046;
		@AttrRes public static final int attr2130772358 = 2130772358;
		@AttrRes public static final int attr2130772387 = 2130772387;
		@AttrRes public static final int attr2130772239 = 2130772239;
		@AttrRes public static final int attr2130772281 = 2130772281;
		@AttrRes public static final int attr2130772206 = 2130772206;
		@AttrRes public static final int attr2130772169 = 2130772169;
		@AttrRes public static final int attr2130772114 = 2130772114;
		@AttrRes public static final int attr2130772111 = 2130772111;
		@AttrRes public static final int attr2130772238 = 2130772238;
		@AttrRes public static final int attr2130772200 = 2130772200;
		@AttrRes public static final int attr2130772194 = 2130772194;
		@AttrRes public static final int attr2130772196 = 2130772196;
		@AttrRes public static final int attr2130772195 = 2130772195;
		@AttrRes public static final int attr2130772197 = 2130772197;
		@AttrRes public static final int attr2130772198 = 2130772198;
		@AttrRes public static final int attr2130772087 = 2130772087;
		@AttrRes public static final int attr2130772559 = 2130772559;
		@AttrRes public static final int attr2130772483 = 2130772483;
		@AttrRes public static final int attr2130772553 = 2130772553;
		@AttrRes public static final int attr2130772525 = 2130772525;
		@AttrRes public static final int attr2130772563 = 2130772563;
		@AttrRes public static final int attr2130772522 = 2130772522;
		@AttrRes public static final int attr2130772427 = 2130772427;
		@AttrRes public static final int attr2130772019 = 2130772019;
		@AttrRes public static final int attr2130772020 = 2130772020;
		@AttrRes public static final int attr2130772021 = 2130772021;
		@AttrRes public static final int attr2130772022 = 2130772022;
		@AttrRes public static final int attr2130772023 = 2130772023;
		@AttrRes public static final int attr2130772024 = 2130772024;
		@AttrRes public static final int attr2130772142 = 2130772142;
		@AttrRes public static final int attr2130772448 = 2130772448;
		@AttrRes public static final int attr2130772565 = 2130772565;
		@AttrRes public static final int attr2130772564 = 2130772564;
		@AttrRes public static final int attr2130772449 = 2130772449;
		@AttrRes public static final int attr2130772487 = 2130772487;
		@AttrRes public static final int attr2130772203 = 2130772203;
		@AttrRes public static final int attr2130772205 = 2130772205;
		@AttrRes public static final int attr2130772204 = 2130772204;
		@AttrRes public static final int attr2130772537 = 2130772537;
		@AttrRes public static final int attr2130772536 = 2130772536;
		@AttrRes public static final int attr2130772535 = 2130772535;
		@AttrRes public static final int attr2130772538 = 2130772538;
		@AttrRes public static final int attr2130772539 = 2130772539;
		@AttrRes public static final int attr2130772573 = 2130772573;
		@AttrRes public static final int attr2130772569 = 2130772569;
		/**
		 * Largest value in the list, 2130772574. It is an offset of 606 from 2130771968, and it
		 * still fits in the lower 16 bits with room to spare.
		 */
		@AttrRes public static final int attr2130772574 = 2130772574;
		@AttrRes public static final int attr2130772572 = 2130772572;
		@AttrRes public static final int attr2130772571 = 2130772571;
		@AttrRes public static final int attr2130772570 = 2130772570;
		@AttrRes public static final int attr2130772185 = 2130772185;
		@AttrRes public static final int attr2130772106 = 2130772106;
		@AttrRes public static final int attr2130772186 = 2130772186;
		@AttrRes public static final int attr2130772240 = 2130772240;
		@AttrRes public static final int attr2130772379 = 2130772379;
		@AttrRes public static final int attr2130772343 = 2130772343;
		@AttrRes public static final int attr2130772096 = 2130772096;
		@AttrRes public static final int attr2130772366 = 2130772366;
		@AttrRes public static final int attr2130772373 = 2130772373;
		@AttrRes public static final int attr2130772374 = 2130772374;
		@AttrRes public static final int attr2130772371 = 2130772371;
		@AttrRes public static final int attr2130772372 = 2130772372;
		@AttrRes public static final int attr2130772362 = 2130772362;
		@AttrRes public static final int attr2130772367 = 2130772367;
		@AttrRes public static final int attr2130772368 = 2130772368;
		@AttrRes public static final int attr2130772369 = 2130772369;
		@AttrRes public static final int attr2130772370 = 2130772370;
		@AttrRes public static final int attr2130772363 = 2130772363;
		@AttrRes public static final int attr2130772365 = 2130772365;
		@AttrRes public static final int attr2130772364 = 2130772364;
		@AttrRes public static final int attr2130772112 = 2130772112;
		@AttrRes public static final int attr2130772381 = 2130772381;
		@AttrRes public static final int attr2130772382 = 2130772382;
		@AttrRes public static final int attr2130772385 = 2130772385;
		@AttrRes public static final int attr2130772386 = 2130772386;
		@AttrRes public static final int attr2130772384 = 2130772384;
		@AttrRes public static final int attr2130772383 = 2130772383;
		@AttrRes public static final int attr2130772558 = 2130772558;
		@AttrRes public static final int attr2130772557 = 2130772557;
		@AttrRes public static final int attr2130772081 = 2130772081;
		@AttrRes public static final int attr2130772544 = 2130772544;
		@AttrRes public static final int attr2130772484 = 2130772484;
		@AttrRes public static final int attr2130772421 = 2130772421;
		@AttrRes public static final int attr2130772137 = 2130772137;
		@AttrRes public static final int attr2130772419 = 2130772419;
		@AttrRes public static final int attr2130772410 = 2130772410;
		@AttrRes public static final int attr2130772416 = 2130772416;
		@AttrRes public static final int attr2130772415 = 2130772415;
		@AttrRes public static final int attr2130772411 = 2130772411;
		@AttrRes public static final int attr2130772409 = 2130772409;
		@AttrRes public static final int attr2130772412 = 2130772412;
		@AttrRes public static final int attr2130772414 = 2130772414;
		@AttrRes public static final int attr2130772413 = 2130772413;
		@AttrRes public static final int attr2130772404 = 2130772404;
		@AttrRes public static final int attr2130772407 = 2130772407;
		@AttrRes public static final int attr2130772420 = 2130772420;
		@AttrRes public static final int attr2130772478 = 2130772478;
		@AttrRes public static final int attr2130772469 = 2130772469;
		@AttrRes public static final int attr2130772489 = 2130772489;
		@AttrRes public static final int attr2130772424 = 2130772424;
		@AttrRes public static final int attr2130772442 = 2130772442;
		@AttrRes public static final int attr2130772443 = 2130772443;
		@AttrRes public static final int attr2130772444 = 2130772444;
		@AttrRes public static final int attr2130772231 = 2130772231;
		@AttrRes public static final int attr2130772232 = 2130772232;
		@AttrRes public static final int attr2130772233 = 2130772233;
		@AttrRes public static final int attr2130772234 = 2130772234;
		@AttrRes public static final int attr2130772464 = 2130772464;
		@AttrRes public static final int attr2130772460 = 2130772460;
		@AttrRes public static final int attr2130772357 = 2130772357;
		@AttrRes public static final int attr2130772094 = 2130772094;
		@AttrRes public static final int attr2130772287 = 2130772287;
		@AttrRes public static final int attr2130772393 = 2130772393;
		@AttrRes public static final int attr2130772283 = 2130772283;
		@AttrRes public static final int attr2130772394 = 2130772394;
		@AttrRes public static final int attr2130772397 = 2130772397;
		@AttrRes public static final int attr2130772396 = 2130772396;
		@AttrRes public static final int attr2130772290 = 2130772290;
		@AttrRes public static final int attr2130772282 = 2130772282;
		@AttrRes public static final int attr2130772291 = 2130772291;
		@AttrRes public static final int attr2130772286 = 2130772286;
		@AttrRes public static final int attr2130772284 = 2130772284;
		@AttrRes public static final int attr2130772288 = 2130772288;
		@AttrRes public static final int attr2130772399 = 2130772399;
		@AttrRes public static final int attr2130772285 = 2130772285;
		@AttrRes public static final int attr2130772400 = 2130772400;
		@AttrRes public static final int attr2130772398 = 2130772398;
		@AttrRes public static final int attr2130772395 = 2130772395;
		@AttrRes public static final int attr2130772417 = 2130772417;
		@AttrRes public static final int attr2130772405 = 2130772405;
		@AttrRes public static final int attr2130772408 = 2130772408;
		@AttrRes public static final int attr2130772418 = 2130772418;
		@AttrRes public static final int attr2130772401 = 2130772401;
		@AttrRes public static final int attr2130772406 = 2130772406;
		@AttrRes public static final int attr2130772403 = 2130772403;
		@AttrRes public static final int attr2130772402 = 2130772402;
		@AttrRes public static final int attr2130772136 = 2130772136;
		@AttrRes public static final int attr2130772425 = 2130772425;
		@AttrRes public static final int attr2130772455 = 2130772455;
		@AttrRes public static final int attr2130772454 = 2130772454;
		@AttrRes public static final int attr2130772303 = 2130772303;
		@AttrRes public static final int attr2130772302 = 2130772302;
		@AttrRes public static final int attr2130772474 = 2130772474;
		@AttrRes public static final int attr2130772473 = 2130772473;
		@AttrRes public static final int attr2130772193 = 2130772193;
		@AttrRes public static final int attr2130772235 = 2130772235;
		@AttrRes public static final int attr2130772177 = 2130772177;
		@AttrRes public static final int attr2130772178 = 2130772178;
		@AttrRes public static final int attr2130772257 = 2130772257;
		@AttrRes public static final int attr2130772375 = 2130772375;
		@AttrRes public static final int attr2130772327 = 2130772327;
		@AttrRes public static final int attr2130772359 = 2130772359;
		@AttrRes public static final int attr2130772328 = 2130772328;
		@AttrRes public static final int attr2130772504 = 2130772504;
		@AttrRes public static final int attr2130772326 = 2130772326;
		@AttrRes public static final int attr2130772115 = 2130772115;
		@AttrRes public static final int attr2130772113 = 2130772113;
		@AttrRes public static final int attr2130772241 = 2130772241;
		@AttrRes public static final int attr2130772451 = 2130772451;
		@AttrRes public static final int attr2130772333 = 2130772333;
		@AttrRes public static final int attr2130772172 = 2130772172;
		@AttrRes public static final int attr2130772236 = 2130772236;
		@AttrRes public static final int attr2130772503 = 2130772503;
		@AttrRes public static final int attr2130772351 = 2130772351;
		@AttrRes public static final int attr2130772352 = 2130772352;
		@AttrRes public static final int attr2130772356 = 2130772356;
		@AttrRes public static final int attr2130772353 = 2130772353;
		@AttrRes public static final int attr2130772354 = 2130772354;
		@AttrRes public static final int attr2130772355 = 2130772355;
		@AttrRes public static final int attr2130772349 = 2130772349;
		@AttrRes public static final int attr2130772348 = 2130772348;
		@AttrRes public static final int attr2130772350 = 2130772350;
		@AttrRes public static final int attr2130772458 = 2130772458;
		@AttrRes public static final int attr2130772457 = 2130772457;
		@AttrRes public static final int attr2130772462 = 2130772462;
		@AttrRes public static final int attr2130772461 = 2130772461;
		@AttrRes public static final int attr2130772456 = 2130772456;
		@AttrRes public static final int attr2130772459 = 2130772459;
		@AttrRes public static final int attr2130772463 = 2130772463;
		@AttrRes public static final int attr2130772543 = 2130772543;
		@AttrRes public static final int attr2130772540 = 2130772540;
		@AttrRes public static final int attr2130772542 = 2130772542;
		@AttrRes public static final int attr2130772541 = 2130772541;
		@AttrRes public static final int attr2130772445 = 2130772445;
		@AttrRes public static final int attr2130772446 = 2130772446;
		@AttrRes public static final int attr2130772447 = 2130772447;
		@AttrRes public static final int attr2130772452 = 2130772452;
		@AttrRes public static final int attr2130772492 = 2130772492;
		@AttrRes public static final int attr2130772341 = 2130772341;
		@AttrRes public static final int attr2130772138 = 2130772138;
		@AttrRes public static final int attr2130772512 = 2130772512;
		@AttrRes public static final int attr2130772511 = 2130772511;
		@AttrRes public static final int attr2130772509 = 2130772509;
		@AttrRes public static final int attr2130772520 = 2130772520;
		@AttrRes public static final int attr2130772519 = 2130772519;
		@AttrRes public static final int attr2130772518 = 2130772518;
		@AttrRes public static final int attr2130772516 = 2130772516;
		@AttrRes public static final int attr2130772517 = 2130772517;
		@AttrRes public static final int attr2130772515 = 2130772515;
		@AttrRes public static final int attr2130772513 = 2130772513;
		@AttrRes public static final int attr2130772514 = 2130772514;
		@AttrRes public static final int attr2130772125 = 2130772125;
		@AttrRes public static final int attr2130772164 = 2130772164;
		@AttrRes public static final int attr2130772201 = 2130772201;
		@AttrRes public static final int attr2130772202 = 2130772202;
		@AttrRes public static final int attr2130772166 = 2130772166;
		@AttrRes public static final int attr2130772191 = 2130772191;
		@AttrRes public static final int attr2130772190 = 2130772190;
		@AttrRes public static final int attr2130772165 = 2130772165;
		@AttrRes public static final int attr2130772048 = 2130772048;
		@AttrRes public static final int attr2130772221 = 2130772221;
		@AttrRes public static final int attr2130772331 = 2130772331;
		@AttrRes public static final int attr2130772192 = 2130772192;
		@AttrRes public static final int attr2130772253 = 2130772253;
		@AttrRes public static final int attr2130772255 = 2130772255;
		@AttrRes public static final int attr2130772254 = 2130772254;
		@AttrRes public static final int attr2130772485 = 2130772485;
		@AttrRes public static final int attr2130772121 = 2130772121;
		@AttrRes public static final int attr2130772453 = 2130772453;
		@AttrRes public static final int attr2130772047 = 2130772047;
		@AttrRes public static final int attr2130772422 = 2130772422;
		@AttrRes public static final int attr2130772117 = 2130772117;
		@AttrRes public static final int attr2130772118 = 2130772118;
		@AttrRes public static final int attr2130772318 = 2130772318;
		@AttrRes public static final int attr2130772300 = 2130772300;
		@AttrRes public static final int attr2130772289 = 2130772289;
		@AttrRes public static final int attr2130772380 = 2130772380;
		@AttrRes public static final int attr2130772479 = 2130772479;
		@AttrRes public static final int attr2130772083 = 2130772083;
		@AttrRes public static final int attr2130772546 = 2130772546;
		@AttrRes public static final int attr2130772561 = 2130772561;
		@AttrRes public static final int attr2130772085 = 2130772085;
		@AttrRes public static final int attr2130772477 = 2130772477;
		@AttrRes public static final int attr2130772501 = 2130772501;
		@AttrRes public static final int attr2130772502 = 2130772502;
		@AttrRes public static final int attr2130772237 = 2130772237;
		@AttrRes public static final int attr2130772500 = 2130772500;
		@AttrRes public static final int attr2130772508 = 2130772508;
		@AttrRes public static final int attr2130772507 = 2130772507;
		@AttrRes public static final int attr2130772510 = 2130772510;
		@AttrRes public static final int attr2130772505 = 2130772505;
		@AttrRes public static final int attr2130772506 = 2130772506;
		@AttrRes public static final int attr2130772144 = 2130772144;
		@AttrRes public static final int attr2130772313 = 2130772313;
		@AttrRes public static final int attr2130772311 = 2130772311;
		@AttrRes public static final int attr2130772314 = 2130772314;
		@AttrRes public static final int attr2130772312 = 2130772312;
		@AttrRes public static final int attr2130772310 = 2130772310;
		/**
		 * Another unbroken run with a step of one, 2130772053 through 2130772073, which is 21
		 * entries. As with the other runs, the values are literal constants written out here, not
		 * computed from a base.
		 */
		@AttrRes public static final int attr2130772053 = 2130772053;
		@AttrRes public static final int attr2130772054 = 2130772054;
		@AttrRes public static final int attr2130772055 = 2130772055;
		@AttrRes public static final int attr2130772056 = 2130772056;
		@AttrRes public static final int attr2130772057 = 2130772057;
		@AttrRes public static final int attr2130772058 = 2130772058;
		@AttrRes public static final int attr2130772059 = 2130772059;
		@AttrRes public static final int attr2130772060 = 2130772060;
		@AttrRes public static final int attr2130772061 = 2130772061;
		@AttrRes public static final int attr2130772062 = 2130772062;
		@AttrRes public static final int attr2130772063 = 2130772063;
		@AttrRes public static final int attr2130772064 = 2130772064;
		@AttrRes public static final int attr2130772065 = 2130772065;
		@AttrRes public static final int attr2130772066 = 2130772066;
		@AttrRes public static final int attr2130772067 = 2130772067;
		@AttrRes public static final int attr2130772068 = 2130772068;
		@AttrRes public static final int attr2130772069 = 2130772069;
		@AttrRes public static final int attr2130772070 = 2130772070;
		@AttrRes public static final int attr2130772071 = 2130772071;
		@AttrRes public static final int attr2130772072 = 2130772072;
		@AttrRes public static final int attr2130772073 = 2130772073;
		@AttrRes public static final int attr2130772566 = 2130772566;
		@AttrRes public static final int attr2130772339 = 2130772339;
		@AttrRes public static final int attr2130772499 = 2130772499;
		@AttrRes public static final int attr2130772494 = 2130772494;
		@AttrRes public static final int attr2130772495 = 2130772495;
		@AttrRes public static final int attr2130772122 = 2130772122;
		@AttrRes public static final int attr2130772123 = 2130772123;
		@AttrRes public static final int attr2130772124 = 2130772124;
		@AttrRes public static final int attr2130772490 = 2130772490;
		@AttrRes public static final int attr2130772049 = 2130772049;
		@AttrRes public static final int attr2130772306 = 2130772306;
		@AttrRes public static final int attr2130772547 = 2130772547;
		@AttrRes public static final int attr2130772551 = 2130772551;
		@AttrRes public static final int attr2130772549 = 2130772549;
		@AttrRes public static final int attr2130772548 = 2130772548;
		@AttrRes public static final int attr2130772550 = 2130772550;
		@AttrRes public static final int attr2130772552 = 2130772552;
		@AttrRes public static final int attr2130772545 = 2130772545;
		@AttrRes public static final int attr2130772560 = 2130772560;
		@AttrRes public static final int attr2130772084 = 2130772084;

	}

}
