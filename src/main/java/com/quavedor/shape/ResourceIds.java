package com.quavedor.shape;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Holds the app's resource IDs as plain int constants, grouped by resource type. Every field is
 * static final with a literal initializer, so javac copies the number into each class that reads
 * it. After changing a value here, every class that uses it must be recompiled, or it keeps the
 * old number. The values must match the IDs in the app's compiled resource table. A number that no
 * longer exists there makes a Resources lookup throw Resources.NotFoundException. A number that
 * was given to another resource resolves to that resource with no error.
 */
public final class ResourceIds {

    /**
     * String resources
     */
    public static final class StringResources {
        @StringRes
        public static final int stringRes2131296270 = 2131296270;

        @StringRes
        public static final int stringRes2131296271 = 2131296271;

        @StringRes
        public static final int stringRes2131296272 = 2131296272;

        @StringRes
        public static final int stringRes2131296273 = 2131296273;

        @StringRes
        public static final int stringRes2131296274 = 2131296274;

        /**
         * Field order carries no meaning, because callers read each constant by name. New fields
         * can go anywhere in the group, and reordering changes nothing.
         */
        @StringRes
        public static final int stringRes2131296282 = 2131296282;

        @StringRes
        public static final int stringRes2131296323 = 2131296323;

        @StringRes
        public static final int stringRes2131296283 = 2131296283;

        @StringRes
        public static final int stringRes2131296284 = 2131296284;

        @StringRes
        public static final int stringRes2131296324 = 2131296324;

        @StringRes
        public static final int stringRes2131296325 = 2131296325;

        @StringRes
        public static final int stringRes2131296326 = 2131296326;

        @StringRes
        public static final int stringRes2131296327 = 2131296327;

        @StringRes
        public static final int stringRes2131296328 = 2131296328;

        @StringRes
        public static final int stringRes2131296329 = 2131296329;

        @StringRes
        public static final int stringRes2131296330 = 2131296330;

        @StringRes
        public static final int stringRes2131296331 = 2131296331;

        @StringRes
        public static final int stringRes2131296332 = 2131296332;

        @StringRes
        public static final int stringRes2131296333 = 2131296333;

        @StringRes
        public static final int stringRes2131296334 = 2131296334;

        @StringRes
        public static final int stringRes2131296335 = 2131296335;

        @StringRes
        public static final int stringRes2131296336 = 2131296336;

        @StringRes
        public static final int stringRes2131296337 = 2131296337;

        @StringRes
        public static final int stringRes2131296338 = 2131296338;

        @StringRes
        public static final int stringRes2131296339 = 2131296339;

        @StringRes
        public static final int stringRes2131296340 = 2131296340;

        @StringRes
        public static final int stringRes2131296256 = 2131296256;

        @StringRes
        public static final int stringRes2131296362 = 2131296362;

        @StringRes
        public static final int stringRes2131296363 = 2131296363;

        @StringRes
        public static final int stringRes2131296364 = 2131296364;

        @StringRes
        public static final int stringRes2131296365 = 2131296365;

        @StringRes
        public static final int stringRes2131296366 = 2131296366;

        @StringRes
        public static final int stringRes2131296367 = 2131296367;

        @StringRes
        public static final int stringRes2131296368 = 2131296368;

        @StringRes
        public static final int stringRes2131296369 = 2131296369;

        @StringRes
        public static final int stringRes2131296370 = 2131296370;

        @StringRes
        public static final int stringRes2131296371 = 2131296371;

        @StringRes
        public static final int stringRes2131296372 = 2131296372;

        @StringRes
        public static final int stringRes2131296373 = 2131296373;

        @StringRes
        public static final int stringRes2131296374 = 2131296374;

        @StringRes
        public static final int stringRes2131296375 = 2131296375;

        @StringRes
        public static final int stringRes2131296376 = 2131296376;

        @StringRes
        public static final int stringRes2131296377 = 2131296377;

        @StringRes
        public static final int stringRes2131296378 = 2131296378;

        @StringRes
        public static final int stringRes2131296379 = 2131296379;

        @StringRes
        public static final int stringRes2131296380 = 2131296380;

        @StringRes
        public static final int stringRes2131296381 = 2131296381;

        @StringRes
        public static final int stringRes2131296382 = 2131296382;

        @StringRes
        public static final int stringRes2131296383 = 2131296383;

        @StringRes
        public static final int stringRes2131296384 = 2131296384;

        @StringRes
        public static final int stringRes2131296385 = 2131296385;

        @StringRes
        public static final int stringRes2131296386 = 2131296386;

        @StringRes
        public static final int stringRes2131296387 = 2131296387;

        @StringRes
        public static final int stringRes2131296341 = 2131296341;

        @StringRes
        public static final int stringRes2131296342 = 2131296342;

        @StringRes
        public static final int stringRes2131296343 = 2131296343;

        @StringRes
        public static final int stringRes2131296344 = 2131296344;

        @StringRes
        public static final int stringRes2131296345 = 2131296345;

        @StringRes
        public static final int stringRes2131296277 = 2131296277;

        @StringRes
        public static final int stringRes2131296278 = 2131296278;

        @StringRes
        public static final int stringRes2131296279 = 2131296279;

        @StringRes
        public static final int stringRes2131296280 = 2131296280;

        @StringRes
        public static final int stringRes2131296281 = 2131296281;

        @StringRes
        public static final int stringRes2131296346 = 2131296346;

        @StringRes
        public static final int stringRes2131296347 = 2131296347;

        @StringRes
        public static final int stringRes2131296348 = 2131296348;

        @StringRes
        public static final int stringRes2131296349 = 2131296349;

        @StringRes
        public static final int stringRes2131296350 = 2131296350;

        @StringRes
        public static final int stringRes2131296351 = 2131296351;

        @StringRes
        public static final int stringRes2131296352 = 2131296352;

        @StringRes
        public static final int stringRes2131296353 = 2131296353;

        @StringRes
        public static final int stringRes2131296354 = 2131296354;

        @StringRes
        public static final int stringRes2131296355 = 2131296355;

        @StringRes
        public static final int stringRes2131296356 = 2131296356;

        @StringRes
        public static final int stringRes2131296357 = 2131296357;

        @StringRes
        public static final int stringRes2131296358 = 2131296358;

        @StringRes
        public static final int stringRes2131296359 = 2131296359;

        @StringRes
        public static final int stringRes2131296360 = 2131296360;

        @StringRes
        public static final int stringRes2131296361 = 2131296361;

        @StringRes
        public static final int stringRes2131296257 = 2131296257;

        @StringRes
        public static final int stringRes2131296408 = 2131296408;

        @StringRes
        public static final int stringRes2131296287 = 2131296287;

        @StringRes
        public static final int stringRes2131296288 = 2131296288;

        @StringRes
        public static final int stringRes2131296289 = 2131296289;

        @StringRes
        public static final int stringRes2131296409 = 2131296409;

        @StringRes
        public static final int stringRes2131296410 = 2131296410;

        @StringRes
        public static final int stringRes2131296295 = 2131296295;

        @StringRes
        public static final int stringRes2131296296 = 2131296296;

        @StringRes
        public static final int stringRes2131296297 = 2131296297;

        @StringRes
        public static final int stringRes2131296298 = 2131296298;

        @StringRes
        public static final int stringRes2131296299 = 2131296299;

        @StringRes
        public static final int stringRes2131296300 = 2131296300;

        @StringRes
        public static final int stringRes2131296301 = 2131296301;

        @StringRes
        public static final int stringRes2131296302 = 2131296302;

        @StringRes
        public static final int stringRes2131296411 = 2131296411;

        @StringRes
        public static final int stringRes2131296412 = 2131296412;

        @StringRes
        public static final int stringRes2131296413 = 2131296413;

        @StringRes
        public static final int stringRes2131296414 = 2131296414;

        @StringRes
        public static final int stringRes2131296415 = 2131296415;

        @StringRes
        public static final int stringRes2131296416 = 2131296416;

        @StringRes
        public static final int stringRes2131296417 = 2131296417;

        @StringRes
        public static final int stringRes2131296418 = 2131296418;

        @StringRes
        public static final int stringRes2131296419 = 2131296419;

        @StringRes
        public static final int stringRes2131296420 = 2131296420;

        @StringRes
        public static final int stringRes2131296421 = 2131296421;

        @StringRes
        public static final int stringRes2131296422 = 2131296422;

        @StringRes
        public static final int stringRes2131296388 = 2131296388;

        @StringRes
        public static final int stringRes2131296389 = 2131296389;

        @StringRes
        public static final int stringRes2131296390 = 2131296390;

        @StringRes
        public static final int stringRes2131296285 = 2131296285;

        @StringRes
        public static final int stringRes2131296391 = 2131296391;

        @StringRes
        public static final int stringRes2131296392 = 2131296392;

        @StringRes
        public static final int stringRes2131296393 = 2131296393;

        @StringRes
        public static final int stringRes2131296286 = 2131296286;

        @StringRes
        public static final int stringRes2131296394 = 2131296394;

        @StringRes
        public static final int stringRes2131296395 = 2131296395;

        @StringRes
        public static final int stringRes2131296396 = 2131296396;

        @StringRes
        public static final int stringRes2131296397 = 2131296397;

        @StringRes
        public static final int stringRes2131296398 = 2131296398;

        @StringRes
        public static final int stringRes2131296399 = 2131296399;

        @StringRes
        public static final int stringRes2131296400 = 2131296400;

        @StringRes
        public static final int stringRes2131296401 = 2131296401;

        @StringRes
        public static final int stringRes2131296291 = 2131296291;

        @StringRes
        public static final int stringRes2131296292 = 2131296292;

        @StringRes
        public static final int stringRes2131296293 = 2131296293;

        @StringRes
        public static final int stringRes2131296294 = 2131296294;

        @StringRes
        public static final int stringRes2131296402 = 2131296402;

        @StringRes
        public static final int stringRes2131296403 = 2131296403;

        @StringRes
        public static final int stringRes2131296404 = 2131296404;

        @StringRes
        public static final int stringRes2131296405 = 2131296405;

        @StringRes
        public static final int stringRes2131296406 = 2131296406;

        @StringRes
        public static final int stringRes2131296407 = 2131296407;

        @StringRes
        public static final int stringRes2131296258 = 2131296258;

        @StringRes
        public static final int stringRes2131296449 = 2131296449;

        @StringRes
        public static final int stringRes2131296450 = 2131296450;

        @StringRes
        public static final int stringRes2131296451 = 2131296451;

        @StringRes
        public static final int stringRes2131296452 = 2131296452;

        @StringRes
        public static final int stringRes2131296453 = 2131296453;

        @StringRes
        public static final int stringRes2131296454 = 2131296454;

        @StringRes
        public static final int stringRes2131296455 = 2131296455;

        @StringRes
        public static final int stringRes2131296456 = 2131296456;

        @StringRes
        public static final int stringRes2131296457 = 2131296457;

        @StringRes
        public static final int stringRes2131296458 = 2131296458;

        @StringRes
        public static final int stringRes2131296459 = 2131296459;

        @StringRes
        public static final int stringRes2131296460 = 2131296460;

        @StringRes
        public static final int stringRes2131296461 = 2131296461;

        @StringRes
        public static final int stringRes2131296462 = 2131296462;

        @StringRes
        public static final int stringRes2131296463 = 2131296463;

        @StringRes
        public static final int stringRes2131296464 = 2131296464;

        @StringRes
        public static final int stringRes2131296465 = 2131296465;

        @StringRes
        public static final int stringRes2131296466 = 2131296466;

        @StringRes
        public static final int stringRes2131296467 = 2131296467;

        @StringRes
        public static final int stringRes2131296468 = 2131296468;

        @StringRes
        public static final int stringRes2131296469 = 2131296469;

        @StringRes
        public static final int stringRes2131296470 = 2131296470;

        @StringRes
        public static final int stringRes2131296471 = 2131296471;

        @StringRes
        public static final int stringRes2131296472 = 2131296472;

        @StringRes
        public static final int stringRes2131296473 = 2131296473;

        @StringRes
        public static final int stringRes2131296474 = 2131296474;

        @StringRes
        public static final int stringRes2131296423 = 2131296423;

        @StringRes
        public static final int stringRes2131296424 = 2131296424;

        @StringRes
        public static final int stringRes2131296425 = 2131296425;

        @StringRes
        public static final int stringRes2131296426 = 2131296426;

        @StringRes
        public static final int stringRes2131296427 = 2131296427;

        @StringRes
        public static final int stringRes2131296428 = 2131296428;

        @StringRes
        public static final int stringRes2131296429 = 2131296429;

        @StringRes
        public static final int stringRes2131296430 = 2131296430;

        @StringRes
        public static final int stringRes2131296431 = 2131296431;

        @StringRes
        public static final int stringRes2131296432 = 2131296432;

        @StringRes
        public static final int stringRes2131296433 = 2131296433;

        @StringRes
        public static final int stringRes2131296434 = 2131296434;

        @StringRes
        public static final int stringRes2131296435 = 2131296435;

        @StringRes
        public static final int stringRes2131296436 = 2131296436;

        @StringRes
        public static final int stringRes2131296437 = 2131296437;

        @StringRes
        public static final int stringRes2131296438 = 2131296438;

        @StringRes
        public static final int stringRes2131296439 = 2131296439;

        @StringRes
        public static final int stringRes2131296440 = 2131296440;

        @StringRes
        public static final int stringRes2131296441 = 2131296441;

        @StringRes
        public static final int stringRes2131296442 = 2131296442;

        @StringRes
        public static final int stringRes2131296443 = 2131296443;

        @StringRes
        public static final int stringRes2131296444 = 2131296444;

        @StringRes
        public static final int stringRes2131296445 = 2131296445;

        @StringRes
        public static final int stringRes2131296446 = 2131296446;

        @StringRes
        public static final int stringRes2131296447 = 2131296447;

        @StringRes
        public static final int stringRes2131296448 = 2131296448;

        @StringRes
        public static final int stringRes2131296259 = 2131296259;

        @StringRes
        public static final int stringRes2131296275 = 2131296275;

        @StringRes
        public static final int stringRes2131296290 = 2131296290;

        @StringRes
        public static final int stringRes2131296501 = 2131296501;

        @StringRes
        public static final int stringRes2131296502 = 2131296502;

        @StringRes
        public static final int stringRes2131296503 = 2131296503;

        @StringRes
        public static final int stringRes2131296276 = 2131296276;

        @StringRes
        public static final int stringRes2131296504 = 2131296504;

        @StringRes
        public static final int stringRes2131296303 = 2131296303;

        @StringRes
        public static final int stringRes2131296304 = 2131296304;

        @StringRes
        public static final int stringRes2131296305 = 2131296305;

        @StringRes
        public static final int stringRes2131296306 = 2131296306;

        @StringRes
        public static final int stringRes2131296307 = 2131296307;

        @StringRes
        public static final int stringRes2131296308 = 2131296308;

        @StringRes
        public static final int stringRes2131296309 = 2131296309;

        @StringRes
        public static final int stringRes2131296310 = 2131296310;

        @StringRes
        public static final int stringRes2131296505 = 2131296505;

        @StringRes
        public static final int stringRes2131296506 = 2131296506;

        @StringRes
        public static final int stringRes2131296507 = 2131296507;

        @StringRes
        public static final int stringRes2131296508 = 2131296508;

        @StringRes
        public static final int stringRes2131296509 = 2131296509;

        @StringRes
        public static final int stringRes2131296510 = 2131296510;

        @StringRes
        public static final int stringRes2131296511 = 2131296511;

        @StringRes
        public static final int stringRes2131296512 = 2131296512;

        @StringRes
        public static final int stringRes2131296513 = 2131296513;

        @StringRes
        public static final int stringRes2131296514 = 2131296514;

        @StringRes
        public static final int stringRes2131296515 = 2131296515;

        @StringRes
        public static final int stringRes2131296475 = 2131296475;

        @StringRes
        public static final int stringRes2131296476 = 2131296476;

        @StringRes
        public static final int stringRes2131296477 = 2131296477;

        @StringRes
        public static final int stringRes2131296478 = 2131296478;

        @StringRes
        public static final int stringRes2131296479 = 2131296479;

        @StringRes
        public static final int stringRes2131296480 = 2131296480;

        @StringRes
        public static final int stringRes2131296481 = 2131296481;

        @StringRes
        public static final int stringRes2131296482 = 2131296482;

        @StringRes
        public static final int stringRes2131296483 = 2131296483;

        @StringRes
        public static final int stringRes2131296484 = 2131296484;

        @StringRes
        public static final int stringRes2131296485 = 2131296485;

        @StringRes
        public static final int stringRes2131296486 = 2131296486;

        @StringRes
        public static final int stringRes2131296487 = 2131296487;

        @StringRes
        public static final int stringRes2131296488 = 2131296488;

        @StringRes
        public static final int stringRes2131296489 = 2131296489;

        @StringRes
        public static final int stringRes2131296490 = 2131296490;

        @StringRes
        public static final int stringRes2131296491 = 2131296491;

        @StringRes
        public static final int stringRes2131296492 = 2131296492;

        @StringRes
        public static final int stringRes2131296493 = 2131296493;

        @StringRes
        public static final int stringRes2131296494 = 2131296494;

        @StringRes
        public static final int stringRes2131296495 = 2131296495;

        @StringRes
        public static final int stringRes2131296496 = 2131296496;

        @StringRes
        public static final int stringRes2131296497 = 2131296497;

        @StringRes
        public static final int stringRes2131296498 = 2131296498;

        @StringRes
        public static final int stringRes2131296499 = 2131296499;

        @StringRes
        public static final int stringRes2131296500 = 2131296500;

        @StringRes
        public static final int stringRes2131296260 = 2131296260;

        @StringRes
        public static final int stringRes2131296542 = 2131296542;

        @StringRes
        public static final int stringRes2131296543 = 2131296543;

        @StringRes
        public static final int stringRes2131296544 = 2131296544;

        @StringRes
        public static final int stringRes2131296545 = 2131296545;

        @StringRes
        public static final int stringRes2131296546 = 2131296546;

        @StringRes
        public static final int stringRes2131296547 = 2131296547;

        @StringRes
        public static final int stringRes2131296548 = 2131296548;

        @StringRes
        public static final int stringRes2131296549 = 2131296549;

        @StringRes
        public static final int stringRes2131296550 = 2131296550;

        @StringRes
        public static final int stringRes2131296551 = 2131296551;

        @StringRes
        public static final int stringRes2131296552 = 2131296552;

        @StringRes
        public static final int stringRes2131296516 = 2131296516;

        @StringRes
        public static final int stringRes2131296517 = 2131296517;

        @StringRes
        public static final int stringRes2131296518 = 2131296518;

        @StringRes
        public static final int stringRes2131296519 = 2131296519;

        @StringRes
        public static final int stringRes2131296520 = 2131296520;

        @StringRes
        public static final int stringRes2131296521 = 2131296521;

        @StringRes
        public static final int stringRes2131296522 = 2131296522;

        @StringRes
        public static final int stringRes2131296523 = 2131296523;

        @StringRes
        public static final int stringRes2131296524 = 2131296524;

        @StringRes
        public static final int stringRes2131296525 = 2131296525;

        @StringRes
        public static final int stringRes2131296526 = 2131296526;

        @StringRes
        public static final int stringRes2131296527 = 2131296527;

        @StringRes
        public static final int stringRes2131296528 = 2131296528;

        @StringRes
        public static final int stringRes2131296529 = 2131296529;

        @StringRes
        public static final int stringRes2131296530 = 2131296530;

        @StringRes
        public static final int stringRes2131296531 = 2131296531;

        @StringRes
        public static final int stringRes2131296532 = 2131296532;

        @StringRes
        public static final int stringRes2131296533 = 2131296533;

        @StringRes
        public static final int stringRes2131296534 = 2131296534;

        @StringRes
        public static final int stringRes2131296535 = 2131296535;

        @StringRes
        public static final int stringRes2131296536 = 2131296536;

        @StringRes
        public static final int stringRes2131296537 = 2131296537;

        @StringRes
        public static final int stringRes2131296538 = 2131296538;

        @StringRes
        public static final int stringRes2131296539 = 2131296539;

        @StringRes
        public static final int stringRes2131296540 = 2131296540;

        @StringRes
        public static final int stringRes2131296541 = 2131296541;

        @StringRes
        public static final int stringRes2131296261 = 2131296261;

        @StringRes
        public static final int stringRes2131296262 = 2131296262;

        @StringRes
        public static final int stringRes2131296263 = 2131296263;

        @StringRes
        public static final int stringRes2131296264 = 2131296264;

        @StringRes
        public static final int stringRes2131296265 = 2131296265;

        @StringRes
        public static final int stringRes2131296311 = 2131296311;

        @StringRes
        public static final int stringRes2131296312 = 2131296312;

        @StringRes
        public static final int stringRes2131296313 = 2131296313;

        @StringRes
        public static final int stringRes2131296314 = 2131296314;

        @StringRes
        public static final int stringRes2131296315 = 2131296315;

        @StringRes
        public static final int stringRes2131296316 = 2131296316;

        @StringRes
        public static final int stringRes2131296317 = 2131296317;

        @StringRes
        public static final int stringRes2131296318 = 2131296318;

        @StringRes
        public static final int stringRes2131296319 = 2131296319;

        @StringRes
        public static final int stringRes2131296320 = 2131296320;

        @StringRes
        public static final int stringRes2131296321 = 2131296321;

        @StringRes
        public static final int stringRes2131296322 = 2131296322;

        @StringRes
        public static final int stringRes2131296266 = 2131296266;

        @StringRes
        public static final int stringRes2131296267 = 2131296267;

        @StringRes
        public static final int stringRes2131296268 = 2131296268;

        @StringRes
        public static final int stringRes2131296269 = 2131296269;
    }

    /**
     * Integer resources
     */
    public static final class IntegerResources {
        /**
         * The same rules as the string group apply: the values are inlined into callers, the name
         * and value are edited together, and the annotation is for lint only. The values run from
         * 2131558400 to 2131558409, which is 0x7F0D0000 to 0x7F0D0009. That is ten consecutive
         * entries under type byte 0x0D, each listed once. They are meant for Resources.getInteger,
         * which throws Resources.NotFoundException for an ID missing from the table.
         */
        @IntegerRes
        public static final int integerRes2131558401 = 2131558401;

        @IntegerRes
        public static final int integerRes2131558402 = 2131558402;

        @IntegerRes
        public static final int integerRes2131558403 = 2131558403;

        @IntegerRes
        public static final int integerRes2131558404 = 2131558404;

        @IntegerRes
        public static final int integerRes2131558405 = 2131558405;

        @IntegerRes
        public static final int integerRes2131558406 = 2131558406;

        /**
         * The lowest integer value, 2131558400 (0x7F0D0000, entry 0), is declared after entry 6.
         * As with the other groups, order has no effect.
         */
        @IntegerRes
        public static final int integerRes2131558400 = 2131558400;

        @IntegerRes
        public static final int integerRes2131558407 = 2131558407;

        @IntegerRes
        public static final int integerRes2131558408 = 2131558408;

        @IntegerRes
        public static final int integerRes2131558409 = 2131558409;
    }

    /**
     * viewIds
     */
    public static final class Id {
        @IdRes
        public static final int id2131689512 = 2131689512;

        @IdRes
        public static final int id2131689532 = 2131689532;

        @IdRes
        public static final int id2131691843 = 2131691843;

        @IdRes
        public static final int id2131691837 = 2131691837;

        @IdRes
        public static final int id2131691831 = 2131691831;

        @IdRes
        public static final int id2131691840 = 2131691840;

        @IdRes
        public static final int id2131691834 = 2131691834;

        @IdRes
        public static final int id2131691828 = 2131691828;

        @IdRes
        public static final int id2131691864 = 2131691864;

        @IdRes
        public static final int id2131691846 = 2131691846;

        @IdRes
        public static final int id2131691861 = 2131691861;

        @IdRes
        public static final int id2131691849 = 2131691849;

        @IdRes
        public static final int id2131691858 = 2131691858;

        @IdRes
        public static final int id2131691855 = 2131691855;

        @IdRes
        public static final int id2131691844 = 2131691844;

        @IdRes
        public static final int id2131691852 = 2131691852;

        @IdRes
        public static final int id2131689842 = 2131689842;

        @IdRes
        public static final int id2131689834 = 2131689834;

        @IdRes
        public static final int id2131689984 = 2131689984;

        @IdRes
        public static final int id2131689839 = 2131689839;

        @IdRes
        public static final int id2131691264 = 2131691264;

        @IdRes
        public static final int id2131691279 = 2131691279;

        @IdRes
        public static final int id2131689992 = 2131689992;

        @IdRes
        public static final int id2131691283 = 2131691283;

        @IdRes
        public static final int id2131691289 = 2131691289;

        @IdRes
        public static final int id2131690004 = 2131690004;

        @IdRes
        public static final int id2131691825 = 2131691825;

        @IdRes
        public static final int id2131690009 = 2131690009;

        @IdRes
        public static final int id2131689680 = 2131689680;

        @IdRes
        public static final int id2131689687 = 2131689687;

        @IdRes
        public static final int id2131689690 = 2131689690;

        @IdRes
        public static final int id2131689692 = 2131689692;

        @IdRes
        public static final int id2131689683 = 2131689683;

        @IdRes
        public static final int id2131689703 = 2131689703;

        @IdRes
        public static final int id2131689693 = 2131689693;

        @IdRes
        public static final int id2131690703 = 2131690703;

        @IdRes
        public static final int id2131690708 = 2131690708;

        @IdRes
        public static final int id2131689718 = 2131689718;

        @IdRes
        public static final int id2131691229 = 2131691229;

        @IdRes
        public static final int id2131690333 = 2131690333;

        @IdRes
        public static final int id2131690638 = 2131690638;

        @IdRes
        public static final int id2131689736 = 2131689736;

        @IdRes
        public static final int id2131689750 = 2131689750;

        @IdRes
        public static final int id2131689756 = 2131689756;

        @IdRes
        public static final int id2131689759 = 2131689759;

        @IdRes
        public static final int id2131689753 = 2131689753;

        @IdRes
        public static final int id2131689727 = 2131689727;

        @IdRes
        public static final int id2131689682 = 2131689682;

        @IdRes
        public static final int id2131689780 = 2131689780;

        @IdRes
        public static final int id2131689788 = 2131689788;

        @IdRes
        public static final int id2131689797 = 2131689797;

        @IdRes
        public static final int id2131689791 = 2131689791;

        @IdRes
        public static final int id2131691820 = 2131691820;

        @IdRes
        public static final int id2131691812 = 2131691812;

        /**
         * 2131689507 is the lowest view ID listed: 0x7F0F0023, entry 35 under type byte 0x0F.
         * Every value in this group shares the 0x7F0F prefix.
         */
        @IdRes
        public static final int id2131689507 = 2131689507;

        @IdRes
        public static final int id2131690175 = 2131690175;

        @IdRes
        public static final int id2131691234 = 2131691234;

        @IdRes
        public static final int id2131691245 = 2131691245;

        @IdRes
        public static final int id2131691523 = 2131691523;

        @IdRes
        public static final int id2131690882 = 2131690882;

        @IdRes
        public static final int id2131690195 = 2131690195;

        @IdRes
        public static final int id2131690208 = 2131690208;

        @IdRes
        public static final int id2131690202 = 2131690202;

        @IdRes
        public static final int id2131690214 = 2131690214;

        @IdRes
        public static final int id2131690246 = 2131690246;

        @IdRes
        public static final int id2131691102 = 2131691102;

        @IdRes
        public static final int id2131691085 = 2131691085;

        @IdRes
        public static final int id2131691100 = 2131691100;

        @IdRes
        public static final int id2131691075 = 2131691075;

        @IdRes
        public static final int id2131691077 = 2131691077;

        @IdRes
        public static final int id2131691098 = 2131691098;

        @IdRes
        public static final int id2131691079 = 2131691079;

        @IdRes
        public static final int id2131691096 = 2131691096;

        @IdRes
        public static final int id2131691104 = 2131691104;

        @IdRes
        public static final int id2131691081 = 2131691081;

        @IdRes
        public static final int id2131691059 = 2131691059;

        @IdRes
        public static final int id2131691064 = 2131691064;

        @IdRes
        public static final int id2131691071 = 2131691071;

        @IdRes
        public static final int id2131691060 = 2131691060;

        @IdRes
        public static final int id2131691091 = 2131691091;

        @IdRes
        public static final int id2131691089 = 2131691089;

        @IdRes
        public static final int id2131689866 = 2131689866;

        @IdRes
        public static final int id2131689862 = 2131689862;

        /**
         * 2131691870 is the highest view ID listed: 0x7F0F095E, entry 2398. The group therefore
         * spans entries 35 through 2398 of one type, and it lists only some of the entries in that
         * span.
         */
        @IdRes
        public static final int id2131691870 = 2131691870;

        @IdRes
        public static final int id2131691865 = 2131691865;

        @IdRes
        public static final int id2131690030 = 2131690030;

        @IdRes
        public static final int id2131690031 = 2131690031;

        @IdRes
        public static final int id2131690049 = 2131690049;

        @IdRes
        public static final int id2131691308 = 2131691308;

        @IdRes
        public static final int id2131690041 = 2131690041;

        @IdRes
        public static final int id2131690045 = 2131690045;

        @IdRes
        public static final int id2131691626 = 2131691626;

        @IdRes
        public static final int id2131689666 = 2131689666;

        @IdRes
        public static final int id2131691315 = 2131691315;

        @IdRes
        public static final int id2131691348 = 2131691348;

        @IdRes
        public static final int id2131690103 = 2131690103;

        @IdRes
        public static final int id2131691322 = 2131691322;

        @IdRes
        public static final int id2131690107 = 2131690107;

        /**
         * The group ends on 2131690997 (0x7F0F06F5, entry 1781), which is not the largest value.
         * Order carries no meaning here either.
         */
        @IdRes
        public static final int id2131690997 = 2131690997;
    }
}
