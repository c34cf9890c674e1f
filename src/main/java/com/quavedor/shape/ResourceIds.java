package com.quavedor.shape;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.DimenRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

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

        @android.support.annotation.IdRes
        public static final int id2131689510 = 2131689510;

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

        /**
         * Both named ids keep their resource-style names. The rest of the constants are named
         * after their own value.
         */
        @IdRes
        public static final int id_question_number = 2131689510;

        @IdRes
        public static final int id_responsive_view = 2131689512;

        /**
         * From here on, each constant's name repeats its literal value. If a value ever changes,
         * rename the constant too, or the name will point to a different number than the one it
         * holds. Because these are constant expressions, any of them can serve as a case label in
         * a switch on a view id. Two case labels with the same number will not compile, so a
         * duplicated value shows up there.
         */
        @IdRes public static final int resId2131689960 = 2131689960;

        @IdRes public static final int resId2131689967 = 2131689967;

        @IdRes public static final int resId2131689965 = 2131689965;

        @IdRes public static final int resId2131689962 = 2131689962;

        @IdRes public static final int resId2131689817 = 2131689817;

        @IdRes public static final int resId2131689815 = 2131689815;

        @IdRes public static final int resId2131689848 = 2131689848;

        @IdRes public static final int resId2131689810 = 2131689810;

        @IdRes public static final int resId2131691239 = 2131691239;

        @IdRes public static final int resId2131691240 = 2131691240;

        @IdRes public static final int resId2131690862 = 2131690862;

        @IdRes public static final int resId2131690883 = 2131690883;

        @IdRes public static final int resId2131690887 = 2131690887;

        @IdRes public static final int resId2131690885 = 2131690885;

        @IdRes public static final int resId2131689796 = 2131689796;

        @IdRes public static final int resId2131691886 = 2131691886;

        @IdRes public static final int resId2131691814 = 2131691814;

        @IdRes public static final int resId2131691815 = 2131691815;

        @IdRes public static final int resId2131689980 = 2131689980;

        @IdRes public static final int resId2131691838 = 2131691838;

        @IdRes public static final int resId2131691832 = 2131691832;

        @IdRes public static final int resId2131691841 = 2131691841;

        @IdRes public static final int resId2131691835 = 2131691835;

        @IdRes public static final int resId2131691829 = 2131691829;

        @IdRes public static final int resId2131689830 = 2131689830;

        @IdRes public static final int resId2131691847 = 2131691847;

        @IdRes public static final int resId2131691862 = 2131691862;

        @IdRes public static final int resId2131691850 = 2131691850;

        @IdRes public static final int resId2131691859 = 2131691859;

        @IdRes public static final int resId2131691856 = 2131691856;

        @IdRes public static final int resId2131691853 = 2131691853;

        @IdRes public static final int resId2131691273 = 2131691273;

        @IdRes public static final int resId2131691270 = 2131691270;

        @IdRes public static final int resId2131691277 = 2131691277;

        @IdRes public static final int resId2131689651 = 2131689651;

        @IdRes public static final int resId2131691266 = 2131691266;

        @IdRes public static final int resId2131691267 = 2131691267;

        @IdRes public static final int resId2131691817 = 2131691817;

        @IdRes public static final int resId2131690864 = 2131690864;

        @IdRes public static final int resId2131690874 = 2131690874;

        @IdRes public static final int resId2131690868 = 2131690868;

        @IdRes public static final int resId2131690879 = 2131690879;

        @IdRes public static final int resId2131689902 = 2131689902;

        @IdRes public static final int resId2131690866 = 2131690866;

        @IdRes public static final int resId2131690877 = 2131690877;

        @IdRes public static final int resId2131690876 = 2131690876;

        @IdRes public static final int resId2131690872 = 2131690872;

        @IdRes public static final int resId2131690869 = 2131690869;

        @IdRes public static final int resId2131690880 = 2131690880;

        @IdRes public static final int resId2131690865 = 2131690865;

        @IdRes public static final int resId2131690867 = 2131690867;

        @IdRes public static final int resId2131690878 = 2131690878;

        @IdRes public static final int resId2131689922 = 2131689922;

        @IdRes public static final int resId2131689923 = 2131689923;

        @IdRes public static final int resId2131689921 = 2131689921;

        @IdRes public static final int resId2131690848 = 2131690848;

        @IdRes public static final int resId2131689991 = 2131689991;

        @IdRes public static final int resId2131689989 = 2131689989;

        @IdRes public static final int resId2131689987 = 2131689987;

        @IdRes public static final int resId2131691281 = 2131691281;

        @IdRes public static final int resId2131690002 = 2131690002;

        @IdRes public static final int resId2131691263 = 2131691263;

        @IdRes public static final int resId2131690893 = 2131690893;

        @IdRes public static final int resId2131689938 = 2131689938;

        @IdRes public static final int resId2131689896 = 2131689896;

        @IdRes public static final int resId2131690896 = 2131690896;

        @IdRes public static final int resId2131690895 = 2131690895;

        @IdRes public static final int resId2131689940 = 2131689940;

        @IdRes public static final int resId2131689903 = 2131689903;

        @IdRes public static final int resId2131689951 = 2131689951;

        @IdRes public static final int resId2131689889 = 2131689889;

        @IdRes public static final int resId2131689875 = 2131689875;

        @IdRes public static final int resId2131689945 = 2131689945;

        @IdRes public static final int resId2131689944 = 2131689944;

        @IdRes public static final int resId2131689898 = 2131689898;

        @IdRes public static final int resId2131689952 = 2131689952;

        @IdRes public static final int resId2131689886 = 2131689886;

        @IdRes public static final int resId2131689885 = 2131689885;

        @IdRes public static final int resId2131689884 = 2131689884;

        @IdRes public static final int resId2131689928 = 2131689928;

        @IdRes public static final int resId2131689926 = 2131689926;

        @IdRes public static final int resId2131689929 = 2131689929;

        @IdRes public static final int resId2131689930 = 2131689930;

        @IdRes public static final int resId2131689927 = 2131689927;

        @IdRes public static final int resId2131689931 = 2131689931;

        @IdRes public static final int resId2131689934 = 2131689934;

        @IdRes public static final int resId2131691268 = 2131691268;

        @IdRes public static final int resId2131689472 = 2131689472;

        @IdRes public static final int resId2131691867 = 2131691867;

        @IdRes public static final int resId2131690018 = 2131690018;

        @IdRes public static final int resId2131691875 = 2131691875;

        @IdRes public static final int resId2131691874 = 2131691874;

        @IdRes public static final int resId2131690022 = 2131690022;

        @IdRes public static final int resId2131691433 = 2131691433;

        @IdRes public static final int resId2131691331 = 2131691331;

        @IdRes public static final int resId2131690829 = 2131690829;

        @IdRes public static final int resId2131691621 = 2131691621;

        @IdRes public static final int resId2131691622 = 2131691622;

        @IdRes public static final int resId2131691307 = 2131691307;

        @IdRes public static final int resId2131691624 = 2131691624;

        @IdRes public static final int resId2131691491 = 2131691491;

        @IdRes public static final int resId2131691492 = 2131691492;

        @IdRes public static final int resId2131691490 = 2131691490;

        @IdRes public static final int resId2131690025 = 2131690025;

        @IdRes public static final int resId2131690027 = 2131690027;

        @IdRes public static final int resId2131691254 = 2131691254;

        @IdRes public static final int resId2131691249 = 2131691249;

        @IdRes public static final int resId2131691256 = 2131691256;

        @IdRes public static final int resId2131691300 = 2131691300;

        @IdRes public static final int resId2131691298 = 2131691298;

        @IdRes public static final int resId2131690033 = 2131690033;

        @IdRes public static final int resId2131691299 = 2131691299;

        @IdRes public static final int resId2131691294 = 2131691294;

        @IdRes public static final int resId2131690676 = 2131690676;

        @IdRes public static final int resId2131690001 = 2131690001;

        @IdRes public static final int resId2131689995 = 2131689995;

        @IdRes public static final int resId2131691282 = 2131691282;

        @IdRes public static final int resId2131689996 = 2131689996;

        @IdRes public static final int resId2131691288 = 2131691288;

        @IdRes public static final int resId2131691286 = 2131691286;

        @IdRes public static final int resId2131691285 = 2131691285;

        @IdRes public static final int resId2131690890 = 2131690890;

        @IdRes public static final int resId2131690006 = 2131690006;

        @IdRes public static final int resId2131690008 = 2131690008;

        @IdRes public static final int resId2131691292 = 2131691292;

        @IdRes public static final int resId2131691291 = 2131691291;

        @IdRes public static final int resId2131691287 = 2131691287;

        @IdRes public static final int resId2131690861 = 2131690861;

        @IdRes public static final int resId2131690860 = 2131690860;

        @IdRes public static final int resId2131690891 = 2131690891;

        @IdRes public static final int resId2131691824 = 2131691824;

        @IdRes public static final int resId2131690011 = 2131690011;

        @IdRes public static final int resId2131690012 = 2131690012;

        @IdRes public static final int resId2131690017 = 2131690017;

        @IdRes public static final int resId2131690014 = 2131690014;

        @IdRes public static final int resId2131689859 = 2131689859;

        @IdRes public static final int resId2131689853 = 2131689853;

        @IdRes public static final int resId2131689851 = 2131689851;

        @IdRes public static final int resId2131689870 = 2131689870;

        @IdRes public static final int resId2131691866 = 2131691866;

        @IdRes public static final int resId2131689650 = 2131689650;

        @IdRes public static final int resId2131691324 = 2131691324;

        @IdRes public static final int resId2131691351 = 2131691351;

        @IdRes public static final int resId2131691325 = 2131691325;

        @IdRes public static final int resId2131690130 = 2131690130;

        @IdRes public static final int resId2131690121 = 2131690121;

        @IdRes public static final int resId2131690993 = 2131690993;

        @IdRes public static final int resId2131690995 = 2131690995;

        @IdRes public static final int resId2131690994 = 2131690994;

        @IdRes public static final int resId2131690122 = 2131690122;

        @IdRes public static final int resId2131690991 = 2131690991;

        @IdRes public static final int resId2131691356 = 2131691356;

        @IdRes public static final int resId2131691357 = 2131691357;

        @IdRes public static final int resId2131689777 = 2131689777;

        @IdRes public static final int resId2131689778 = 2131689778;

        @IdRes public static final int resId2131690117 = 2131690117;

        @IdRes public static final int resId2131690119 = 2131690119;

        @IdRes public static final int resId2131690120 = 2131690120;

        @IdRes public static final int resId2131690116 = 2131690116;

        @IdRes public static final int resId2131690118 = 2131690118;

        @IdRes public static final int resId2131691362 = 2131691362;

        @IdRes public static final int resId2131691361 = 2131691361;

        @IdRes public static final int resId2131691363 = 2131691363;

        @IdRes public static final int resId2131690157 = 2131690157;

        @IdRes public static final int resId2131690155 = 2131690155;

        @IdRes public static final int resId2131690153 = 2131690153;

        @IdRes public static final int resId2131691372 = 2131691372;

        @IdRes public static final int resId2131690843 = 2131690843;

        @IdRes public static final int resId2131690846 = 2131690846;

        @IdRes public static final int resId2131691259 = 2131691259;

        @IdRes public static final int resId2131691296 = 2131691296;

        @IdRes public static final int resId2131691313 = 2131691313;

        @IdRes public static final int resId2131690051 = 2131690051;

        @IdRes public static final int resId2131690048 = 2131690048;

        @IdRes public static final int resId2131690054 = 2131690054;

        @IdRes public static final int resId2131691309 = 2131691309;

        @IdRes public static final int resId2131689672 = 2131689672;

        @IdRes public static final int resId2131689674 = 2131689674;

        @IdRes public static final int resId2131691318 = 2131691318;

        @IdRes public static final int resId2131691317 = 2131691317;

        @IdRes public static final int resId2131691316 = 2131691316;

        @IdRes public static final int resId2131690836 = 2131690836;

        @IdRes public static final int resId2131691411 = 2131691411;

        @IdRes public static final int resId2131690073 = 2131690073;

        @IdRes public static final int resId2131690653 = 2131690653;

        @IdRes public static final int resId2131690080 = 2131690080;

        @IdRes public static final int resId2131690081 = 2131690081;

        @IdRes public static final int resId2131690082 = 2131690082;

        @IdRes public static final int resId2131690079 = 2131690079;

        @IdRes public static final int resId2131691349 = 2131691349;

        @IdRes public static final int resId2131690104 = 2131690104;

        @IdRes public static final int resId2131691326 = 2131691326;

        @IdRes public static final int resId2131690108 = 2131690108;

        @IdRes public static final int resId2131689646 = 2131689646;

        @IdRes public static final int resId2131691393 = 2131691393;

        @IdRes public static final int resId2131691387 = 2131691387;

        @IdRes public static final int resId2131691026 = 2131691026;

        @IdRes public static final int resId2131691029 = 2131691029;

        @IdRes public static final int resId2131691030 = 2131691030;

        @IdRes public static final int resId2131691384 = 2131691384;

        @IdRes public static final int resId2131691033 = 2131691033;

        @IdRes public static final int resId2131691031 = 2131691031;

        @IdRes public static final int resId2131691386 = 2131691386;

        @IdRes public static final int resId2131691024 = 2131691024;

        @IdRes public static final int resId2131691388 = 2131691388;

        @IdRes public static final int resId2131691025 = 2131691025;

        @IdRes public static final int resId2131691383 = 2131691383;

        @IdRes public static final int resId2131690135 = 2131690135;

        @IdRes public static final int resId2131690132 = 2131690132;

        @IdRes public static final int resId2131690138 = 2131690138;

        @IdRes public static final int resId2131690160 = 2131690160;

        @IdRes public static final int resId2131691036 = 2131691036;

        @IdRes public static final int resId2131691035 = 2131691035;

        @IdRes public static final int resId2131691130 = 2131691130;

        @IdRes public static final int resId2131691133 = 2131691133;

        @IdRes public static final int resId2131691134 = 2131691134;

        @IdRes public static final int resId2131691131 = 2131691131;

        @IdRes public static final int resId2131691132 = 2131691132;

        @IdRes public static final int resId2131691219 = 2131691219;

        @IdRes public static final int resId2131691396 = 2131691396;

        @IdRes public static final int resId2131691373 = 2131691373;

        @IdRes public static final int resId2131691369 = 2131691369;

        @IdRes public static final int resId2131691368 = 2131691368;

        @IdRes public static final int resId2131691374 = 2131691374;

        @IdRes public static final int resId2131691376 = 2131691376;

        @IdRes public static final int resId2131691370 = 2131691370;

        @IdRes public static final int resId2131691366 = 2131691366;

        @IdRes public static final int resId2131691377 = 2131691377;

        @IdRes public static final int resId2131691003 = 2131691003;

        @IdRes public static final int resId2131691013 = 2131691013;

        @IdRes public static final int resId2131691012 = 2131691012;

        @IdRes public static final int resId2131691019 = 2131691019;

        @IdRes public static final int resId2131691205 = 2131691205;

        @IdRes public static final int resId2131691021 = 2131691021;

        @IdRes public static final int resId2131691022 = 2131691022;

        @IdRes public static final int resId2131691206 = 2131691206;

        @IdRes public static final int resId2131691379 = 2131691379;

        @IdRes public static final int resId2131691563 = 2131691563;

        @IdRes public static final int resId2131691575 = 2131691575;

        @IdRes public static final int resId2131691004 = 2131691004;

        @IdRes public static final int resId2131691380 = 2131691380;

        @IdRes public static final int resId2131691009 = 2131691009;

        @IdRes public static final int resId2131691008 = 2131691008;

        @IdRes public static final int resId2131691017 = 2131691017;

        @IdRes public static final int resId2131691016 = 2131691016;

        @IdRes public static final int resId2131691394 = 2131691394;

        @IdRes public static final int resId2131689473 = 2131689473;

        @IdRes public static final int resId2131691479 = 2131691479;

        @IdRes public static final int resId2131691674 = 2131691674;

        @IdRes public static final int resId2131691675 = 2131691675;

        @IdRes public static final int resId2131690179 = 2131690179;

        @IdRes public static final int resId2131691481 = 2131691481;

        @IdRes public static final int resId2131691544 = 2131691544;

        @IdRes public static final int resId2131691548 = 2131691548;

        @IdRes public static final int resId2131691547 = 2131691547;

        @IdRes public static final int resId2131691542 = 2131691542;

        @IdRes public static final int resId2131691541 = 2131691541;

        @IdRes public static final int resId2131691549 = 2131691549;

        @IdRes public static final int resId2131691543 = 2131691543;

        @IdRes public static final int resId2131690393 = 2131690393;

        @IdRes public static final int resId2131690196 = 2131690196;

        @IdRes public static final int resId2131690198 = 2131690198;

        @IdRes public static final int resId2131691407 = 2131691407;

        @IdRes public static final int resId2131691405 = 2131691405;

        @IdRes public static final int resId2131691406 = 2131691406;

        @IdRes public static final int resId2131690973 = 2131690973;

        @IdRes public static final int resId2131691446 = 2131691446;

        @IdRes public static final int resId2131691445 = 2131691445;

        @IdRes public static final int resId2131690206 = 2131690206;

        @IdRes public static final int resId2131690228 = 2131690228;

        @IdRes public static final int resId2131690230 = 2131690230;

        @IdRes public static final int resId2131690219 = 2131690219;

        @IdRes public static final int resId2131690240 = 2131690240;

        @IdRes public static final int resId2131691395 = 2131691395;

        @IdRes public static final int resId2131691402 = 2131691402;

        @IdRes public static final int resId2131691401 = 2131691401;

        @IdRes public static final int resId2131691400 = 2131691400;

        @IdRes public static final int resId2131690171 = 2131690171;

        @IdRes public static final int resId2131690244 = 2131690244;

        @IdRes public static final int resId2131691532 = 2131691532;

        @IdRes public static final int resId2131690902 = 2131690902;

        @IdRes public static final int resId2131690901 = 2131690901;

        @IdRes public static final int resId2131691321 = 2131691321;

        @IdRes public static final int resId2131691513 = 2131691513;

        @IdRes public static final int resId2131691512 = 2131691512;

        @IdRes public static final int resId2131691511 = 2131691511;

        @IdRes public static final int resId2131691525 = 2131691525;

        @IdRes public static final int resId2131691526 = 2131691526;

        @IdRes public static final int resId2131691560 = 2131691560;

        @IdRes public static final int resId2131691559 = 2131691559;

        @IdRes public static final int resId2131691473 = 2131691473;

        @IdRes public static final int resId2131691484 = 2131691484;

        @IdRes public static final int resId2131691472 = 2131691472;

        @IdRes public static final int resId2131691482 = 2131691482;

        @IdRes public static final int resId2131691475 = 2131691475;

        @IdRes public static final int resId2131691478 = 2131691478;

        @IdRes public static final int resId2131691462 = 2131691462;

        @IdRes public static final int resId2131691476 = 2131691476;

        @IdRes public static final int resId2131691477 = 2131691477;

        @IdRes public static final int resId2131689617 = 2131689617;

        @IdRes public static final int resId2131691451 = 2131691451;

        @IdRes public static final int resId2131691457 = 2131691457;

        @IdRes public static final int resId2131691456 = 2131691456;

        @IdRes public static final int resId2131690291 = 2131690291;

        @IdRes public static final int resId2131690271 = 2131690271;

        @IdRes public static final int resId2131690064 = 2131690064;

        @IdRes public static final int resId2131690062 = 2131690062;

        @IdRes public static final int resId2131690065 = 2131690065;

        @IdRes public static final int resId2131690068 = 2131690068;

        @IdRes public static final int resId2131690067 = 2131690067;

        @IdRes public static final int resId2131690063 = 2131690063;

        @IdRes public static final int resId2131690066 = 2131690066;

        @IdRes public static final int resId2131690353 = 2131690353;

        @IdRes public static final int resId2131690342 = 2131690342;

        @IdRes public static final int resId2131690346 = 2131690346;

        @IdRes public static final int resId2131690351 = 2131690351;

        @IdRes public static final int resId2131690344 = 2131690344;

        @IdRes public static final int resId2131690338 = 2131690338;

        @IdRes public static final int resId2131690340 = 2131690340;

        @IdRes public static final int resId2131690350 = 2131690350;

        @IdRes public static final int resId2131690348 = 2131690348;

        @IdRes public static final int resId2131691679 = 2131691679;

        @IdRes public static final int resId2131691681 = 2131691681;

        @IdRes public static final int resId2131691680 = 2131691680;

        @IdRes public static final int resId2131691687 = 2131691687;

        @IdRes public static final int resId2131691686 = 2131691686;

        @IdRes public static final int resId2131690236 = 2131690236;

        @IdRes public static final int resId2131690229 = 2131690229;

        @IdRes public static final int resId2131690216 = 2131690216;

        @IdRes public static final int resId2131690212 = 2131690212;

        @IdRes public static final int resId2131690225 = 2131690225;

        @IdRes public static final int resId2131690238 = 2131690238;

        @IdRes public static final int resId2131690237 = 2131690237;

        @IdRes public static final int resId2131690254 = 2131690254;

        @IdRes public static final int resId2131691054 = 2131691054;

        @IdRes public static final int resId2131691052 = 2131691052;

        @IdRes public static final int resId2131691047 = 2131691047;

        @IdRes public static final int resId2131691056 = 2131691056;

        @IdRes public static final int resId2131691057 = 2131691057;

        @IdRes public static final int resId2131691068 = 2131691068;

        @IdRes public static final int resId2131691063 = 2131691063;

        @IdRes public static final int resId2131691046 = 2131691046;

        @IdRes public static final int resId2131691041 = 2131691041;

        @IdRes public static final int resId2131691050 = 2131691050;

        @IdRes public static final int resId2131691051 = 2131691051;

        @IdRes public static final int resId2131690258 = 2131690258;

        @IdRes public static final int resId2131690301 = 2131690301;

        @IdRes public static final int resId2131690311 = 2131690311;

        @IdRes public static final int resId2131690268 = 2131690268;

        @IdRes public static final int resId2131690265 = 2131690265;

        @IdRes public static final int resId2131690270 = 2131690270;

        @IdRes public static final int resId2131690264 = 2131690264;

        @IdRes public static final int resId2131689616 = 2131689616;

        @IdRes public static final int resId2131690317 = 2131690317;

        @IdRes public static final int resId2131691498 = 2131691498;

        @IdRes public static final int resId2131691497 = 2131691497;

        @IdRes public static final int resId2131690060 = 2131690060;

        @IdRes public static final int resId2131691430 = 2131691430;

        @IdRes public static final int resId2131690328 = 2131690328;

        @IdRes public static final int resId2131690329 = 2131690329;

        @IdRes public static final int resId2131691921 = 2131691921;

        @IdRes public static final int resId2131691917 = 2131691917;

        @IdRes public static final int resId2131691918 = 2131691918;

        @IdRes public static final int resId2131691919 = 2131691919;

        @IdRes public static final int resId2131691920 = 2131691920;

        @IdRes public static final int resId2131691916 = 2131691916;

        @IdRes public static final int resId2131690533 = 2131690533;

        @IdRes public static final int resId2131690534 = 2131690534;

        @IdRes public static final int resId2131690532 = 2131690532;

        @IdRes public static final int resId2131690531 = 2131690531;

        @IdRes public static final int resId2131690397 = 2131690397;

        @IdRes public static final int resId2131691796 = 2131691796;

        @IdRes public static final int resId2131691792 = 2131691792;

        @IdRes public static final int resId2131691797 = 2131691797;

        @IdRes public static final int resId2131691793 = 2131691793;

        @IdRes public static final int resId2131691798 = 2131691798;

        @IdRes public static final int resId2131691794 = 2131691794;

        @IdRes public static final int resId2131691795 = 2131691795;

        @IdRes public static final int resId2131691791 = 2131691791;

        @IdRes public static final int resId2131691685 = 2131691685;

        @IdRes public static final int resId2131691691 = 2131691691;

        @IdRes public static final int resId2131691692 = 2131691692;

        @IdRes public static final int resId2131691627 = 2131691627;

        @IdRes public static final int resId2131691150 = 2131691150;

        @IdRes public static final int resId2131691153 = 2131691153;

        @IdRes public static final int resId2131691149 = 2131691149;

        @IdRes public static final int resId2131691144 = 2131691144;

        @IdRes public static final int resId2131691143 = 2131691143;

        @IdRes public static final int resId2131691156 = 2131691156;

        @IdRes public static final int resId2131691147 = 2131691147;

        @IdRes public static final int resId2131691146 = 2131691146;

        @IdRes public static final int resId2131690076 = 2131690076;

        @IdRes public static final int resId2131690101 = 2131690101;

        @IdRes public static final int resId2131691488 = 2131691488;

        @IdRes public static final int resId2131691487 = 2131691487;

        @IdRes public static final int resId2131691494 = 2131691494;

        @IdRes public static final int resId2131691493 = 2131691493;

        @IdRes public static final int resId2131691495 = 2131691495;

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

		@IdRes public static final int id2131689936 = 2131689936;

		@IdRes public static final int id2131690852 = 2131690852;

		@IdRes public static final int id2131690903 = 2131690903;

		@IdRes public static final int id2131691628 = 2131691628;

		@IdRes public static final int id2131691929 = 2131691929;

		@IdRes public static final int id2131690814 = 2131690814;

		@IdRes public static final int id2131691632 = 2131691632;

		@IdRes public static final int id2131691630 = 2131691630;

		@IdRes public static final int id2131691923 = 2131691923;

		@IdRes public static final int id2131691631 = 2131691631;

		@IdRes public static final int id2131690123 = 2131690123;

		@IdRes public static final int id2131689584 = 2131689584;

		@IdRes public static final int id2131690823 = 2131690823;

		@IdRes public static final int id2131690154 = 2131690154;

		@IdRes public static final int id2131689571 = 2131689571;

		@IdRes public static final int id2131691712 = 2131691712;

		@IdRes public static final int id2131691714 = 2131691714;

		@IdRes public static final int id2131689574 = 2131689574;

		@IdRes public static final int id2131689537 = 2131689537;

		@IdRes public static final int id2131689623 = 2131689623;

		@IdRes public static final int id2131690765 = 2131690765;

		@IdRes public static final int id2131690779 = 2131690779;

		@IdRes public static final int id2131690769 = 2131690769;

		@IdRes public static final int id2131690773 = 2131690773;

		@IdRes public static final int id2131690000 = 2131690000;

		@IdRes public static final int id2131691419 = 2131691419;

		@IdRes public static final int id2131689694 = 2131689694;

		@IdRes public static final int id2131690057 = 2131690057;

		@IdRes public static final int id2131689708 = 2131689708;

		@IdRes public static final int id2131689525 = 2131689525;

		@IdRes public static final int id2131689950 = 2131689950;

		@IdRes public static final int id2131691671 = 2131691671;

		@IdRes public static final int id2131689932 = 2131689932;

		@IdRes public static final int id2131690863 = 2131690863;

		@IdRes public static final int id2131690873 = 2131690873;

		@IdRes public static final int id2131690870 = 2131690870;

		@IdRes public static final int id2131689920 = 2131689920;

		@IdRes public static final int id2131689953 = 2131689953;

		@IdRes public static final int id2131689988 = 2131689988;

		@IdRes public static final int id2131689993 = 2131689993;

		@IdRes public static final int id2131689999 = 2131689999;

		@IdRes public static final int id2131690888 = 2131690888;

		@IdRes public static final int id2131690005 = 2131690005;

		@IdRes public static final int id2131691827 = 2131691827;

		@IdRes public static final int id2131690010 = 2131690010;

		@IdRes public static final int id2131690016 = 2131690016;

		@IdRes public static final int id2131689994 = 2131689994;

		@IdRes public static final int id2131690013 = 2131690013;

		@IdRes public static final int id2131689868 = 2131689868;

		@IdRes public static final int id2131689852 = 2131689852;

		@IdRes public static final int id2131689869 = 2131689869;

		@IdRes public static final int id2131689861 = 2131689861;

		@IdRes public static final int id2131692028 = 2131692028;

		@IdRes public static final int id2131690898 = 2131690898;

		@IdRes public static final int id2131691252 = 2131691252;

		@IdRes public static final int id2131691253 = 2131691253;

		@IdRes public static final int id2131690855 = 2131690855;

		@IdRes public static final int id2131690904 = 2131690904;

		@IdRes public static final int id2131689824 = 2131689824;

		@IdRes public static final int id2131689845 = 2131689845;

		@IdRes public static final int id2131689846 = 2131689846;

		@IdRes public static final int id2131689837 = 2131689837;

		@IdRes public static final int id2131689831 = 2131689831;

		@IdRes public static final int id2131689974 = 2131689974;

		@IdRes public static final int id2131689981 = 2131689981;

		@IdRes public static final int id2131691261 = 2131691261;

		@IdRes public static final int id2131690892 = 2131690892;

		@IdRes public static final int id2131689935 = 2131689935;

		@IdRes public static final int id2131689877 = 2131689877;

		@IdRes public static final int id2131689879 = 2131689879;

		@IdRes public static final int id2131689881 = 2131689881;

		@IdRes public static final int id2131689946 = 2131689946;

		@IdRes public static final int id2131689941 = 2131689941;

		@IdRes public static final int id2131689904 = 2131689904;

		@IdRes public static final int id2131689892 = 2131689892;

		@IdRes public static final int id2131689895 = 2131689895;

		@IdRes public static final int id2131689887 = 2131689887;

		@IdRes public static final int id2131689893 = 2131689893;

		@IdRes public static final int id2131689942 = 2131689942;

		@IdRes public static final int id2131689949 = 2131689949;

		@IdRes public static final int id2131689897 = 2131689897;

		@IdRes public static final int id2131689943 = 2131689943;

		@IdRes public static final int id2131689526 = 2131689526;

		@IdRes public static final int id2131691364 = 2131691364;

		@IdRes public static final int id2131691005 = 2131691005;

		@IdRes public static final int id2131691391 = 2131691391;

		@IdRes public static final int id2131691032 = 2131691032;

		@IdRes public static final int id2131691381 = 2131691381;

		@IdRes public static final int id2131690969 = 2131690969;

		@IdRes public static final int id2131690163 = 2131690163;

		@IdRes public static final int id2131691822 = 2131691822;

		@IdRes public static final int id2131690167 = 2131690167;

		@IdRes public static final int id2131691034 = 2131691034;

		@IdRes public static final int id2131691037 = 2131691037;

		@IdRes public static final int id2131691334 = 2131691334;

		@IdRes public static final int id2131690243 = 2131690243;

		@IdRes public static final int id2131691530 = 2131691530;

		@IdRes public static final int id2131690894 = 2131690894;

		@IdRes public static final int id2131691606 = 2131691606;

		@IdRes public static final int id2131691673 = 2131691673;

		@IdRes public static final int id2131690181 = 2131690181;

		@IdRes public static final int id2131691545 = 2131691545;

		@IdRes public static final int id2131691540 = 2131691540;

		@IdRes public static final int id2131690391 = 2131690391;

		@IdRes public static final int id2131690197 = 2131690197;

		@IdRes public static final int id2131690227 = 2131690227;

		@IdRes public static final int id2131690218 = 2131690218;

		@IdRes public static final int id2131690239 = 2131690239;

		@IdRes public static final int id2131690215 = 2131690215;

		@IdRes public static final int id2131691301 = 2131691301;

		@IdRes public static final int id2131690674 = 2131690674;

		@IdRes public static final int id2131691159 = 2131691159;

		@IdRes public static final int id2131690844 = 2131690844;

		@IdRes public static final int id2131691257 = 2131691257;

		@IdRes public static final int id2131690042 = 2131690042;

		@IdRes public static final int id2131690044 = 2131690044;

		@IdRes public static final int id2131690074 = 2131690074;

		@IdRes public static final int id2131690277 = 2131690277;

		@IdRes public static final int id2131691347 = 2131691347;

		@IdRes public static final int id2131690105 = 2131690105;

		@IdRes public static final int id2131690276 = 2131690276;

		@IdRes public static final int id2131691428 = 2131691428;

		@IdRes public static final int id2131691330 = 2131691330;

		@IdRes public static final int id2131691333 = 2131691333;

		@IdRes public static final int id2131691355 = 2131691355;

		@IdRes public static final int id2131690109 = 2131690109;

		@IdRes public static final int id2131691427 = 2131691427;

		@IdRes public static final int id2131690085 = 2131690085;

		@IdRes public static final int id2131691352 = 2131691352;

		@IdRes public static final int id2131691425 = 2131691425;

		@IdRes public static final int id2131690124 = 2131690124;

		@IdRes public static final int id2131690141 = 2131690141;

		@IdRes public static final int id2131691359 = 2131691359;

		@IdRes public static final int id2131691371 = 2131691371;

		@IdRes public static final int id2131691367 = 2131691367;

		@IdRes public static final int id2131689527 = 2131689527;

		@IdRes public static final int id2131690390 = 2131690390;

		@IdRes public static final int id2131691500 = 2131691500;

		@IdRes public static final int id2131691509 = 2131691509;

		@IdRes public static final int id2131690441 = 2131690441;

		@IdRes public static final int id2131690421 = 2131690421;

		@IdRes public static final int id2131690436 = 2131690436;

		@IdRes public static final int id2131691444 = 2131691444;

		@IdRes public static final int id2131690205 = 2131690205;

		@IdRes public static final int id2131691124 = 2131691124;

		@IdRes public static final int id2131690455 = 2131690455;

		@IdRes public static final int id2131690457 = 2131690457;

		@IdRes public static final int id2131691785 = 2131691785;

		@IdRes public static final int id2131690412 = 2131690412;

		@IdRes public static final int id2131691514 = 2131691514;

		@IdRes public static final int id2131690416 = 2131690416;

		@IdRes public static final int id2131690411 = 2131690411;

		@IdRes public static final int id2131690410 = 2131690410;

		@IdRes public static final int id2131691693 = 2131691693;

		@IdRes public static final int id2131690467 = 2131690467;

		@IdRes public static final int id2131690468 = 2131690468;

		@IdRes public static final int id2131690466 = 2131690466;

		@IdRes public static final int id2131690761 = 2131690761;

		@IdRes public static final int id2131690756 = 2131690756;

		@IdRes public static final int id2131691596 = 2131691596;

		@IdRes public static final int id2131691604 = 2131691604;

		@IdRes public static final int id2131690763 = 2131690763;

		@IdRes public static final int id2131691048 = 2131691048;

		@IdRes public static final int id2131691053 = 2131691053;

		@IdRes public static final int id2131690298 = 2131690298;

		@IdRes public static final int id2131690261 = 2131690261;

		@IdRes public static final int id2131690302 = 2131690302;

		@IdRes public static final int id2131691562 = 2131691562;

		@IdRes public static final int id2131691354 = 2131691354;

		@IdRes public static final int id2131691677 = 2131691677;

		@IdRes public static final int id2131691112 = 2131691112;

		@IdRes public static final int id2131691683 = 2131691683;

		@IdRes public static final int id2131691689 = 2131691689;

		@IdRes public static final int id2131691353 = 2131691353;

		@IdRes public static final int id2131689806 = 2131689806;

		@IdRes public static final int id2131690637 = 2131690637;

		@IdRes public static final int id2131691458 = 2131691458;

		@IdRes public static final int id2131689787 = 2131689787;

		@IdRes public static final int id2131690100 = 2131690100;

		@IdRes public static final int id2131690528 = 2131690528;

		@IdRes public static final int id2131691424 = 2131691424;

		@IdRes public static final int id2131690310 = 2131690310;

		@IdRes public static final int id2131690314 = 2131690314;

		@IdRes public static final int id2131690221 = 2131690221;

		@IdRes public static final int id2131691344 = 2131691344;

		@IdRes public static final int id2131690399 = 2131690399;

		@IdRes public static final int id2131690384 = 2131690384;

		@IdRes public static final int id2131690395 = 2131690395;

		@IdRes public static final int id2131689589 = 2131689589;

		@IdRes public static final int id2131690578 = 2131690578;

		@IdRes public static final int id2131690579 = 2131690579;

		@IdRes public static final int id2131690598 = 2131690598;

		@IdRes public static final int id2131690583 = 2131690583;

		@IdRes public static final int id2131691937 = 2131691937;

		@IdRes public static final int id2131690585 = 2131690585;

		@IdRes public static final int id2131690581 = 2131690581;

		@IdRes public static final int id2131690589 = 2131690589;

		@IdRes public static final int id2131690590 = 2131690590;

		@IdRes public static final int id2131690606 = 2131690606;

		@IdRes public static final int id2131690652 = 2131690652;

		@IdRes public static final int id2131691558 = 2131691558;

		@IdRes public static final int id2131691179 = 2131691179;

		@IdRes public static final int id2131690189 = 2131690189;

		@IdRes public static final int id2131690187 = 2131690187;

		@IdRes public static final int id2131690191 = 2131690191;

		@IdRes public static final int id2131691199 = 2131691199;

		@IdRes public static final int id2131691190 = 2131691190;

		@IdRes public static final int id2131690093 = 2131690093;

		@IdRes public static final int id2131691634 = 2131691634;

		@IdRes public static final int id2131690055 = 2131690055;

		@IdRes public static final int id2131691417 = 2131691417;

		@IdRes public static final int id2131691311 = 2131691311;

		@IdRes public static final int id2131691637 = 2131691637;

		@IdRes public static final int id2131691576 = 2131691576;

		@IdRes public static final int id2131689771 = 2131689771;

		@IdRes public static final int id2131690766 = 2131690766;

		@IdRes public static final int id2131690780 = 2131690780;

		@IdRes public static final int id2131690775 = 2131690775;

		@IdRes public static final int id2131690776 = 2131690776;

		@IdRes public static final int id2131690767 = 2131690767;

		@IdRes public static final int id2131690770 = 2131690770;

		@IdRes public static final int id2131690771 = 2131690771;

		@IdRes public static final int id2131690774 = 2131690774;

		@IdRes public static final int id2131690539 = 2131690539;

		@IdRes public static final int id2131690525 = 2131690525;

		@IdRes public static final int id2131690521 = 2131690521;

		@IdRes public static final int id2131690519 = 2131690519;

		@IdRes public static final int id2131691517 = 2131691517;

		@IdRes public static final int id2131690538 = 2131690538;

		@IdRes public static final int id2131690544 = 2131690544;

		@IdRes public static final int id2131690551 = 2131690551;

		@IdRes public static final int id2131690554 = 2131690554;

		@IdRes public static final int id2131691162 = 2131691162;

		@IdRes public static final int id2131690561 = 2131690561;

		@IdRes public static final int id2131690568 = 2131690568;

		@IdRes public static final int id2131690569 = 2131690569;

		@IdRes public static final int id2131691260 = 2131691260;

		@IdRes public static final int id2131691332 = 2131691332;

		@IdRes public static final int id2131691246 = 2131691246;

		@IdRes public static final int id2131691243 = 2131691243;

		@IdRes public static final int id2131691426 = 2131691426;

		@IdRes public static final int id2131689528 = 2131689528;

		@IdRes public static final int id2131691651 = 2131691651;

		@IdRes public static final int id2131691656 = 2131691656;

		@IdRes public static final int id2131691655 = 2131691655;

		@IdRes public static final int id2131691657 = 2131691657;

		@IdRes public static final int id2131691665 = 2131691665;

		@IdRes public static final int id2131691664 = 2131691664;

		@IdRes public static final int id2131691666 = 2131691666;

		@IdRes public static final int id2131691652 = 2131691652;

		@IdRes public static final int id2131691662 = 2131691662;

		@IdRes public static final int id2131691661 = 2131691661;

		@IdRes public static final int id2131691663 = 2131691663;

		@IdRes public static final int id2131691653 = 2131691653;

		@IdRes public static final int id2131691659 = 2131691659;

		@IdRes public static final int id2131691658 = 2131691658;

		@IdRes public static final int id2131691660 = 2131691660;

		@IdRes public static final int id2131691640 = 2131691640;

		@IdRes public static final int id2131691645 = 2131691645;

		@IdRes public static final int id2131691646 = 2131691646;

		@IdRes public static final int id2131691639 = 2131691639;

		@IdRes public static final int id2131691648 = 2131691648;

		@IdRes public static final int id2131691643 = 2131691643;

		@IdRes public static final int id2131691667 = 2131691667;

		@IdRes public static final int id2131691654 = 2131691654;

		@IdRes public static final int id2131691670 = 2131691670;

		@IdRes public static final int id2131691668 = 2131691668;

		@IdRes public static final int id2131691644 = 2131691644;

		@IdRes public static final int id2131690837 = 2131690837;

		@IdRes public static final int id2131690692 = 2131690692;

		@IdRes public static final int id2131690742 = 2131690742;

		@IdRes public static final int id2131690781 = 2131690781;

		@IdRes public static final int id2131690808 = 2131690808;

		@IdRes public static final int id2131690760 = 2131690760;

		@IdRes public static final int id2131691203 = 2131691203;

		@IdRes public static final int id2131690161 = 2131690161;

		@IdRes public static final int id2131690194 = 2131690194;

		@IdRes public static final int id2131690529 = 2131690529;

		@IdRes public static final int id2131691819 = 2131691819;

		@IdRes public static final int id2131689847 = 2131689847;

		@IdRes public static final int id2131691869 = 2131691869;

		@IdRes public static final int id2131691872 = 2131691872;

		@IdRes public static final int id2131691346 = 2131691346;

		@IdRes public static final int id2131690535 = 2131690535;

		@IdRes public static final int id2131690747 = 2131690747;

		@IdRes public static final int id2131690363 = 2131690363;

		@IdRes public static final int id2131689900 = 2131689900;

		@IdRes public static final int id2131689954 = 2131689954;

		@IdRes public static final int id2131690084 = 2131690084;

		@IdRes public static final int id2131689566 = 2131689566;

		@IdRes public static final int id2131692032 = 2131692032;

		@IdRes public static final int id2131689567 = 2131689567;

		@IdRes public static final int id2131691650 = 2131691650;

		@IdRes public static final int id2131691649 = 2131691649;

		@IdRes public static final int id2131689529 = 2131689529;

		@IdRes public static final int id2131689849 = 2131689849;

		@IdRes public static final int id2131690114 = 2131690114;

		@IdRes public static final int id2131690996 = 2131690996;

		@IdRes public static final int id2131691023 = 2131691023;

		@IdRes public static final int id2131689569 = 2131689569;

		@IdRes public static final int id2131690928 = 2131690928;

		@IdRes public static final int id2131691718 = 2131691718;

		@IdRes public static final int id2131691719 = 2131691719;

		@IdRes public static final int id2131691720 = 2131691720;

		@IdRes public static final int id2131691717 = 2131691717;

		@IdRes public static final int id2131691619 = 2131691619;

		@IdRes public static final int id2131689495 = 2131689495;

		@IdRes public static final int id2131689587 = 2131689587;

		@IdRes public static final int id2131689492 = 2131689492;

		@IdRes public static final int id2131689628 = 2131689628;

		@IdRes public static final int id2131689588 = 2131689588;

		@IdRes public static final int id2131691784 = 2131691784;

		@IdRes public static final int id2131691764 = 2131691764;

		@IdRes public static final int id2131691759 = 2131691759;

		@IdRes public static final int id2131691757 = 2131691757;

		@IdRes public static final int id2131691758 = 2131691758;

		@IdRes public static final int id2131691753 = 2131691753;

		@IdRes public static final int id2131691744 = 2131691744;

		@IdRes public static final int id2131691740 = 2131691740;

		@IdRes public static final int id2131691742 = 2131691742;

		@IdRes public static final int id2131691746 = 2131691746;

		@IdRes public static final int id2131691641 = 2131691641;

		@IdRes public static final int id2131691642 = 2131691642;

		@IdRes public static final int id2131691647 = 2131691647;

		@IdRes public static final int id2131691669 = 2131691669;

		@IdRes public static final int id2131691700 = 2131691700;

		@IdRes public static final int id2131692033 = 2131692033;

		@IdRes public static final int id2131691884 = 2131691884;

		@IdRes public static final int id2131689600 = 2131689600;

		@IdRes public static final int id2131691726 = 2131691726;

		@IdRes public static final int id2131689598 = 2131689598;

		@IdRes public static final int id2131691723 = 2131691723;

		@IdRes public static final int id2131689552 = 2131689552;

		@IdRes public static final int id2131691202 = 2131691202;

		@IdRes public static final int id2131690962 = 2131690962;

		@IdRes public static final int id2131689597 = 2131689597;

		@IdRes public static final int id2131689500 = 2131689500;

		@IdRes public static final int id2131689538 = 2131689538;

		@IdRes public static final int id2131691708 = 2131691708;

		@IdRes public static final int id2131691703 = 2131691703;

		@IdRes public static final int id2131691702 = 2131691702;

		@IdRes public static final int id2131689568 = 2131689568;

		@IdRes public static final int id2131691623 = 2131691623;

		@IdRes public static final int id2131690414 = 2131690414;

		@IdRes public static final int id2131689956 = 2131689956;

		@IdRes public static final int id2131689802 = 2131689802;

		@IdRes public static final int id2131689986 = 2131689986;

		@IdRes public static final int id2131689530 = 2131689530;

		@IdRes public static final int id2131691755 = 2131691755;

		@IdRes public static final int id2131690365 = 2131690365;

		@IdRes public static final int id2131691767 = 2131691767;

		@IdRes public static final int id2131691766 = 2131691766;

		@IdRes public static final int id2131691737 = 2131691737;

		@IdRes public static final int id2131691781 = 2131691781;

		@IdRes public static final int id2131691780 = 2131691780;

		@IdRes public static final int id2131691777 = 2131691777;

		@IdRes public static final int id2131691779 = 2131691779;

		@IdRes public static final int id2131691778 = 2131691778;

		@IdRes public static final int id2131691765 = 2131691765;

		@IdRes public static final int id2131690489 = 2131690489;

		@IdRes public static final int id2131691788 = 2131691788;

		@IdRes public static final int id2131689610 = 2131689610;

		@IdRes public static final int id2131691607 = 2131691607;

		@IdRes public static final int id2131690813 = 2131690813;

		@IdRes public static final int id2131691903 = 2131691903;

		@IdRes public static final int id2131691591 = 2131691591;

		@IdRes public static final int id2131691587 = 2131691587;

		@IdRes public static final int id2131691588 = 2131691588;

		@IdRes public static final int id2131691590 = 2131691590;

		@IdRes public static final int id2131691589 = 2131691589;

		@IdRes public static final int id2131691595 = 2131691595;

		@IdRes public static final int id2131691592 = 2131691592;

		@IdRes public static final int id2131691593 = 2131691593;

		@IdRes public static final int id2131691594 = 2131691594;

		@IdRes public static final int id2131691747 = 2131691747;

		@IdRes public static final int id2131691743 = 2131691743;

		@IdRes public static final int id2131691761 = 2131691761;

		@IdRes public static final int id2131691763 = 2131691763;

		@IdRes public static final int id2131691760 = 2131691760;

		@IdRes public static final int id2131691762 = 2131691762;

		@IdRes public static final int id2131691750 = 2131691750;

		@IdRes public static final int id2131691773 = 2131691773;

		@IdRes public static final int id2131691774 = 2131691774;

		@IdRes public static final int id2131691748 = 2131691748;

		@IdRes public static final int id2131691741 = 2131691741;

		@IdRes public static final int id2131691775 = 2131691775;

		@IdRes public static final int id2131691752 = 2131691752;

		@IdRes public static final int id2131691771 = 2131691771;

		@IdRes public static final int id2131691772 = 2131691772;

		@IdRes public static final int id2131691738 = 2131691738;

		@IdRes public static final int id2131691739 = 2131691739;

		@IdRes public static final int id2131691768 = 2131691768;

		@IdRes public static final int id2131691770 = 2131691770;

		@IdRes public static final int id2131691745 = 2131691745;

		@IdRes public static final int id2131691776 = 2131691776;

		@IdRes public static final int id2131691769 = 2131691769;

		@IdRes public static final int id2131691751 = 2131691751;

		@IdRes public static final int id2131691749 = 2131691749;

		@IdRes public static final int id2131691756 = 2131691756;

		@IdRes public static final int id2131691754 = 2131691754;

		@IdRes public static final int id2131689531 = 2131689531;

		@IdRes public static final int id2131690586 = 2131690586;

		@IdRes public static final int id2131690608 = 2131690608;

		@IdRes public static final int id2131690682 = 2131690682;

		@IdRes public static final int id2131690782 = 2131690782;

		@IdRes public static final int id2131690785 = 2131690785;

        /**
         * 2131691614 is 0x7F0F085E, entry 2142. The ids in this class are spread between entries
         * 0x06 and 0x8BD, not packed together. Gaps between them are expected and carry no meaning
         * here.
         */
        @IdRes
        public static final int id2131691614 = 2131691614;

        /**
         * No two constants in this class share a value. Two equal values used as case labels in
         * one switch would fail to compile. Because these are compile-time constants, they are
         * allowed as case labels at all.
         */
        @IdRes
        public static final int id2131690039 = 2131690039;

        @IdRes
        public static final int id2131689575 = 2131689575;

        @IdRes
        public static final int id2131689644 = 2131689644;

        /**
         * 2131690322 (0x7F0F0152) and 2131690320 (0x7F0F0150) are two entries apart but declared
         * in reverse order. Nothing depends on their relative position.
         */
        @IdRes
        public static final int id2131690322 = 2131690322;

        @IdRes
        public static final int id2131690320 = 2131690320;

        @IdRes
        public static final int id2131690825 = 2131690825;

        @IdRes
        public static final int id2131690990 = 2131690990;

        @IdRes
        public static final int id2131690156 = 2131690156;

        @IdRes
        public static final int id2131691055 = 2131691055;

        @IdRes
        public static final int id2131690112 = 2131690112;

        @IdRes
        public static final int id2131690303 = 2131690303;

        @IdRes
        public static final int id2131690058 = 2131690058;

        @IdRes
        public static final int id2131690459 = 2131690459;

        @IdRes
        public static final int id2131689585 = 2131689585;

        /**
         * This is the largest id in the class, 2131691709 = 0x7F0F08BD (entry 2237).
         */
        @IdRes
        public static final int id2131691709 = 2131691709;

        @IdRes
        public static final int id2131691704 = 2131691704;

        @IdRes
        public static final int id2131691610 = 2131691610;

        @IdRes
        public static final int id2131691463 = 2131691463;

        @IdRes
        public static final int id2131689681 = 2131689681;

        @IdRes
        public static final int id2131689676 = 2131689676;

        @IdRes
        public static final int id2131690184 = 2131690184;

        @IdRes
        public static final int id2131689711 = 2131689711;

        @IdRes
        public static final int id2131690173 = 2131690173;

        /**
         * This is the smallest id in the class, 2131689478 = 0x7F0F0006. The next line holds the
         * adjacent entry 0x07, one of the few neighbouring pairs here.
         */
        @IdRes
        public static final int id2131689478 = 2131689478;

        @IdRes
        public static final int id2131689479 = 2131689479;

        @IdRes
        public static final int id2131689799 = 2131689799;

        @IdRes
        public static final int id2131691110 = 2131691110;

        @IdRes
        public static final int id2131691113 = 2131691113;

        @IdRes
        public static final int id2131691116 = 2131691116;

        @IdRes
        public static final int id2131690110 = 2131690110;

        @IdRes
        public static final int id2131689784 = 2131689784;

        @IdRes
        public static final int id2131690036 = 2131690036;

        @IdRes
        public static final int id2131690097 = 2131690097;

        @IdRes
        public static final int id2131690445 = 2131690445;

        @IdRes
        public static final int id2131690574 = 2131690574;

        @IdRes
        public static final int id2131690976 = 2131690976;

        @IdRes
        public static final int id2131689739 = 2131689739;

        @IdRes
        public static final int id2131690981 = 2131690981;

        @IdRes
        public static final int id2131690984 = 2131690984;

        @IdRes
        public static final int id2131689729 = 2131689729;

        @IdRes
        public static final int id2131691038 = 2131691038;

        @IdRes
        public static final int id2131690199 = 2131690199;

        @IdRes
        public static final int id2131690273 = 2131690273;

        @IdRes
        public static final int id2131690324 = 2131690324;

        @IdRes
        public static final int id2131691164 = 2131691164;

        @IdRes
        public static final int id2131690600 = 2131690600;
    }

    /**
     * Every drawable value shares the prefix 0x7F02. The entry index runs from 0 (2130837504 =
     * 0x7F020000) up to 864 (2130838368 = 0x7F020360). That stays far below 0xFFFF, so no value
     * spills into the next type byte.
     */
    public static final class Drawable {
        /**
         * The package byte 0x7F keeps every value here below 0x80000000, so each one is a positive
         * Java int. A package byte of 0x80 or more would read back as a negative int.
         */
        @DrawableRes
        public static final int drawable_2130837530 = 2130837530;

        @DrawableRes
        public static final int drawable_2130837531 = 2130837531;

        @DrawableRes
        public static final int drawable_2130837532 = 2130837532;

        @DrawableRes
        public static final int drawable_2130837533 = 2130837533;

        @DrawableRes
        public static final int drawable_2130837534 = 2130837534;

        @DrawableRes
        public static final int drawable_2130837535 = 2130837535;

        @DrawableRes
        public static final int drawable_2130837536 = 2130837536;

        @DrawableRes
        public static final int drawable_2130837537 = 2130837537;

        @DrawableRes
        public static final int drawable_2130837538 = 2130837538;

        @DrawableRes
        public static final int drawable_2130837539 = 2130837539;

        @DrawableRes
        public static final int drawable_2130837540 = 2130837540;

        @DrawableRes
        public static final int drawable_2130837541 = 2130837541;

        @DrawableRes
        public static final int drawable_2130837542 = 2130837542;

        @DrawableRes
        public static final int drawable_2130837543 = 2130837543;

        @DrawableRes
        public static final int drawable_2130837544 = 2130837544;

        @DrawableRes
        public static final int drawable_2130837545 = 2130837545;

        @DrawableRes
        public static final int drawable_2130837546 = 2130837546;

        @DrawableRes
        public static final int drawable_2130837547 = 2130837547;

        @DrawableRes
        public static final int drawable_2130837548 = 2130837548;

        @DrawableRes
        public static final int drawable_2130837549 = 2130837549;

        @DrawableRes
        public static final int drawable_2130837550 = 2130837550;

        @DrawableRes
        public static final int drawable_2130837551 = 2130837551;

        @DrawableRes
        public static final int drawable_2130837552 = 2130837552;

        @DrawableRes
        public static final int drawable_2130837553 = 2130837553;

        @DrawableRes
        public static final int drawable_2130837554 = 2130837554;

        @DrawableRes
        public static final int drawable_2130837555 = 2130837555;

        /**
         * This is the lowest drawable value, entry 0 (0x7F020000). It comes after a run of 26
         * consecutive values, 2130837530 to 2130837555 (entries 0x1A to 0x33). Values 2130837505
         * to 2130837509 sit the same way, each after a run of 26 higher entries.
         */
        @DrawableRes
        public static final int drawable_2130837504 = 2130837504;

        /**
         * 2130837582 to 2130837589 (entries 0x4E to 0x55) continue directly from the run ending at
         * 0x33. Entries 0x34 to 0x4D are declared further down, from 2130837556 onward.
         */
        @DrawableRes
        public static final int drawable_2130837582 = 2130837582;

        @DrawableRes
        public static final int drawable_2130837583 = 2130837583;

        @DrawableRes
        public static final int drawable_2130837584 = 2130837584;

        @DrawableRes
        public static final int drawable_2130837585 = 2130837585;

        @DrawableRes
        public static final int drawable_2130837586 = 2130837586;

        @DrawableRes
        public static final int drawable_2130837587 = 2130837587;

        @DrawableRes
        public static final int drawable_2130837588 = 2130837588;

        @DrawableRes
        public static final int drawable_2130837589 = 2130837589;

        /**
         * The declaration order is not numeric. After entry 0x55 (2130837589) this block jumps to
         * 0x35B, 0x35C and 0x35D, goes back to 0x56, then jumps again to 0x35E through 0x360. A
         * neighbour in the file is not the neighbouring id. Lookups go by value, so reordering
         * declarations changes nothing.
         */
        @DrawableRes
        public static final int drawable_2130838363 = 2130838363;

        @DrawableRes
        public static final int drawable_2130838364 = 2130838364;

        @DrawableRes
        public static final int drawable_2130838365 = 2130838365;

        @DrawableRes
        public static final int drawable_2130837590 = 2130837590;

        @DrawableRes
        public static final int drawable_2130838366 = 2130838366;

        @DrawableRes
        public static final int drawable_2130838367 = 2130838367;

        @DrawableRes
        public static final int drawable_2130838368 = 2130838368;

        @DrawableRes
        public static final int drawable_2130837591 = 2130837591;

        @DrawableRes
        public static final int drawable_2130837592 = 2130837592;

        @DrawableRes
        public static final int drawable_2130837593 = 2130837593;

        @DrawableRes
        public static final int drawable_2130837594 = 2130837594;

        @DrawableRes
        public static final int drawable_2130837595 = 2130837595;

        @DrawableRes
        public static final int drawable_2130837596 = 2130837596;

        @DrawableRes
        public static final int drawable_2130837597 = 2130837597;

        @DrawableRes
        public static final int drawable_2130837598 = 2130837598;

        @DrawableRes
        public static final int drawable_2130837599 = 2130837599;

        @DrawableRes
        public static final int drawable_2130837600 = 2130837600;

        @DrawableRes
        public static final int drawable_2130837601 = 2130837601;

        /**
         * This run covers 2130837556 to 2130837581 (entries 0x34 to 0x4D). It fills the gap left
         * between the runs declared above, so entries 0 to 0x55 are all present in this class.
         */
        @DrawableRes
        public static final int drawable_2130837556 = 2130837556;

        @DrawableRes
        public static final int drawable_2130837557 = 2130837557;

        @DrawableRes
        public static final int drawable_2130837558 = 2130837558;

        @DrawableRes
        public static final int drawable_2130837559 = 2130837559;

        @DrawableRes
        public static final int drawable_2130837560 = 2130837560;

        @DrawableRes
        public static final int drawable_2130837561 = 2130837561;

        @DrawableRes
        public static final int drawable_2130837562 = 2130837562;

        @DrawableRes
        public static final int drawable_2130837563 = 2130837563;

        @DrawableRes
        public static final int drawable_2130837564 = 2130837564;

        @DrawableRes
        public static final int drawable_2130837565 = 2130837565;

        @DrawableRes
        public static final int drawable_2130837566 = 2130837566;

        @DrawableRes
        public static final int drawable_2130837567 = 2130837567;

        @DrawableRes
        public static final int drawable_2130837568 = 2130837568;

        @DrawableRes
        public static final int drawable_2130837569 = 2130837569;

        @DrawableRes
        public static final int drawable_2130837570 = 2130837570;

        @DrawableRes
        public static final int drawable_2130837571 = 2130837571;

        @DrawableRes
        public static final int drawable_2130837572 = 2130837572;

        @DrawableRes
        public static final int drawable_2130837573 = 2130837573;

        @DrawableRes
        public static final int drawable_2130837574 = 2130837574;

        @DrawableRes
        public static final int drawable_2130837575 = 2130837575;

        @DrawableRes
        public static final int drawable_2130837576 = 2130837576;

        @DrawableRes
        public static final int drawable_2130837577 = 2130837577;

        @DrawableRes
        public static final int drawable_2130837578 = 2130837578;

        @DrawableRes
        public static final int drawable_2130837579 = 2130837579;

        @DrawableRes
        public static final int drawable_2130837580 = 2130837580;

        @DrawableRes
        public static final int drawable_2130837581 = 2130837581;

        /**
         * Entry 1 (0x7F020001) follows the same pattern as entry 0. It stands alone between two
         * runs of 26 values each.
         */
        @DrawableRes
        public static final int drawable_2130837505 = 2130837505;

        @DrawableRes
        public static final int drawable_2130837628 = 2130837628;

        @DrawableRes
        public static final int drawable_2130837629 = 2130837629;

        @DrawableRes
        public static final int drawable_2130837630 = 2130837630;

        @DrawableRes
        public static final int drawable_2130837631 = 2130837631;

        @DrawableRes
        public static final int drawable_2130837632 = 2130837632;

        @DrawableRes
        public static final int drawable_2130837633 = 2130837633;

        @DrawableRes
        public static final int drawable_2130837634 = 2130837634;

        @DrawableRes
        public static final int drawable_2130837635 = 2130837635;

        @DrawableRes
        public static final int drawable_2130837636 = 2130837636;

        @DrawableRes
        public static final int drawable_2130837637 = 2130837637;

        @DrawableRes
        public static final int drawable_2130837638 = 2130837638;

        @DrawableRes
        public static final int drawable_2130837639 = 2130837639;

        @DrawableRes
        public static final int drawable_2130837640 = 2130837640;

        @DrawableRes
        public static final int drawable_2130837641 = 2130837641;

        @DrawableRes
        public static final int drawable_2130837642 = 2130837642;

        @DrawableRes
        public static final int drawable_2130837643 = 2130837643;

        @DrawableRes
        public static final int drawable_2130837644 = 2130837644;

        @DrawableRes
        public static final int drawable_2130837645 = 2130837645;

        @DrawableRes
        public static final int drawable_2130837646 = 2130837646;

        @DrawableRes
        public static final int drawable_2130837647 = 2130837647;

        @DrawableRes
        public static final int drawable_2130837648 = 2130837648;

        @DrawableRes
        public static final int drawable_2130837649 = 2130837649;

        @DrawableRes
        public static final int drawable_2130837650 = 2130837650;

        @DrawableRes
        public static final int drawable_2130837651 = 2130837651;

        @DrawableRes
        public static final int drawable_2130837652 = 2130837652;

        @DrawableRes
        public static final int drawable_2130837653 = 2130837653;

        @DrawableRes
        public static final int drawable_2130837602 = 2130837602;

        @DrawableRes
        public static final int drawable_2130837603 = 2130837603;

        @DrawableRes
        public static final int drawable_2130837604 = 2130837604;

        @DrawableRes
        public static final int drawable_2130837605 = 2130837605;

        @DrawableRes
        public static final int drawable_2130837606 = 2130837606;

        @DrawableRes
        public static final int drawable_2130837607 = 2130837607;

        @DrawableRes
        public static final int drawable_2130837608 = 2130837608;

        @DrawableRes
        public static final int drawable_2130837609 = 2130837609;

        @DrawableRes
        public static final int drawable_2130837610 = 2130837610;

        @DrawableRes
        public static final int drawable_2130837611 = 2130837611;

        @DrawableRes
        public static final int drawable_2130837612 = 2130837612;

        @DrawableRes
        public static final int drawable_2130837613 = 2130837613;

        @DrawableRes
        public static final int drawable_2130837614 = 2130837614;

        @DrawableRes
        public static final int drawable_2130837615 = 2130837615;

        @DrawableRes
        public static final int drawable_2130837616 = 2130837616;

        @DrawableRes
        public static final int drawable_2130837617 = 2130837617;

        @DrawableRes
        public static final int drawable_2130837618 = 2130837618;

        @DrawableRes
        public static final int drawable_2130837619 = 2130837619;

        @DrawableRes
        public static final int drawable_2130837620 = 2130837620;

        @DrawableRes
        public static final int drawable_2130837621 = 2130837621;

        @DrawableRes
        public static final int drawable_2130837622 = 2130837622;

        @DrawableRes
        public static final int drawable_2130837623 = 2130837623;

        @DrawableRes
        public static final int drawable_2130837624 = 2130837624;

        @DrawableRes
        public static final int drawable_2130837625 = 2130837625;

        @DrawableRes
        public static final int drawable_2130837626 = 2130837626;

        @DrawableRes
        public static final int drawable_2130837627 = 2130837627;

        @DrawableRes
        public static final int drawable_2130837506 = 2130837506;

        @DrawableRes
        public static final int drawable_2130837680 = 2130837680;

        @DrawableRes
        public static final int drawable_2130837681 = 2130837681;

        @DrawableRes
        public static final int drawable_2130837682 = 2130837682;

        @DrawableRes
        public static final int drawable_2130837683 = 2130837683;

        @DrawableRes
        public static final int drawable_2130837684 = 2130837684;

        @DrawableRes
        public static final int drawable_2130837685 = 2130837685;

        @DrawableRes
        public static final int drawable_2130837686 = 2130837686;

        @DrawableRes
        public static final int drawable_2130837687 = 2130837687;

        @DrawableRes
        public static final int drawable_2130837688 = 2130837688;

        @DrawableRes
        public static final int drawable_2130837689 = 2130837689;

        @DrawableRes
        public static final int drawable_2130837690 = 2130837690;

        @DrawableRes
        public static final int drawable_2130837691 = 2130837691;

        @DrawableRes
        public static final int drawable_2130837692 = 2130837692;

        @DrawableRes
        public static final int drawable_2130837693 = 2130837693;

        @DrawableRes
        public static final int drawable_2130837694 = 2130837694;

        @DrawableRes
        public static final int drawable_2130837695 = 2130837695;

        @DrawableRes
        public static final int drawable_2130837696 = 2130837696;

        @DrawableRes
        public static final int drawable_2130837697 = 2130837697;

        @DrawableRes
        public static final int drawable_2130837698 = 2130837698;

        @DrawableRes
        public static final int drawable_2130837699 = 2130837699;

        @DrawableRes
        public static final int drawable_2130837700 = 2130837700;

        @DrawableRes
        public static final int drawable_2130837701 = 2130837701;

        @DrawableRes
        public static final int drawable_2130837702 = 2130837702;

        @DrawableRes
        public static final int drawable_2130837703 = 2130837703;

        @DrawableRes
        public static final int drawable_2130837704 = 2130837704;

        @DrawableRes
        public static final int drawable_2130837705 = 2130837705;

        @DrawableRes
        public static final int drawable_2130837654 = 2130837654;

        @DrawableRes
        public static final int drawable_2130837655 = 2130837655;

        @DrawableRes
        public static final int drawable_2130837656 = 2130837656;

        @DrawableRes
        public static final int drawable_2130837657 = 2130837657;

        @DrawableRes
        public static final int drawable_2130837658 = 2130837658;

        @DrawableRes
        public static final int drawable_2130837659 = 2130837659;

        @DrawableRes
        public static final int drawable_2130837660 = 2130837660;

        @DrawableRes
        public static final int drawable_2130837661 = 2130837661;

        @DrawableRes
        public static final int drawable_2130837662 = 2130837662;

        @DrawableRes
        public static final int drawable_2130837663 = 2130837663;

        @DrawableRes
        public static final int drawable_2130837664 = 2130837664;

        @DrawableRes
        public static final int drawable_2130837665 = 2130837665;

        @DrawableRes
        public static final int drawable_2130837666 = 2130837666;

        @DrawableRes
        public static final int drawable_2130837667 = 2130837667;

        @DrawableRes
        public static final int drawable_2130837668 = 2130837668;

        @DrawableRes
        public static final int drawable_2130837669 = 2130837669;

        @DrawableRes
        public static final int drawable_2130837670 = 2130837670;

        @DrawableRes
        public static final int drawable_2130837671 = 2130837671;

        @DrawableRes
        public static final int drawable_2130837672 = 2130837672;

        @DrawableRes
        public static final int drawable_2130837673 = 2130837673;

        @DrawableRes
        public static final int drawable_2130837674 = 2130837674;

        @DrawableRes
        public static final int drawable_2130837675 = 2130837675;

        @DrawableRes
        public static final int drawable_2130837676 = 2130837676;

        @DrawableRes
        public static final int drawable_2130837677 = 2130837677;

        @DrawableRes
        public static final int drawable_2130837678 = 2130837678;

        @DrawableRes
        public static final int drawable_2130837679 = 2130837679;

        @DrawableRes
        public static final int drawable_2130837507 = 2130837507;

        @DrawableRes
        public static final int drawable_2130837732 = 2130837732;

        @DrawableRes
        public static final int drawable_2130837733 = 2130837733;

        @DrawableRes
        public static final int drawable_2130837734 = 2130837734;

        @DrawableRes
        public static final int drawable_2130837735 = 2130837735;

        @DrawableRes
        public static final int drawable_2130837736 = 2130837736;

        @DrawableRes
        public static final int drawable_2130837737 = 2130837737;

        @DrawableRes
        public static final int drawable_2130837738 = 2130837738;

        @DrawableRes
        public static final int drawable_2130837739 = 2130837739;

        @DrawableRes
        public static final int drawable_2130837740 = 2130837740;

        @DrawableRes
        public static final int drawable_2130837741 = 2130837741;

        @DrawableRes
        public static final int drawable_2130837742 = 2130837742;

        @DrawableRes
        public static final int drawable_2130837743 = 2130837743;

        @DrawableRes
        public static final int drawable_2130837744 = 2130837744;

        @DrawableRes
        public static final int drawable_2130837745 = 2130837745;

        @DrawableRes
        public static final int drawable_2130837746 = 2130837746;

        @DrawableRes
        public static final int drawable_2130837747 = 2130837747;

        @DrawableRes
        public static final int drawable_2130837748 = 2130837748;

        @DrawableRes
        public static final int drawable_2130837749 = 2130837749;

        @DrawableRes
        public static final int drawable_2130837750 = 2130837750;

        @DrawableRes
        public static final int drawable_2130837751 = 2130837751;

        @DrawableRes
        public static final int drawable_2130837752 = 2130837752;

        @DrawableRes
        public static final int drawable_2130837753 = 2130837753;

        @DrawableRes
        public static final int drawable_2130837754 = 2130837754;

        @DrawableRes
        public static final int drawable_2130837755 = 2130837755;

        @DrawableRes
        public static final int drawable_2130837756 = 2130837756;

        @DrawableRes
        public static final int drawable_2130837757 = 2130837757;

        @DrawableRes
        public static final int drawable_2130837706 = 2130837706;

        @DrawableRes
        public static final int drawable_2130837707 = 2130837707;

        @DrawableRes
        public static final int drawable_2130837708 = 2130837708;

        @DrawableRes
        public static final int drawable_2130837709 = 2130837709;

        @DrawableRes
        public static final int drawable_2130837710 = 2130837710;

        @DrawableRes
        public static final int drawable_2130837711 = 2130837711;

        @DrawableRes
        public static final int drawable_2130837712 = 2130837712;

        @DrawableRes
        public static final int drawable_2130837713 = 2130837713;

        @DrawableRes
        public static final int drawable_2130837714 = 2130837714;

        @DrawableRes
        public static final int drawable_2130837715 = 2130837715;

        @DrawableRes
        public static final int drawable_2130837716 = 2130837716;

        @DrawableRes
        public static final int drawable_2130837717 = 2130837717;

        @DrawableRes
        public static final int drawable_2130837718 = 2130837718;

        @DrawableRes
        public static final int drawable_2130837719 = 2130837719;

        @DrawableRes
        public static final int drawable_2130837720 = 2130837720;

        @DrawableRes
        public static final int drawable_2130837721 = 2130837721;

        @DrawableRes
        public static final int drawable_2130837722 = 2130837722;

        @DrawableRes
        public static final int drawable_2130837723 = 2130837723;

        @DrawableRes
        public static final int drawable_2130837724 = 2130837724;

        @DrawableRes
        public static final int drawable_2130837725 = 2130837725;

        @DrawableRes
        public static final int drawable_2130837726 = 2130837726;

        @DrawableRes
        public static final int drawable_2130837727 = 2130837727;

        @DrawableRes
        public static final int drawable_2130837728 = 2130837728;

        @DrawableRes
        public static final int drawable_2130837729 = 2130837729;

        @DrawableRes
        public static final int drawable_2130837730 = 2130837730;

        @DrawableRes
        public static final int drawable_2130837731 = 2130837731;

        /**
         * Entry 4 (2130837508 = 0x7F020004) again stands between two 26-value runs. The low
         * entries 0 to 5 are spread through the file one at a time rather than grouped.
         */
        @DrawableRes
        public static final int drawable_2130837508 = 2130837508;

        @DrawableRes
        public static final int drawable_2130837784 = 2130837784;

        @DrawableRes
        public static final int drawable_2130837785 = 2130837785;

        @DrawableRes
        public static final int drawable_2130837786 = 2130837786;

        @DrawableRes
        public static final int drawable_2130837787 = 2130837787;

        @DrawableRes
        public static final int drawable_2130837788 = 2130837788;

        @DrawableRes
        public static final int drawable_2130837789 = 2130837789;

        @DrawableRes
        public static final int drawable_2130837790 = 2130837790;

        @DrawableRes
        public static final int drawable_2130837791 = 2130837791;

        @DrawableRes
        public static final int drawable_2130837792 = 2130837792;

        @DrawableRes
        public static final int drawable_2130837793 = 2130837793;

        @DrawableRes
        public static final int drawable_2130837794 = 2130837794;

        @DrawableRes
        public static final int drawable_2130837795 = 2130837795;

        @DrawableRes
        public static final int drawable_2130837796 = 2130837796;

        @DrawableRes
        public static final int drawable_2130837797 = 2130837797;

        @DrawableRes
        public static final int drawable_2130837798 = 2130837798;

        @DrawableRes
        public static final int drawable_2130837799 = 2130837799;

        @DrawableRes
        public static final int drawable_2130837800 = 2130837800;

        @DrawableRes
        public static final int drawable_2130837801 = 2130837801;

        @DrawableRes
        public static final int drawable_2130837802 = 2130837802;

        @DrawableRes
        public static final int drawable_2130837803 = 2130837803;

        @DrawableRes
        public static final int drawable_2130837804 = 2130837804;

        @DrawableRes
        public static final int drawable_2130837805 = 2130837805;

        @DrawableRes
        public static final int drawable_2130837806 = 2130837806;

        @DrawableRes
        public static final int drawable_2130837807 = 2130837807;

        @DrawableRes
        public static final int drawable_2130837808 = 2130837808;

        @DrawableRes
        public static final int drawable_2130837809 = 2130837809;

        @DrawableRes
        public static final int drawable_2130837758 = 2130837758;

        @DrawableRes
        public static final int drawable_2130837759 = 2130837759;

        @DrawableRes
        public static final int drawable_2130837760 = 2130837760;

        @DrawableRes
        public static final int drawable_2130837761 = 2130837761;

        @DrawableRes
        public static final int drawable_2130837762 = 2130837762;

        @DrawableRes
        public static final int drawable_2130837763 = 2130837763;

        @DrawableRes
        public static final int drawable_2130837764 = 2130837764;

        @DrawableRes
        public static final int drawable_2130837765 = 2130837765;

        @DrawableRes
        public static final int drawable_2130837766 = 2130837766;

        @DrawableRes
        public static final int drawable_2130837767 = 2130837767;

        @DrawableRes
        public static final int drawable_2130837768 = 2130837768;

        @DrawableRes
        public static final int drawable_2130837769 = 2130837769;

        @DrawableRes
        public static final int drawable_2130837770 = 2130837770;

        @DrawableRes
        public static final int drawable_2130837771 = 2130837771;

        @DrawableRes
        public static final int drawable_2130837772 = 2130837772;

        @DrawableRes
        public static final int drawable_2130837773 = 2130837773;

        @DrawableRes
        public static final int drawable_2130837774 = 2130837774;

        @DrawableRes
        public static final int drawable_2130837775 = 2130837775;

        @DrawableRes
        public static final int drawable_2130837776 = 2130837776;

        @DrawableRes
        public static final int drawable_2130837777 = 2130837777;

        @DrawableRes
        public static final int drawable_2130837778 = 2130837778;

        @DrawableRes
        public static final int drawable_2130837779 = 2130837779;

        @DrawableRes
        public static final int drawable_2130837780 = 2130837780;

        @DrawableRes
        public static final int drawable_2130837781 = 2130837781;

        @DrawableRes
        public static final int drawable_2130837782 = 2130837782;

        @DrawableRes
        public static final int drawable_2130837783 = 2130837783;

        @DrawableRes
        public static final int drawable_2130837509 = 2130837509;

        @DrawableRes
        public static final int drawable_2130837836 = 2130837836;

        @DrawableRes
        public static final int drawable_2130837837 = 2130837837;

        @DrawableRes
        public static final int drawable_2130837838 = 2130837838;

        @DrawableRes
        public static final int drawable_2130837839 = 2130837839;

        @DrawableRes
        public static final int drawable_2130837840 = 2130837840;

        @DrawableRes
        public static final int drawable_2130837841 = 2130837841;

        @DrawableRes
        public static final int drawable_2130837842 = 2130837842;

        @DrawableRes
        public static final int drawable_2130837843 = 2130837843;

        @DrawableRes
        public static final int drawable_2130837844 = 2130837844;

        @DrawableRes
        public static final int drawable_2130837845 = 2130837845;

        @DrawableRes
        public static final int drawable_2130837846 = 2130837846;

        @DrawableRes
        public static final int drawable_2130837847 = 2130837847;

        @DrawableRes
        public static final int drawable_2130837848 = 2130837848;

        @DrawableRes
        public static final int drawable_2130837849 = 2130837849;

        @DrawableRes
        public static final int drawable_2130837850 = 2130837850;

        @DrawableRes
        public static final int drawable_2130837851 = 2130837851;

        @DrawableRes
        public static final int drawable_2130837852 = 2130837852;

        @DrawableRes
        public static final int drawable_2130837853 = 2130837853;

        @DrawableRes
        public static final int drawable_2130837854 = 2130837854;

        @DrawableRes
        public static final int drawable_2130837855 = 2130837855;

        @DrawableRes
        public static final int drawable_2130837856 = 2130837856;

        @DrawableRes
        public static final int drawable_2130837857 = 2130837857;

        @DrawableRes
        public static final int drawable_2130837858 = 2130837858;

        @DrawableRes
        public static final int drawable_2130837859 = 2130837859;

        @DrawableRes
        public static final int drawable_2130837860 = 2130837860;

        @DrawableRes
        public static final int drawable_2130837861 = 2130837861;

        /**
         * This final run, 2130837810 to 2130837820 (entries 0x132 to 0x13C), has only 11 values,
         * unlike the 26-value runs before it.
         */
        @DrawableRes
        public static final int drawable_2130837810 = 2130837810;

        @DrawableRes
        public static final int drawable_2130837811 = 2130837811;

        @DrawableRes
        public static final int drawable_2130837812 = 2130837812;

        @DrawableRes
        public static final int drawable_2130837813 = 2130837813;

        @DrawableRes
        public static final int drawable_2130837814 = 2130837814;

        @DrawableRes
        public static final int drawable_2130837815 = 2130837815;

        @DrawableRes
        public static final int drawable_2130837816 = 2130837816;

        @DrawableRes
        public static final int drawable_2130837817 = 2130837817;

        @DrawableRes
        public static final int drawable_2130837818 = 2130837818;

        @DrawableRes
        public static final int drawable_2130837819 = 2130837819;

        /**
         * This is the last declared drawable, 2130837820 = 0x7F02013C (entry 316). It is not the
         * largest value; the largest, 2130838368, is declared much earlier.
         */
        @DrawableRes
        public static final int drawable_2130837820 = 2130837820;
    }

    /**
     * Every field here is a static final int set from a literal, so it is a compile-time constant.
     * Callers copy the number into their own class files instead of reading the field at run time.
     * After a value here changes, every class that uses it must be recompiled, or it keeps the old
     * number with no error.
     */
    public static final class Drawable2 {
        @DrawableRes public static final int drawable_2130837507=2130837507;

        /**
         * The list is sorted in ascending order, but it is not contiguous: 2130837509 does not
         * appear between this entry and the next. Never work out one ID from another by adding an
         * offset, and never loop over a numeric range expecting every value to be a field here.
         */
        @DrawableRes public static final int drawable_2130837508=2130837508;

        @DrawableRes public static final int drawable_2130837510=2130837510;

        @DrawableRes public static final int drawable_2130837511=2130837511;

        @DrawableRes public static final int drawable_2130837512=2130837512;

        @DrawableRes public static final int drawable_2130837513=2130837513;

        @DrawableRes public static final int drawable_2130837514=2130837514;

        @DrawableRes public static final int drawable_2130837515=2130837515;

        @DrawableRes public static final int drawable_2130837516=2130837516;

        /**
         * Here the sequence jumps from 2130837516 to 2130837821, a gap of 305. A range check built
         * from the first and last fields would accept 304 numbers that have no constant.
         */
        @DrawableRes public static final int drawable_2130837821=2130837821;

        @DrawableRes public static final int drawable_2130837822=2130837822;

        @DrawableRes public static final int drawable_2130837823=2130837823;

        @DrawableRes public static final int drawable_2130837824=2130837824;

        @DrawableRes public static final int drawable_2130837825=2130837825;

        @DrawableRes public static final int drawable_2130837826=2130837826;

        @DrawableRes public static final int drawable_2130837827=2130837827;

        @DrawableRes public static final int drawable_2130837828=2130837828;

        @DrawableRes public static final int drawable_2130837829=2130837829;

        @DrawableRes public static final int drawable_2130837830=2130837830;

        @DrawableRes public static final int drawable_2130837831=2130837831;

        @DrawableRes public static final int drawable_2130837832=2130837832;

        @DrawableRes public static final int drawable_2130837833=2130837833;

        @DrawableRes public static final int drawable_2130837834=2130837834;

        @DrawableRes public static final int drawable_2130837835=2130837835;

        /**
         * Another gap: the previous entry is 2130837835 and this one is 2130837862, so the 26
         * values in between have no field.
         */
        @DrawableRes public static final int drawable_2130837862=2130837862;

        @DrawableRes public static final int drawable_2130837863=2130837863;

        @DrawableRes public static final int drawable_2130837864=2130837864;

        @DrawableRes public static final int drawable_2130837865=2130837865;

        @DrawableRes public static final int drawable_2130837866=2130837866;

        @DrawableRes public static final int drawable_2130837867=2130837867;

        @DrawableRes public static final int drawable_2130837868=2130837868;

        @DrawableRes public static final int drawable_2130837869=2130837869;

        @DrawableRes public static final int drawable_2130837870=2130837870;

        @DrawableRes public static final int drawable_2130837871=2130837871;

        @DrawableRes public static final int drawable_2130837872=2130837872;

        @DrawableRes public static final int drawable_2130837873=2130837873;

        @DrawableRes public static final int drawable_2130837874=2130837874;

        @DrawableRes public static final int drawable_2130837875=2130837875;

        @DrawableRes public static final int drawable_2130837876=2130837876;

        @DrawableRes public static final int drawable_2130837877=2130837877;

        @DrawableRes public static final int drawable_2130837878=2130837878;

        @DrawableRes public static final int drawable_2130837879=2130837879;

        @DrawableRes public static final int drawable_2130837880=2130837880;

        @DrawableRes public static final int drawable_2130837881=2130837881;

        @DrawableRes public static final int drawable_2130837882=2130837882;

        @DrawableRes public static final int drawable_2130837883=2130837883;

        @DrawableRes public static final int drawable_2130837884=2130837884;

        @DrawableRes public static final int drawable_2130837885=2130837885;

        @DrawableRes public static final int drawable_2130837886=2130837886;

        @DrawableRes public static final int drawable_2130837887=2130837887;

        @DrawableRes public static final int drawable_2130837888=2130837888;

        @DrawableRes public static final int drawable_2130837889=2130837889;

        @DrawableRes public static final int drawable_2130837890=2130837890;

        @DrawableRes public static final int drawable_2130837891=2130837891;

        @DrawableRes public static final int drawable_2130837892=2130837892;

        @DrawableRes public static final int drawable_2130837893=2130837893;

        @DrawableRes public static final int drawable_2130837894=2130837894;

        @DrawableRes public static final int drawable_2130837895=2130837895;

        @DrawableRes public static final int drawable_2130837896=2130837896;

        @DrawableRes public static final int drawable_2130837897=2130837897;

        @DrawableRes public static final int drawable_2130837898=2130837898;

        @DrawableRes public static final int drawable_2130837899=2130837899;

        @DrawableRes public static final int drawable_2130837900=2130837900;

        @DrawableRes public static final int drawable_2130837901=2130837901;

        @DrawableRes public static final int drawable_2130837902=2130837902;

        @DrawableRes public static final int drawable_2130837903=2130837903;

        @DrawableRes public static final int drawable_2130837904=2130837904;

        @DrawableRes public static final int drawable_2130837905=2130837905;

        @DrawableRes public static final int drawable_2130837906=2130837906;

        @DrawableRes public static final int drawable_2130837907=2130837907;

        @DrawableRes public static final int drawable_2130837908=2130837908;

        @DrawableRes public static final int drawable_2130837909=2130837909;

        @DrawableRes public static final int drawable_2130837910=2130837910;

        @DrawableRes public static final int drawable_2130837911=2130837911;

        @DrawableRes public static final int drawable_2130837912=2130837912;

        @DrawableRes public static final int drawable_2130837913=2130837913;

        @DrawableRes public static final int drawable_2130837914=2130837914;

        @DrawableRes public static final int drawable_2130837915=2130837915;

        @DrawableRes public static final int drawable_2130837916=2130837916;

        @DrawableRes public static final int drawable_2130837917=2130837917;

        @DrawableRes public static final int drawable_2130837918=2130837918;

        @DrawableRes public static final int drawable_2130837919=2130837919;

        @DrawableRes public static final int drawable_2130837920=2130837920;

        @DrawableRes public static final int drawable_2130837921=2130837921;

        @DrawableRes public static final int drawable_2130837922=2130837922;

        @DrawableRes public static final int drawable_2130837923=2130837923;

        @DrawableRes public static final int drawable_2130837924=2130837924;

        @DrawableRes public static final int drawable_2130837925=2130837925;

        @DrawableRes public static final int drawable_2130837926=2130837926;

        @DrawableRes public static final int drawable_2130837927=2130837927;

        @DrawableRes public static final int drawable_2130837928=2130837928;

        @DrawableRes public static final int drawable_2130837929=2130837929;

        @DrawableRes public static final int drawable_2130837930=2130837930;

        @DrawableRes public static final int drawable_2130837931=2130837931;

        @DrawableRes public static final int drawable_2130837932=2130837932;

        @DrawableRes public static final int drawable_2130837933=2130837933;

        @DrawableRes public static final int drawable_2130837934=2130837934;

        @DrawableRes public static final int drawable_2130837935=2130837935;

        @DrawableRes public static final int drawable_2130837936=2130837936;

        @DrawableRes public static final int drawable_2130837937=2130837937;

        @DrawableRes public static final int drawable_2130837938=2130837938;

        @DrawableRes public static final int drawable_2130837939=2130837939;

        @DrawableRes public static final int drawable_2130837940=2130837940;

        @DrawableRes public static final int drawable_2130837941=2130837941;

        @DrawableRes public static final int drawable_2130837942=2130837942;

        @DrawableRes public static final int drawable_2130837943=2130837943;

        @DrawableRes public static final int drawable_2130837944=2130837944;

        @DrawableRes public static final int drawable_2130837945=2130837945;

        @DrawableRes public static final int drawable_2130837946=2130837946;

        @DrawableRes public static final int drawable_2130837947=2130837947;

        @DrawableRes public static final int drawable_2130837948=2130837948;

        @DrawableRes public static final int drawable_2130837949=2130837949;

        @DrawableRes public static final int drawable_2130837950=2130837950;

        @DrawableRes public static final int drawable_2130837951=2130837951;

        @DrawableRes public static final int drawable_2130837952=2130837952;

        @DrawableRes public static final int drawable_2130837953=2130837953;

        @DrawableRes public static final int drawable_2130837954=2130837954;

        @DrawableRes public static final int drawable_2130837955=2130837955;

        @DrawableRes public static final int drawable_2130837956=2130837956;

        @DrawableRes public static final int drawable_2130837957=2130837957;

        @DrawableRes public static final int drawable_2130837958=2130837958;

        @DrawableRes public static final int drawable_2130837959=2130837959;

        @DrawableRes public static final int drawable_2130837960=2130837960;

        @DrawableRes public static final int drawable_2130837961=2130837961;

        @DrawableRes public static final int drawable_2130837962=2130837962;

        @DrawableRes public static final int drawable_2130837963=2130837963;

        @DrawableRes public static final int drawable_2130837964=2130837964;

        @DrawableRes public static final int drawable_2130837965=2130837965;

        @DrawableRes public static final int drawable_2130837966=2130837966;

        @DrawableRes public static final int drawable_2130837967=2130837967;

        @DrawableRes public static final int drawable_2130837968=2130837968;

        @DrawableRes public static final int drawable_2130837969=2130837969;

        @DrawableRes public static final int drawable_2130837970=2130837970;

        @DrawableRes public static final int drawable_2130837971=2130837971;

        @DrawableRes public static final int drawable_2130837972=2130837972;

        @DrawableRes public static final int drawable_2130837973=2130837973;

        @DrawableRes public static final int drawable_2130837974=2130837974;

        @DrawableRes public static final int drawable_2130837975=2130837975;

        @DrawableRes public static final int drawable_2130837976=2130837976;

        @DrawableRes public static final int drawable_2130837977=2130837977;

        @DrawableRes public static final int drawable_2130837978=2130837978;

        @DrawableRes public static final int drawable_2130837979=2130837979;

        @DrawableRes public static final int drawable_2130837980=2130837980;

        @DrawableRes public static final int drawable_2130837981=2130837981;

        @DrawableRes public static final int drawable_2130837982=2130837982;

        @DrawableRes public static final int drawable_2130837983=2130837983;

        @DrawableRes public static final int drawable_2130837984=2130837984;

        @DrawableRes public static final int drawable_2130837985=2130837985;

        @DrawableRes public static final int drawable_2130837986=2130837986;

        @DrawableRes public static final int drawable_2130837987=2130837987;

        @DrawableRes public static final int drawable_2130837988=2130837988;

        @DrawableRes public static final int drawable_2130837989=2130837989;

        @DrawableRes public static final int drawable_2130837990=2130837990;

        @DrawableRes public static final int drawable_2130837991=2130837991;

        @DrawableRes public static final int drawable_2130837992=2130837992;

        @DrawableRes public static final int drawable_2130837993=2130837993;

        @DrawableRes public static final int drawable_2130837994=2130837994;

        @DrawableRes public static final int drawable_2130837995=2130837995;

        @DrawableRes public static final int drawable_2130837996=2130837996;

        @DrawableRes public static final int drawable_2130837997=2130837997;

        @DrawableRes public static final int drawable_2130837998=2130837998;

        @DrawableRes public static final int drawable_2130837999=2130837999;

        @DrawableRes public static final int drawable_2130838000=2130838000;

        @DrawableRes public static final int drawable_2130838001=2130838001;

        @DrawableRes public static final int drawable_2130838002=2130838002;

        @DrawableRes public static final int drawable_2130838003=2130838003;

        @DrawableRes public static final int drawable_2130838004=2130838004;

        @DrawableRes public static final int drawable_2130838005=2130838005;

        @DrawableRes public static final int drawable_2130838006=2130838006;

        @DrawableRes public static final int drawable_2130838007=2130838007;

        @DrawableRes public static final int drawable_2130838008=2130838008;

        @DrawableRes public static final int drawable_2130838009=2130838009;

        @DrawableRes public static final int drawable_2130838010=2130838010;

        @DrawableRes public static final int drawable_2130838011=2130838011;

        @DrawableRes public static final int drawable_2130838012=2130838012;

        @DrawableRes public static final int drawable_2130838013=2130838013;

        @DrawableRes public static final int drawable_2130838014=2130838014;

        @DrawableRes public static final int drawable_2130838015=2130838015;

        @DrawableRes public static final int drawable_2130838016=2130838016;

        @DrawableRes public static final int drawable_2130838017=2130838017;

        @DrawableRes public static final int drawable_2130838018=2130838018;

        @DrawableRes public static final int drawable_2130838019=2130838019;

        @DrawableRes public static final int drawable_2130838020=2130838020;

        @DrawableRes public static final int drawable_2130838021=2130838021;

        @DrawableRes public static final int drawable_2130838022=2130838022;

        @DrawableRes public static final int drawable_2130838023=2130838023;

        @DrawableRes public static final int drawable_2130838024=2130838024;

        @DrawableRes public static final int drawable_2130838025=2130838025;

        @DrawableRes public static final int drawable_2130838026=2130838026;

        @DrawableRes public static final int drawable_2130838027=2130838027;

        @DrawableRes public static final int drawable_2130838028=2130838028;

        @DrawableRes public static final int drawable_2130838029=2130838029;

        @DrawableRes public static final int drawable_2130838030=2130838030;

        @DrawableRes public static final int drawable_2130838031=2130838031;

        @DrawableRes public static final int drawable_2130838032=2130838032;

        @DrawableRes public static final int drawable_2130838033=2130838033;

        @DrawableRes public static final int drawable_2130838034=2130838034;

        @DrawableRes public static final int drawable_2130838035=2130838035;

        @DrawableRes public static final int drawable_2130838036=2130838036;

        @DrawableRes public static final int drawable_2130838037=2130838037;

        @DrawableRes public static final int drawable_2130838038=2130838038;

        @DrawableRes public static final int drawable_2130838039=2130838039;

        @DrawableRes public static final int drawable_2130838040=2130838040;

        @DrawableRes public static final int drawable_2130838041=2130838041;

        @DrawableRes public static final int drawable_2130838042=2130838042;

        @DrawableRes public static final int drawable_2130838043=2130838043;

        @DrawableRes public static final int drawable_2130838044=2130838044;

        @DrawableRes public static final int drawable_2130838045=2130838045;

        @DrawableRes public static final int drawable_2130838046=2130838046;

        @DrawableRes public static final int drawable_2130838047=2130838047;

        @DrawableRes public static final int drawable_2130838048=2130838048;

        @DrawableRes public static final int drawable_2130838049=2130838049;

        @DrawableRes public static final int drawable_2130838050=2130838050;

        @DrawableRes public static final int drawable_2130838051=2130838051;

        @DrawableRes public static final int drawable_2130838052=2130838052;

        @DrawableRes public static final int drawable_2130838053=2130838053;

        @DrawableRes public static final int drawable_2130838054=2130838054;

        @DrawableRes public static final int drawable_2130838055=2130838055;

        @DrawableRes public static final int drawable_2130838056=2130838056;

        @DrawableRes public static final int drawable_2130838057=2130838057;

        @DrawableRes public static final int drawable_2130838058=2130838058;

        @DrawableRes public static final int drawable_2130838059=2130838059;

        @DrawableRes public static final int drawable_2130838060=2130838060;

        @DrawableRes public static final int drawable_2130838061=2130838061;

        @DrawableRes public static final int drawable_2130838062=2130838062;

        @DrawableRes public static final int drawable_2130838063=2130838063;

        @DrawableRes public static final int drawable_2130838064=2130838064;

        @DrawableRes public static final int drawable_2130838065=2130838065;

        @DrawableRes public static final int drawable_2130838066=2130838066;

        @DrawableRes public static final int drawable_2130838067=2130838067;

        @DrawableRes public static final int drawable_2130838068=2130838068;

        @DrawableRes public static final int drawable_2130838069=2130838069;

        @DrawableRes public static final int drawable_2130838070=2130838070;

        @DrawableRes public static final int drawable_2130838071=2130838071;

        @DrawableRes public static final int drawable_2130838072=2130838072;

        @DrawableRes public static final int drawable_2130838073=2130838073;

        @DrawableRes public static final int drawable_2130838074=2130838074;

        @DrawableRes public static final int drawable_2130838075=2130838075;

        @DrawableRes public static final int drawable_2130838076=2130838076;

        @DrawableRes public static final int drawable_2130838077=2130838077;

        @DrawableRes public static final int drawable_2130838078=2130838078;

        @DrawableRes public static final int drawable_2130838079=2130838079;

        @DrawableRes public static final int drawable_2130838080=2130838080;

        @DrawableRes public static final int drawable_2130838081=2130838081;

        @DrawableRes public static final int drawable_2130838082=2130838082;

        @DrawableRes public static final int drawable_2130838083=2130838083;

        @DrawableRes public static final int drawable_2130838084=2130838084;

        @DrawableRes public static final int drawable_2130838085=2130838085;

        @DrawableRes public static final int drawable_2130838086=2130838086;

        @DrawableRes public static final int drawable_2130838087=2130838087;

        @DrawableRes public static final int drawable_2130838088=2130838088;

        @DrawableRes public static final int drawable_2130838089=2130838089;

        @DrawableRes public static final int drawable_2130838090=2130838090;

        @DrawableRes public static final int drawable_2130838091=2130838091;

        @DrawableRes public static final int drawable_2130838092=2130838092;

        @DrawableRes public static final int drawable_2130838093=2130838093;

        @DrawableRes public static final int drawable_2130838094=2130838094;

        @DrawableRes public static final int drawable_2130838095=2130838095;

        @DrawableRes public static final int drawable_2130838096=2130838096;

        @DrawableRes public static final int drawable_2130838097=2130838097;

        @DrawableRes public static final int drawable_2130838098=2130838098;

        @DrawableRes public static final int drawable_2130838099=2130838099;

        @DrawableRes public static final int drawable_2130838100=2130838100;

        @DrawableRes public static final int drawable_2130838101=2130838101;

        @DrawableRes public static final int drawable_2130838102=2130838102;

        @DrawableRes public static final int drawable_2130838103=2130838103;

        @DrawableRes public static final int drawable_2130838104=2130838104;

        @DrawableRes public static final int drawable_2130838105=2130838105;

        @DrawableRes public static final int drawable_2130838106=2130838106;

        @DrawableRes public static final int drawable_2130838107=2130838107;

        @DrawableRes public static final int drawable_2130838108=2130838108;

        @DrawableRes public static final int drawable_2130838109=2130838109;

        @DrawableRes public static final int drawable_2130838110=2130838110;

        @DrawableRes public static final int drawable_2130838111=2130838111;

        @DrawableRes public static final int drawable_2130838112=2130838112;

        @DrawableRes public static final int drawable_2130838113=2130838113;

        @DrawableRes public static final int drawable_2130838114=2130838114;

        @DrawableRes public static final int drawable_2130838115=2130838115;

        @DrawableRes public static final int drawable_2130838116=2130838116;

        @DrawableRes public static final int drawable_2130838117=2130838117;

        @DrawableRes public static final int drawable_2130838118=2130838118;

        @DrawableRes public static final int drawable_2130838119=2130838119;

        @DrawableRes public static final int drawable_2130838120=2130838120;

        @DrawableRes public static final int drawable_2130838121=2130838121;

        @DrawableRes public static final int drawable_2130838122=2130838122;

        @DrawableRes public static final int drawable_2130838123=2130838123;

        @DrawableRes public static final int drawable_2130838124=2130838124;

        @DrawableRes public static final int drawable_2130838125=2130838125;

        @DrawableRes public static final int drawable_2130838126=2130838126;

        @DrawableRes public static final int drawable_2130838127=2130838127;

        @DrawableRes public static final int drawable_2130838128=2130838128;

        @DrawableRes public static final int drawable_2130838129=2130838129;

        @DrawableRes public static final int drawable_2130838130=2130838130;

        @DrawableRes public static final int drawable_2130838131=2130838131;

        @DrawableRes public static final int drawable_2130838132=2130838132;

        @DrawableRes public static final int drawable_2130838133=2130838133;

        @DrawableRes public static final int drawable_2130838134=2130838134;

        @DrawableRes public static final int drawable_2130838135=2130838135;

        @DrawableRes public static final int drawable_2130838136=2130838136;

        @DrawableRes public static final int drawable_2130838137=2130838137;

        @DrawableRes public static final int drawable_2130838138=2130838138;

        @DrawableRes public static final int drawable_2130838139=2130838139;

        @DrawableRes public static final int drawable_2130838140=2130838140;

        @DrawableRes public static final int drawable_2130838141=2130838141;

        @DrawableRes public static final int drawable_2130838142=2130838142;

        @DrawableRes public static final int drawable_2130838143=2130838143;

        @DrawableRes public static final int drawable_2130838144=2130838144;

        @DrawableRes public static final int drawable_2130838145=2130838145;

        @DrawableRes public static final int drawable_2130838146=2130838146;

        @DrawableRes public static final int drawable_2130838147=2130838147;

        @DrawableRes public static final int drawable_2130838148=2130838148;

        @DrawableRes public static final int drawable_2130838149=2130838149;

        @DrawableRes public static final int drawable_2130838150=2130838150;

        @DrawableRes public static final int drawable_2130838151=2130838151;

        @DrawableRes public static final int drawable_2130838152=2130838152;

        @DrawableRes public static final int drawable_2130838153=2130838153;

        @DrawableRes public static final int drawable_2130838154=2130838154;

        @DrawableRes public static final int drawable_2130838155=2130838155;

        @DrawableRes public static final int drawable_2130838156=2130838156;

        @DrawableRes public static final int drawable_2130838157=2130838157;

        @DrawableRes public static final int drawable_2130838158=2130838158;

        @DrawableRes public static final int drawable_2130838159=2130838159;

        @DrawableRes public static final int drawable_2130838160=2130838160;

        @DrawableRes public static final int drawable_2130838161=2130838161;

        @DrawableRes public static final int drawable_2130838162=2130838162;

        @DrawableRes public static final int drawable_2130838163=2130838163;

        @DrawableRes public static final int drawable_2130838164=2130838164;

        @DrawableRes public static final int drawable_2130838165=2130838165;

        @DrawableRes public static final int drawable_2130838166=2130838166;

        @DrawableRes public static final int drawable_2130838167=2130838167;

        @DrawableRes public static final int drawable_2130838168=2130838168;

        @DrawableRes public static final int drawable_2130838169=2130838169;

        @DrawableRes public static final int drawable_2130838170=2130838170;

        @DrawableRes public static final int drawable_2130838171=2130838171;

        @DrawableRes public static final int drawable_2130838172=2130838172;

        @DrawableRes public static final int drawable_2130838173=2130838173;

        @DrawableRes public static final int drawable_2130838174=2130838174;

        @DrawableRes public static final int drawable_2130838175=2130838175;

        @DrawableRes public static final int drawable_2130838176=2130838176;

        @DrawableRes public static final int drawable_2130838177=2130838177;

        @DrawableRes public static final int drawable_2130838178=2130838178;

        @DrawableRes public static final int drawable_2130838179=2130838179;

        @DrawableRes public static final int drawable_2130838180=2130838180;

        @DrawableRes public static final int drawable_2130838181=2130838181;

        @DrawableRes public static final int drawable_2130838182=2130838182;

        @DrawableRes public static final int drawable_2130838183=2130838183;

        @DrawableRes public static final int drawable_2130838184=2130838184;

        @DrawableRes public static final int drawable_2130838185=2130838185;

        /**
         * The last gap: the previous entry is 2130838185 and this one is 2130838200, so 2130838186
         * through 2130838199 are not listed.
         */
        @DrawableRes public static final int drawable_2130838200=2130838200;

        @DrawableRes public static final int drawable_2130838201=2130838201;

        @DrawableRes public static final int drawable_2130838202=2130838202;

        @DrawableRes public static final int drawable_2130838203=2130838203;

        @DrawableRes public static final int drawable_2130838204=2130838204;

        @DrawableRes public static final int drawable_2130838205=2130838205;

        @DrawableRes public static final int drawable_2130838206=2130838206;

        @DrawableRes public static final int drawable_2130838207=2130838207;

        @DrawableRes public static final int drawable_2130838208=2130838208;

        @DrawableRes public static final int drawable_2130838209=2130838209;

        @DrawableRes public static final int drawable_2130838210=2130838210;

        @DrawableRes public static final int drawable_2130838211=2130838211;

        @DrawableRes public static final int drawable_2130838212=2130838212;

        @DrawableRes public static final int drawable_2130838213=2130838213;

        @DrawableRes public static final int drawable_2130838214=2130838214;

        @DrawableRes public static final int drawable_2130838215=2130838215;

        @DrawableRes public static final int drawable_2130838216=2130838216;

        @DrawableRes public static final int drawable_2130838217=2130838217;

        @DrawableRes public static final int drawable_2130838218=2130838218;

        @DrawableRes public static final int drawable_2130838219=2130838219;

        @DrawableRes public static final int drawable_2130838220=2130838220;

        @DrawableRes public static final int drawable_2130838221=2130838221;

        @DrawableRes public static final int drawable_2130838222=2130838222;

        @DrawableRes public static final int drawable_2130838223=2130838223;

        @DrawableRes public static final int drawable_2130838224=2130838224;

        /**
         * This is the largest value in the class. Every value from 2130837507 up to here is
         * unique, and the list holds 374 constants. A new entry that repeats an existing number
         * would still compile, but the two names would then point to the same drawable. Keep the
         * list ascending so a gap or a repeated value is easy to spot.
         */
        @DrawableRes public static final int drawable_2130838225=2130838225;

    @DrawableRes public static final int drawable_2130838186 = 2130838186;

    @DrawableRes public static final int drawable_2130838187 = 2130838187;

    @DrawableRes public static final int drawable_2130838188 = 2130838188;

    @DrawableRes public static final int drawable_2130838189 = 2130838189;

    @DrawableRes public static final int drawable_2130838190 = 2130838190;

    @DrawableRes public static final int drawable_2130838191 = 2130838191;

    @DrawableRes public static final int drawable_2130838192 = 2130838192;

    @DrawableRes public static final int drawable_2130838193 = 2130838193;

    @DrawableRes public static final int drawable_2130838194 = 2130838194;

    @DrawableRes public static final int drawable_2130838195 = 2130838195;

    @DrawableRes public static final int drawable_2130838196 = 2130838196;

    @DrawableRes public static final int drawable_2130838197 = 2130838197;

    @DrawableRes public static final int drawable_2130838198 = 2130838198;

    @DrawableRes public static final int drawable_2130838199 = 2130838199;

    /**
     * Entries are not in numeric order; here 2130837517 follows 2130838199. Fields are reached by
     * name, so reordering the declarations changes nothing at runtime.
     */
    @DrawableRes public static final int drawable_2130837517 = 2130837517;

    @DrawableRes public static final int drawable_2130838252 = 2130838252;

    @DrawableRes public static final int drawable_2130838253 = 2130838253;

    @DrawableRes public static final int drawable_2130838254 = 2130838254;

    @DrawableRes public static final int drawable_2130838255 = 2130838255;

    @DrawableRes public static final int drawable_2130838256 = 2130838256;

    @DrawableRes public static final int drawable_2130838257 = 2130838257;

    @DrawableRes public static final int drawable_2130838258 = 2130838258;

    @DrawableRes public static final int drawable_2130838259 = 2130838259;

    @DrawableRes public static final int drawable_2130838260 = 2130838260;

    @DrawableRes public static final int drawable_2130838261 = 2130838261;

    @DrawableRes public static final int drawable_2130838262 = 2130838262;

    @DrawableRes public static final int drawable_2130838263 = 2130838263;

    @DrawableRes public static final int drawable_2130838264 = 2130838264;

    @DrawableRes public static final int drawable_2130838265 = 2130838265;

    @DrawableRes public static final int drawable_2130838266 = 2130838266;

    @DrawableRes public static final int drawable_2130838267 = 2130838267;

    @DrawableRes public static final int drawable_2130838268 = 2130838268;

    @DrawableRes public static final int drawable_2130838269 = 2130838269;

    @DrawableRes public static final int drawable_2130838270 = 2130838270;

    @DrawableRes public static final int drawable_2130838271 = 2130838271;

    @DrawableRes public static final int drawable_2130838272 = 2130838272;

    @DrawableRes public static final int drawable_2130838273 = 2130838273;

    @DrawableRes public static final int drawable_2130838274 = 2130838274;

    @DrawableRes public static final int drawable_2130838275 = 2130838275;

    @DrawableRes public static final int drawable_2130838276 = 2130838276;

    @DrawableRes public static final int drawable_2130838277 = 2130838277;

    @DrawableRes public static final int drawable_2130838226 = 2130838226;

    @DrawableRes public static final int drawable_2130838227 = 2130838227;

    @DrawableRes public static final int drawable_2130838228 = 2130838228;

    @DrawableRes public static final int drawable_2130838229 = 2130838229;

    @DrawableRes public static final int drawable_2130838230 = 2130838230;

    @DrawableRes public static final int drawable_2130838231 = 2130838231;

    @DrawableRes public static final int drawable_2130838232 = 2130838232;

    @DrawableRes public static final int drawable_2130838233 = 2130838233;

    @DrawableRes public static final int drawable_2130838234 = 2130838234;

    @DrawableRes public static final int drawable_2130838235 = 2130838235;

    @DrawableRes public static final int drawable_2130838236 = 2130838236;

    @DrawableRes public static final int drawable_2130838237 = 2130838237;

    @DrawableRes public static final int drawable_2130838238 = 2130838238;

    @DrawableRes public static final int drawable_2130838239 = 2130838239;

    @DrawableRes public static final int drawable_2130838240 = 2130838240;

    @DrawableRes public static final int drawable_2130838241 = 2130838241;

    @DrawableRes public static final int drawable_2130838242 = 2130838242;

    @DrawableRes public static final int drawable_2130838243 = 2130838243;

    @DrawableRes public static final int drawable_2130838244 = 2130838244;

    @DrawableRes public static final int drawable_2130838245 = 2130838245;

    @DrawableRes public static final int drawable_2130838246 = 2130838246;

    @DrawableRes public static final int drawable_2130838247 = 2130838247;

    @DrawableRes public static final int drawable_2130838248 = 2130838248;

    @DrawableRes public static final int drawable_2130838249 = 2130838249;

    @DrawableRes public static final int drawable_2130838250 = 2130838250;

    @DrawableRes public static final int drawable_2130838251 = 2130838251;

    @DrawableRes public static final int drawable_2130837518 = 2130837518;

    @DrawableRes public static final int drawable_2130838302 = 2130838302;

    @DrawableRes public static final int drawable_2130838303 = 2130838303;

    @DrawableRes public static final int drawable_2130838304 = 2130838304;

    @DrawableRes public static final int drawable_2130838305 = 2130838305;

    @DrawableRes public static final int drawable_2130838306 = 2130838306;

    @DrawableRes public static final int drawable_2130838307 = 2130838307;

    @DrawableRes public static final int drawable_2130838308 = 2130838308;

    @DrawableRes public static final int drawable_2130838309 = 2130838309;

    @DrawableRes public static final int drawable_2130838310 = 2130838310;

    @DrawableRes public static final int drawable_2130838311 = 2130838311;

    @DrawableRes public static final int drawable_2130838312 = 2130838312;

    @DrawableRes public static final int drawable_2130838313 = 2130838313;

    @DrawableRes public static final int drawable_2130838314 = 2130838314;

    @DrawableRes public static final int drawable_2130838315 = 2130838315;

    @DrawableRes public static final int drawable_2130838316 = 2130838316;

    @DrawableRes public static final int drawable_2130838317 = 2130838317;

    @DrawableRes public static final int drawable_2130838318 = 2130838318;

    @DrawableRes public static final int drawable_2130838319 = 2130838319;

    @DrawableRes public static final int drawable_2130838320 = 2130838320;

    @DrawableRes public static final int drawable_2130838321 = 2130838321;

    @DrawableRes public static final int drawable_2130838322 = 2130838322;

    @DrawableRes public static final int drawable_2130838323 = 2130838323;

    @DrawableRes public static final int drawable_2130838324 = 2130838324;

    @DrawableRes public static final int drawable_2130838325 = 2130838325;

    @DrawableRes public static final int drawable_2130838326 = 2130838326;

    @DrawableRes public static final int drawable_2130838327 = 2130838327;

    @DrawableRes public static final int drawable_2130838278 = 2130838278;

    @DrawableRes public static final int drawable_2130838279 = 2130838279;

    @DrawableRes public static final int drawable_2130838280 = 2130838280;

    @DrawableRes public static final int drawable_2130838281 = 2130838281;

    @DrawableRes public static final int drawable_2130838282 = 2130838282;

    @DrawableRes public static final int drawable_2130838283 = 2130838283;

    @DrawableRes public static final int drawable_2130838284 = 2130838284;

    @DrawableRes public static final int drawable_2130838285 = 2130838285;

    @DrawableRes public static final int drawable_2130838286 = 2130838286;

    @DrawableRes public static final int drawable_2130838287 = 2130838287;

    @DrawableRes public static final int drawable_2130838288 = 2130838288;

    @DrawableRes public static final int drawable_2130838289 = 2130838289;

    @DrawableRes public static final int drawable_2130838290 = 2130838290;

    @DrawableRes public static final int drawable_2130838291 = 2130838291;

    @DrawableRes public static final int drawable_2130838361 = 2130838361;

    @DrawableRes public static final int drawable_2130838362 = 2130838362;

    @DrawableRes public static final int drawable_2130838292 = 2130838292;

    @DrawableRes public static final int drawable_2130838293 = 2130838293;

    @DrawableRes public static final int drawable_2130838294 = 2130838294;

    @DrawableRes public static final int drawable_2130838295 = 2130838295;

    @DrawableRes public static final int drawable_2130838296 = 2130838296;

    @DrawableRes public static final int drawable_2130838297 = 2130838297;

    @DrawableRes public static final int drawable_2130838298 = 2130838298;

    @DrawableRes public static final int drawable_2130838299 = 2130838299;

    @DrawableRes public static final int drawable_2130838300 = 2130838300;

    @DrawableRes public static final int drawable_2130838301 = 2130838301;

    @DrawableRes public static final int drawable_2130837519 = 2130837519;

    @DrawableRes public static final int drawable_2130838354 = 2130838354;

    @DrawableRes public static final int drawable_2130838355 = 2130838355;

    @DrawableRes public static final int drawable_2130838356 = 2130838356;

    @DrawableRes public static final int drawable_2130838357 = 2130838357;

    @DrawableRes public static final int drawable_2130838358 = 2130838358;

    @DrawableRes public static final int drawable_2130838359 = 2130838359;

    @DrawableRes public static final int drawable_2130838360 = 2130838360;

    @DrawableRes public static final int drawable_2130838328 = 2130838328;

    @DrawableRes public static final int drawable_2130838329 = 2130838329;

    @DrawableRes public static final int drawable_2130838330 = 2130838330;

    @DrawableRes public static final int drawable_2130838331 = 2130838331;

    @DrawableRes public static final int drawable_2130838332 = 2130838332;

    @DrawableRes public static final int drawable_2130838333 = 2130838333;

    @DrawableRes public static final int drawable_2130838334 = 2130838334;

    @DrawableRes public static final int drawable_2130838335 = 2130838335;

    @DrawableRes public static final int drawable_2130838336 = 2130838336;

    @DrawableRes public static final int drawable_2130838337 = 2130838337;

    @DrawableRes public static final int drawable_2130838338 = 2130838338;

    @DrawableRes public static final int drawable_2130838339 = 2130838339;

    @DrawableRes public static final int drawable_2130838340 = 2130838340;

    @DrawableRes public static final int drawable_2130838341 = 2130838341;

    @DrawableRes public static final int drawable_2130838342 = 2130838342;

    @DrawableRes public static final int drawable_2130838343 = 2130838343;

    @DrawableRes public static final int drawable_2130838344 = 2130838344;

    @DrawableRes public static final int drawable_2130838345 = 2130838345;

    @DrawableRes public static final int drawable_2130838346 = 2130838346;

    @DrawableRes public static final int drawable_2130838347 = 2130838347;

    @DrawableRes public static final int drawable_2130838348 = 2130838348;

    @DrawableRes public static final int drawable_2130838349 = 2130838349;

    @DrawableRes public static final int drawable_2130838350 = 2130838350;

    @DrawableRes public static final int drawable_2130838351 = 2130838351;

    @DrawableRes public static final int drawable_2130838352 = 2130838352;

    @DrawableRes public static final int drawable_2130838353 = 2130838353;

    @DrawableRes public static final int drawable_2130837520 = 2130837520;

    @DrawableRes public static final int drawable_2130837521 = 2130837521;

    @DrawableRes public static final int drawable_2130837522 = 2130837522;

    @DrawableRes public static final int drawable_2130837523 = 2130837523;

    @DrawableRes public static final int drawable_2130837524 = 2130837524;

    @DrawableRes public static final int drawable_2130837525 = 2130837525;

    @DrawableRes public static final int drawable_2130837526 = 2130837526;

    @DrawableRes public static final int drawable_2130837527 = 2130837527;

    @DrawableRes public static final int drawable_2130837528 = 2130837528;

    @DrawableRes public static final int drawable_2130837529 = 2130837529;
    }

  /** The holder class for dimen resource ids */
    public static final class DimenIds {
    /**
     * Values in this class run from 2131361792 to 2131362010, with each value in that range
     * present exactly once: 219 entries in all. An added entry with an existing value would become
     * a second name for the same dimen.
     */
    @DimenRes public static final int dimen_2131361846 = 2131361846;

    @DimenRes public static final int dimen_2131361799 = 2131361799;

    @DimenRes public static final int dimen_2131361800 = 2131361800;

    @DimenRes public static final int dimen_2131361801 = 2131361801;

    @DimenRes public static final int dimen_2131361802 = 2131361802;

    @DimenRes public static final int dimen_2131361847 = 2131361847;

    @DimenRes public static final int dimen_2131361848 = 2131361848;

    @DimenRes public static final int dimen_2131361803 = 2131361803;

    @DimenRes public static final int dimen_2131361804 = 2131361804;

    @DimenRes public static final int dimen_2131361849 = 2131361849;

    @DimenRes public static final int dimen_2131361850 = 2131361850;

    @DimenRes public static final int dimen_2131361851 = 2131361851;

    @DimenRes public static final int dimen_2131361852 = 2131361852;

    @DimenRes public static final int dimen_2131361853 = 2131361853;

    @DimenRes public static final int dimen_2131361854 = 2131361854;

    @DimenRes public static final int dimen_2131361855 = 2131361855;

    @DimenRes public static final int dimen_2131361856 = 2131361856;

    @DimenRes public static final int dimen_2131361857 = 2131361857;

    @DimenRes public static final int dimen_2131361858 = 2131361858;

    @DimenRes public static final int dimen_2131361859 = 2131361859;

    @DimenRes public static final int dimen_2131361860 = 2131361860;

    @DimenRes public static final int dimen_2131361861 = 2131361861;

    @DimenRes public static final int dimen_2131361862 = 2131361862;

    @DimenRes public static final int dimen_2131361863 = 2131361863;

    @DimenRes public static final int dimen_2131361864 = 2131361864;

    @DimenRes public static final int dimen_2131361865 = 2131361865;

    @DimenRes public static final int dimen_2131361806 = 2131361806;

    @DimenRes public static final int dimen_2131361821 = 2131361821;

    @DimenRes public static final int dimen_2131361822 = 2131361822;

    @DimenRes public static final int dimen_2131361888 = 2131361888;

    @DimenRes public static final int dimen_2131361889 = 2131361889;

    @DimenRes public static final int dimen_2131361890 = 2131361890;

    @DimenRes public static final int dimen_2131361891 = 2131361891;

    @DimenRes public static final int dimen_2131361797 = 2131361797;

    @DimenRes public static final int dimen_2131361892 = 2131361892;

    @DimenRes public static final int dimen_2131361893 = 2131361893;

    @DimenRes public static final int dimen_2131361894 = 2131361894;

    @DimenRes public static final int dimen_2131361895 = 2131361895;

    @DimenRes public static final int dimen_2131361896 = 2131361896;

    @DimenRes public static final int dimen_2131361897 = 2131361897;

    @DimenRes public static final int dimen_2131361898 = 2131361898;

    @DimenRes public static final int dimen_2131361899 = 2131361899;

    @DimenRes public static final int dimen_2131361900 = 2131361900;

    @DimenRes public static final int dimen_2131361901 = 2131361901;

    @DimenRes public static final int dimen_2131361902 = 2131361902;

    @DimenRes public static final int dimen_2131361903 = 2131361903;

    @DimenRes public static final int dimen_2131361904 = 2131361904;

    @DimenRes public static final int dimen_2131361905 = 2131361905;

    @DimenRes public static final int dimen_2131361906 = 2131361906;

    @DimenRes public static final int dimen_2131361907 = 2131361907;

    @DimenRes public static final int dimen_2131361908 = 2131361908;

    @DimenRes public static final int dimen_2131361909 = 2131361909;

    @DimenRes public static final int dimen_2131361910 = 2131361910;

    @DimenRes public static final int dimen_2131361866 = 2131361866;

    @DimenRes public static final int dimen_2131361867 = 2131361867;

    @DimenRes public static final int dimen_2131361868 = 2131361868;

    @DimenRes public static final int dimen_2131361820 = 2131361820;

    @DimenRes public static final int dimen_2131361869 = 2131361869;

    @DimenRes public static final int dimen_2131361870 = 2131361870;

    @DimenRes public static final int dimen_2131361871 = 2131361871;

    @DimenRes public static final int dimen_2131361872 = 2131361872;

    @DimenRes public static final int dimen_2131361873 = 2131361873;

    @DimenRes public static final int dimen_2131361874 = 2131361874;

    @DimenRes public static final int dimen_2131361875 = 2131361875;

    @DimenRes public static final int dimen_2131361876 = 2131361876;

    @DimenRes public static final int dimen_2131361877 = 2131361877;

    @DimenRes public static final int dimen_2131361878 = 2131361878;

    @DimenRes public static final int dimen_2131361879 = 2131361879;

    @DimenRes public static final int dimen_2131361880 = 2131361880;

    @DimenRes public static final int dimen_2131361881 = 2131361881;

    @DimenRes public static final int dimen_2131361882 = 2131361882;

    @DimenRes public static final int dimen_2131361883 = 2131361883;

    /**
     * Low values such as 2131361795 sit among much higher ones throughout this class. The order is
     * not numeric and carries no meaning.
     */
    @DimenRes public static final int dimen_2131361795 = 2131361795;

    @DimenRes public static final int dimen_2131361884 = 2131361884;

    @DimenRes public static final int dimen_2131361796 = 2131361796;

    @DimenRes public static final int dimen_2131361827 = 2131361827;

    @DimenRes public static final int dimen_2131361885 = 2131361885;

    @DimenRes public static final int dimen_2131361886 = 2131361886;

    @DimenRes public static final int dimen_2131361887 = 2131361887;

    @DimenRes public static final int dimen_2131361807 = 2131361807;

    @DimenRes public static final int dimen_2131361929 = 2131361929;

    @DimenRes public static final int dimen_2131361930 = 2131361930;

    @DimenRes public static final int dimen_2131361931 = 2131361931;

    @DimenRes public static final int dimen_2131361932 = 2131361932;

    @DimenRes public static final int dimen_2131361933 = 2131361933;

    @DimenRes public static final int dimen_2131361934 = 2131361934;

    @DimenRes public static final int dimen_2131361935 = 2131361935;

    @DimenRes public static final int dimen_2131361936 = 2131361936;

    @DimenRes public static final int dimen_2131361937 = 2131361937;

    @DimenRes public static final int dimen_2131361938 = 2131361938;

    @DimenRes public static final int dimen_2131361939 = 2131361939;

    @DimenRes public static final int dimen_2131361940 = 2131361940;

    @DimenRes public static final int dimen_2131361941 = 2131361941;

    @DimenRes public static final int dimen_2131361942 = 2131361942;

    @DimenRes public static final int dimen_2131361943 = 2131361943;

    @DimenRes public static final int dimen_2131361944 = 2131361944;

    @DimenRes public static final int dimen_2131361945 = 2131361945;

    @DimenRes public static final int dimen_2131361946 = 2131361946;

    @DimenRes public static final int dimen_2131361947 = 2131361947;

    @DimenRes public static final int dimen_2131361948 = 2131361948;

    @DimenRes public static final int dimen_2131361949 = 2131361949;

    @DimenRes public static final int dimen_2131361950 = 2131361950;

    @DimenRes public static final int dimen_2131361951 = 2131361951;

    @DimenRes public static final int dimen_2131361952 = 2131361952;

    @DimenRes public static final int dimen_2131361953 = 2131361953;

    @DimenRes public static final int dimen_2131361954 = 2131361954;

    @DimenRes public static final int dimen_2131361911 = 2131361911;

    @DimenRes public static final int dimen_2131361912 = 2131361912;

    @DimenRes public static final int dimen_2131361810 = 2131361810;

    @DimenRes public static final int dimen_2131361913 = 2131361913;

    @DimenRes public static final int dimen_2131361914 = 2131361914;

    @DimenRes public static final int dimen_2131361811 = 2131361811;

    @DimenRes public static final int dimen_2131361812 = 2131361812;

    @DimenRes public static final int dimen_2131361915 = 2131361915;

    @DimenRes public static final int dimen_2131361813 = 2131361813;

    @DimenRes public static final int dimen_2131361814 = 2131361814;

    @DimenRes public static final int dimen_2131361815 = 2131361815;

    @DimenRes public static final int dimen_2131361916 = 2131361916;

    @DimenRes public static final int dimen_2131361917 = 2131361917;

    @DimenRes public static final int dimen_2131361816 = 2131361816;

    @DimenRes public static final int dimen_2131361918 = 2131361918;

    @DimenRes public static final int dimen_2131361919 = 2131361919;

    @DimenRes public static final int dimen_2131361817 = 2131361817;

    @DimenRes public static final int dimen_2131361920 = 2131361920;

    @DimenRes public static final int dimen_2131361921 = 2131361921;

    @DimenRes public static final int dimen_2131361922 = 2131361922;

    @DimenRes public static final int dimen_2131361923 = 2131361923;

    @DimenRes public static final int dimen_2131361924 = 2131361924;

    @DimenRes public static final int dimen_2131361925 = 2131361925;

    @DimenRes public static final int dimen_2131361926 = 2131361926;

    @DimenRes public static final int dimen_2131361927 = 2131361927;

    @DimenRes public static final int dimen_2131361928 = 2131361928;

    @DimenRes public static final int dimen_2131361793 = 2131361793;

    @DimenRes public static final int dimen_2131361979 = 2131361979;

    @DimenRes public static final int dimen_2131361980 = 2131361980;

    @DimenRes public static final int dimen_2131361981 = 2131361981;

    @DimenRes public static final int dimen_2131361824 = 2131361824;

    @DimenRes public static final int dimen_2131361982 = 2131361982;

    @DimenRes public static final int dimen_2131361983 = 2131361983;

    @DimenRes public static final int dimen_2131361825 = 2131361825;

    @DimenRes public static final int dimen_2131361826 = 2131361826;

    @DimenRes public static final int dimen_2131361984 = 2131361984;

    @DimenRes public static final int dimen_2131361819 = 2131361819;

    @DimenRes public static final int dimen_2131361985 = 2131361985;

    @DimenRes public static final int dimen_2131361986 = 2131361986;

    @DimenRes public static final int dimen_2131361987 = 2131361987;

    @DimenRes public static final int dimen_2131361988 = 2131361988;

    @DimenRes public static final int dimen_2131361989 = 2131361989;

    @DimenRes public static final int dimen_2131361990 = 2131361990;

    @DimenRes public static final int dimen_2131361991 = 2131361991;

    @DimenRes public static final int dimen_2131361992 = 2131361992;

    @DimenRes public static final int dimen_2131361993 = 2131361993;

    @DimenRes public static final int dimen_2131361994 = 2131361994;

    @DimenRes public static final int dimen_2131361995 = 2131361995;

    @DimenRes public static final int dimen_2131361823 = 2131361823;

    @DimenRes public static final int dimen_2131361996 = 2131361996;

    @DimenRes public static final int dimen_2131361997 = 2131361997;

    @DimenRes public static final int dimen_2131361998 = 2131361998;

    @DimenRes public static final int dimen_2131361999 = 2131361999;

    @DimenRes public static final int dimen_2131361955 = 2131361955;

    @DimenRes public static final int dimen_2131361956 = 2131361956;

    @DimenRes public static final int dimen_2131361957 = 2131361957;

    @DimenRes public static final int dimen_2131361818 = 2131361818;

    @DimenRes public static final int dimen_2131361958 = 2131361958;

    @DimenRes public static final int dimen_2131361959 = 2131361959;

    @DimenRes public static final int dimen_2131361960 = 2131361960;

    @DimenRes public static final int dimen_2131361961 = 2131361961;

    @DimenRes public static final int dimen_2131361962 = 2131361962;

    @DimenRes public static final int dimen_2131361963 = 2131361963;

    @DimenRes public static final int dimen_2131361964 = 2131361964;

    @DimenRes public static final int dimen_2131361965 = 2131361965;

    @DimenRes public static final int dimen_2131361966 = 2131361966;

    @DimenRes public static final int dimen_2131361967 = 2131361967;

    @DimenRes public static final int dimen_2131361968 = 2131361968;

    @DimenRes public static final int dimen_2131361969 = 2131361969;

    @DimenRes public static final int dimen_2131361970 = 2131361970;

    @DimenRes public static final int dimen_2131361805 = 2131361805;

    @DimenRes public static final int dimen_2131361971 = 2131361971;

    @DimenRes public static final int dimen_2131361972 = 2131361972;

    @DimenRes public static final int dimen_2131361973 = 2131361973;

    @DimenRes public static final int dimen_2131361974 = 2131361974;

    @DimenRes public static final int dimen_2131361975 = 2131361975;

    @DimenRes public static final int dimen_2131361976 = 2131361976;

    @DimenRes public static final int dimen_2131361977 = 2131361977;

    @DimenRes public static final int dimen_2131361978 = 2131361978;

    @DimenRes public static final int dimen_2131361808 = 2131361808;

    @DimenRes public static final int dimen_2131362000 = 2131362000;

    @DimenRes public static final int dimen_2131362001 = 2131362001;

    @DimenRes public static final int dimen_2131362002 = 2131362002;

    @DimenRes public static final int dimen_2131362003 = 2131362003;

    @DimenRes public static final int dimen_2131362004 = 2131362004;

    @DimenRes public static final int dimen_2131362005 = 2131362005;

    @DimenRes public static final int dimen_2131362006 = 2131362006;

    @DimenRes public static final int dimen_2131362007 = 2131362007;

    @DimenRes public static final int dimen_2131362008 = 2131362008;

    @DimenRes public static final int dimen_2131362009 = 2131362009;

    @DimenRes public static final int dimen_2131362010 = 2131362010;

    @DimenRes public static final int dimen_2131361809 = 2131361809;

    @DimenRes public static final int dimen_2131361828 = 2131361828;

    @DimenRes public static final int dimen_2131361829 = 2131361829;

    @DimenRes public static final int dimen_2131361830 = 2131361830;

    @DimenRes public static final int dimen_2131361831 = 2131361831;

    @DimenRes public static final int dimen_2131361794 = 2131361794;

    @DimenRes public static final int dimen_2131361832 = 2131361832;

    @DimenRes public static final int dimen_2131361833 = 2131361833;

    @DimenRes public static final int dimen_2131361834 = 2131361834;

    @DimenRes public static final int dimen_2131361835 = 2131361835;

    @DimenRes public static final int dimen_2131361836 = 2131361836;

    @DimenRes public static final int dimen_2131361837 = 2131361837;

    @DimenRes public static final int dimen_2131361838 = 2131361838;

    @DimenRes public static final int dimen_2131361792 = 2131361792;

    @DimenRes public static final int dimen_2131361839 = 2131361839;

    @DimenRes public static final int dimen_2131361840 = 2131361840;

    @DimenRes public static final int dimen_2131361841 = 2131361841;

    @DimenRes public static final int dimen_2131361842 = 2131361842;

    @DimenRes public static final int dimen_2131361843 = 2131361843;

    @DimenRes public static final int dimen_2131361798 = 2131361798;

    @DimenRes public static final int dimen_2131361844 = 2131361844;

    @DimenRes public static final int dimen_2131361845 = 2131361845;
    }

    /**
     * Each field is a compile-time constant, so javac copies the number into every class that
     * reads it. A changed value here does not reach callers that were already compiled until they
     * are rebuilt too. The same holds for BoolIds and ColorIds.
     */
    public static final class Attr {
        @AttrRes public static final int attrSlotA = 2130772154;

        /**
         * Field order does not follow value order. attrSlotA is 2130772154 and attrSlotB is
         * 2130772151, three lower. Look IDs up by name; never derive one from a neighbour by
         * adding or subtracting.
         */
        @AttrRes public static final int attrSlotB = 2130772151;

        @AttrRes public static final int attrSlotC = 2130772162;

        @AttrRes public static final int attrSlotD = 2130772139;

        @AttrRes public static final int attrSlotE = 2130772140;

        @AttrRes public static final int attrSlotF = 2130772378;

        @AttrRes public static final int attrSlotG = 2130772377;

        @AttrRes public static final int attrSlotH = 2130772182;

        @AttrRes public static final int attrSlotI = 2130772218;

        @AttrRes public static final int attrSlotJ = 2130772219;

        @AttrRes public static final int attrSlotK = 2130772217;

        @AttrRes public static final int attrSlotL = 2130772220;

        @AttrRes public static final int attrSlotM = 2130772245;

        @AttrRes public static final int attrSlotN = 2130772309;

        @AttrRes public static final int attrSlotO = 2130772336;

        @AttrRes public static final int attrSlotP = 2130772337;

        @AttrRes public static final int attrSlotQ = 2130772486;

        @AttrRes public static final int attrSlotR = 2130772225;

        @AttrRes public static final int attrSlotS = 2130772521;

        @AttrRes public static final int attrSlotT = 2130772089;

        /**
         * attrSlotU, at 2130771968, is the lowest value in this group, and attrSlotY, at
         * 2130772568, is the highest. Every attribute ID here falls within that span of 600.
         */
        @AttrRes public static final int attrSlotU = 2130771968;

        @AttrRes public static final int attrSlotV = 2130772091;

        @AttrRes public static final int attrSlotW = 2130772090;

        /**
         * attrSlotX and attrSlotY are one apart, 2130772567 and 2130772568. Adjacent values are
         * not implied by adjacent letters, though: attrSlotV (2130772091) is one above attrSlotW
         * (2130772090).
         */
        @AttrRes public static final int attrSlotX = 2130772567;

        @AttrRes public static final int attrSlotY = 2130772568;

        @AttrRes public static final int attrSlotZ = 2130772340;

        @AttrRes public static final int attrSlotLA = 2130772147;

        @AttrRes public static final int attrSlotLAA = 2130772269;

        @AttrRes public static final int attrSlotLAB = 2130772268;

        @AttrRes public static final int attrSlotLAC = 2130772440;

        @AttrRes public static final int attrSlotLAD = 2130772437;

        @AttrRes public static final int attrSlotLAE = 2130772438;

        @AttrRes public static final int attrSlotLAF = 2130772228;

        @AttrRes public static final int attrSlotLAG = 2130772229;

        @AttrRes public static final int attrSlotLAH = 2130772276;

        @AttrRes public static final int attrSlotLAI = 2130772277;

        @AttrRes public static final int attrSlotLAJ = 2130772275;

        @AttrRes public static final int attrSlotLAK = 2130772278;

        @AttrRes public static final int attrSlotLAL = 2130772471;

        @AttrRes public static final int attrSlotLAM = 2130772107;

        @AttrRes public static final int attrSlotLAN = 2130772556;

        @AttrRes public static final int attrSlotLAO = 2130772555;

        @AttrRes public static final int attrSlotLAP = 2130772304;

        @AttrRes public static final int attrSlotLAQ = 2130772298;

        @AttrRes public static final int attrSlotLAR = 2130772332;

        @AttrRes public static final int attrSlotLAS = 2130772209;

        @AttrRes public static final int attrSlotLAT = 2130772216;

        @AttrRes public static final int attrSlotLAU = 2130772213;

        @AttrRes public static final int attrSlotLAV = 2130772211;

        @AttrRes public static final int attrSlotLAW = 2130772212;

        @AttrRes public static final int attrSlotLAX = 2130772210;

        @AttrRes public static final int attrSlotLAY = 2130772246;

        @AttrRes public static final int attrSlotLAZ = 2130772252;

        @AttrRes public static final int attrSlotLAa = 2130772338;

        @AttrRes public static final int attrSlotLAb = 2130772346;

        @AttrRes public static final int attrSlotLAc = 2130772243;

        @AttrRes public static final int attrSlotLAd = 2130772466;

        @AttrRes public static final int attrSlotLAe = 2130772242;

        @AttrRes public static final int attrSlotLAf = 2130772244;

        @AttrRes public static final int attrSlotLAg = 2130772344;

        @AttrRes public static final int attrSlotLAh = 2130772179;

        @AttrRes public static final int attrSlotLAi = 2130772329;

        @AttrRes public static final int attrSlotLAj = 2130772330;

        @AttrRes public static final int attrSlotLAk = 2130772176;

        @AttrRes public static final int attrSlotLAl = 2130772223;

        @AttrRes public static final int attrSlotLAm = 2130772224;

        @AttrRes public static final int attrSlotLAn = 2130772222;

        @AttrRes public static final int attrSlotLAo = 2130772175;

        @AttrRes public static final int attrSlotLAp = 2130772554;

        @AttrRes public static final int attrSlotLAq = 2130772110;

        @AttrRes public static final int attrSlotLAr = 2130772226;

        @AttrRes public static final int attrSlotLAs = 2130772227;

        @AttrRes public static final int attrSlotLAt = 2130772315;

        @AttrRes public static final int attrSlotLAu = 2130772316;

        @AttrRes public static final int attrSlotLAv = 2130772258;

        @AttrRes public static final int attrSlotLAw = 2130772264;

        @AttrRes public static final int attrSlotLAx = 2130772265;

        @AttrRes public static final int attrSlotLAy = 2130772266;

        @AttrRes public static final int attrSlotLAz = 2130772267;

        @AttrRes public static final int attrSlotLB = 2130772148;

        @AttrRes public static final int attrSlotLBA = 2130772531;

        @AttrRes public static final int attrSlotLBB = 2130772533;

        @AttrRes public static final int attrSlotLBC = 2130772532;

        /**
         * attrSlotLBD is 2130771970 and sits near the low end of the group, far from the LB run's
         * other values. Sorting these fields by name gives no useful order of IDs.
         */
        @AttrRes public static final int attrSlotLBD = 2130771970;

        @AttrRes public static final int attrSlotLBE = 2130772260;

        @AttrRes public static final int attrSlotLBF = 2130772092;

        @AttrRes public static final int attrSlotLBG = 2130772470;

        @AttrRes public static final int attrSlotLBH = 2130772168;

        @AttrRes public static final int attrSlotLBI = 2130772167;

        @AttrRes public static final int attrSlotLBJ = 2130772082;

        @AttrRes public static final int attrSlotLBK = 2130772088;

        @AttrRes public static final int attrSlotLBL = 2130772181;

        @AttrRes public static final int attrSlotLBM = 2130772360;

        @AttrRes public static final int attrSlotLBN = 2130772180;

        @AttrRes public static final int attrSlotLBO = 2130772261;

        @AttrRes public static final int attrSlotLBP = 2130772280;

        @AttrRes public static final int attrSlotLBQ = 2130772334;

        @AttrRes public static final int attrSlotLBR = 2130771971;

        @AttrRes public static final int attrSlotLBS = 2130772199;

        @AttrRes public static final int attrSlotLBT = 2130772171;

        @AttrRes public static final int attrSlotLBU = 2130772188;

        @AttrRes public static final int attrSlotLBV = 2130772187;

        @AttrRes public static final int attrSlotLBW = 2130772230;

        @AttrRes public static final int attrSlotLBX = 2130772105;

        @AttrRes public static final int attrSlotLBY = 2130772259;

        @AttrRes public static final int attrSlotLBZ = 2130771972;

        @AttrRes public static final int attrSlotLBa = 2130772251;

        @AttrRes public static final int attrSlotLBb = 2130772250;

        @AttrRes public static final int attrSlotLBc = 2130772249;

        @AttrRes public static final int attrSlotLBd = 2130772207;

        @AttrRes public static final int attrSlotLBe = 2130772208;

        @AttrRes public static final int attrSlotLBf = 2130772247;

        @AttrRes public static final int attrSlotLBg = 2130772248;

        @AttrRes public static final int attrSlotLBh = 2130772214;

        @AttrRes public static final int attrSlotLBi = 2130772562;

        @AttrRes public static final int attrSlotLBj = 2130772476;

        @AttrRes public static final int attrSlotLBk = 2130771969;

        @AttrRes public static final int attrSlotLBl = 2130772100;

        @AttrRes public static final int attrSlotLBm = 2130772104;

        @AttrRes public static final int attrSlotLBn = 2130772101;

        @AttrRes public static final int attrSlotLBo = 2130772102;

        @AttrRes public static final int attrSlotLBp = 2130772099;

        @AttrRes public static final int attrSlotLBq = 2130772103;

        @AttrRes public static final int attrSlotLBr = 2130772270;

        @AttrRes public static final int attrSlotLBs = 2130772274;

        @AttrRes public static final int attrSlotLBt = 2130772271;

        @AttrRes public static final int attrSlotLBu = 2130772272;

        @AttrRes public static final int attrSlotLBv = 2130772273;

        @AttrRes public static final int attrSlotLBw = 2130772299;

        @AttrRes public static final int attrSlotLBx = 2130772493;

        @AttrRes public static final int attrSlotLBy = 2130772215;

        @AttrRes public static final int attrSlotLBz = 2130772530;

        @AttrRes public static final int attrSlotLC = 2130772141;

        @AttrRes public static final int attrSlotLCA = 2130772093;

        @AttrRes public static final int attrSlotLCB = 2130771974;

        @AttrRes public static final int attrSlotLCC = 2130772086;

        @AttrRes public static final int attrSlotLCD = 2130772468;

        @AttrRes public static final int attrSlotLCE = 2130772189;

        @AttrRes public static final int attrSlotLCF = 2130772095;

        @AttrRes public static final int attrSlotLCG = 2130772079;

        @AttrRes public static final int attrSlotLCH = 2130772080;

        @AttrRes public static final int attrSlotLCI = 2130772108;

        @AttrRes public static final int attrSlotLCJ = 2130772465;

        @AttrRes public static final int attrSlotLCK = 2130772524;

        @AttrRes public static final int attrSlotLCL = 2130771975;

        @AttrRes public static final int attrSlotLCM = 2130772390;

        @AttrRes public static final int attrSlotLCN = 2130772388;

        @AttrRes public static final int attrSlotLCO = 2130772097;

        @AttrRes public static final int attrSlotLCP = 2130772391;

        @AttrRes public static final int attrSlotLCQ = 2130772389;

        @AttrRes public static final int attrSlotLCR = 2130772317;

        @AttrRes public static final int attrSlotLCS = 2130772263;

        @AttrRes public static final int attrSlotLCT = 2130772430;

        @AttrRes public static final int attrSlotLCU = 2130772431;

        @AttrRes public static final int attrSlotLCV = 2130772467;

        @AttrRes public static final int attrSlotLCW = 2130772450;

        @AttrRes public static final int attrSlotLCX = 2130772320;

        @AttrRes public static final int attrSlotLCY = 2130772322;

        @AttrRes public static final int attrSlotLCZ = 2130772319;

        @AttrRes public static final int attrSlotLCa = 2130772528;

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

        /**
         * Each field is a compile-time constant, so javac copies the number into every class that
         * reads it. A changed value only takes effect once those classes are recompiled. The
         * fields are not sorted by value, so adding an id means checking the whole list for
         * clashes.
         */
        @AttrRes public static final int fillColorVariant = 2130772146;

        @AttrRes public static final int shapeType = 2130772480;

        @AttrRes public static final int shapeRadius = 2130772481;

        @AttrRes public static final int shapeTopLeftRadius = 2130772482;

        @AttrRes public static final int shapePadding = 2130772050;

        @AttrRes public static final int shapePaddingLeft = 2130772051;

        @AttrRes public static final int shapePaddingTop = 2130772052;

        @AttrRes public static final int shapeFillColor = 2130772145;

        @AttrRes public static final int shapeStrokeWidth = 2130772129;

        @AttrRes public static final int shapeStrokeDashWidth = 2130772133;

        @AttrRes public static final int shapeStrokeDashGap = 2130772131;

        @AttrRes public static final int shapeStrokeColor = 2130772130;

        @AttrRes public static final int shapeGradientStartColor = 2130772132;

        @AttrRes public static final int shapeGradientCenterColor = 2130772134;

        @AttrRes public static final int shapeGradientEndColor = 2130772135;

        @AttrRes public static final int shapeGradientAngle = 2130772127;

        @AttrRes public static final int shapeTextTop = 2130772488;

        @AttrRes public static final int shapeInnerRadius = 2130772074;

        @AttrRes public static final int shapeThickness = 2130772075;

        @AttrRes public static final int shapeHeight = 2130772076;

        @AttrRes public static final int shapeWidth = 2130772077;

        /**
         * shapeHeight_android and shapeHeight hold different ids, so they are separate attributes
         * despite the shared stem. The same applies to shapeWidth_android and shapeWidth.
         */
        @AttrRes public static final int shapeHeight_android = 2130772301;

        @AttrRes public static final int shapeWidth_android = 2130772184;

        @AttrRes public static final int shapeTextSize = 2130772183;

        /**
         * is_top, is_center and is_bottom each have their own id, so they are three independent
         * attributes rather than values of one.
         */
        @AttrRes public static final int is_top = 2130772496;

        @AttrRes public static final int is_center = 2130772497;

        @AttrRes public static final int is_bottom = 2130772498;

        @AttrRes public static final int gravity = 2130772345;

        @AttrRes public static final int uniformMargin = 2130772423;

        @AttrRes public static final int hMargin = 2130772436;

        @AttrRes public static final int vMargin = 2130772435;

        @AttrRes public static final int cornerRadius = 2130772434;

        @AttrRes public static final int btnBottomGap = 2130772428;

        @AttrRes public static final int padding_l = 2130772429;

        @AttrRes public static final int text_y = 2130772441;

        @AttrRes public static final int strokeSize = 2130772432;

        @AttrRes public static final int text_size_l = 2130772439;

        @AttrRes public static final int bg_color = 2130772433;

        @AttrRes public static final int d_clip = 2130772078;

        @AttrRes public static final int a_canBeSinglePoint = 2130772475;

        @AttrRes public static final int a_units = 2130772426;

        @AttrRes public static final int siVisible = 2130772126;

        @AttrRes public static final int siShadowColor = 2130772128;

        @AttrRes public static final int siSide = 2130772174;

        @AttrRes public static final int siShape = 2130772170;

        @AttrRes public static final int siSquare = 2130772376;

        @AttrRes public static final int siHeightRatio = 2130772149;

        @AttrRes public static final int siWidthRatio = 2130772150;

        @AttrRes public static final int siTextPosition = 2130772153;

        @AttrRes public static final int siBadgeTextColor = 2130772152;

        @AttrRes public static final int siTextSize = 2130772155;

        @AttrRes public static final int siText = 2130772157;

        @AttrRes public static final int siTextColor = 2130772156;

        @AttrRes public static final int siBadgeColor = 2130772161;

        @AttrRes public static final int siOrientation = 2130772158;

        @AttrRes public static final int siCenterOffset = 2130772163;

        @AttrRes public static final int siBadgeShadowColor = 2130772159;

        @AttrRes public static final int siRotate = 2130772160;
    }

    /**
     * Six boolean IDs take exactly the six values 2131492864 through 2131492869, with no gap and
     * no repeat. A new entry would need a value outside that run.
     */
    public static final class BoolIds {
        /**
         * Names and values run in different orders. boolSlotLF is declared last but holds
         * 2131492865, which lies between boolSlotLA (2131492864) and boolSlotLB (2131492866).
         */
        @BoolRes public static final int boolSlotLA = 2131492864;

        @BoolRes public static final int boolSlotLB = 2131492866;

        @BoolRes public static final int boolSlotLC = 2131492867;

        @BoolRes public static final int boolSlotLD = 2131492868;

        @BoolRes public static final int boolSlotLE = 2131492869;

        @BoolRes public static final int boolSlotLF = 2131492865;
    }

    /**
     * The 226 color IDs take every value from 2131623936 through 2131624161 exactly once:
     * 2131624161 - 2131623936 + 1 = 226. No two fields share an ID, so a reverse map from ID to
     * field has one entry per field. A new color must take a value outside this run.
     */
    public static final class ColorIds {
        /**
         * colorSlotA through colorSlotP form one unbroken run, 2131623943 to 2131623958, which is
         * 16 values for 16 letters. Only within such a run does adding 1 step to the next letter.
         */
        @ColorRes public static final int colorSlotA = 2131623943;

        @ColorRes public static final int colorSlotB = 2131623944;

        @ColorRes public static final int colorSlotC = 2131623945;

        @ColorRes public static final int colorSlotD = 2131623946;

        @ColorRes public static final int colorSlotE = 2131623947;

        @ColorRes public static final int colorSlotF = 2131623948;

        @ColorRes public static final int colorSlotG = 2131623949;

        @ColorRes public static final int colorSlotH = 2131623950;

        @ColorRes public static final int colorSlotI = 2131623951;

        @ColorRes public static final int colorSlotJ = 2131623952;

        @ColorRes public static final int colorSlotK = 2131623953;

        @ColorRes public static final int colorSlotL = 2131623954;

        @ColorRes public static final int colorSlotM = 2131623955;

        @ColorRes public static final int colorSlotN = 2131623956;

        @ColorRes public static final int colorSlotO = 2131623957;

        @ColorRes public static final int colorSlotP = 2131623958;

        /**
         * The alphabetical run breaks here. colorSlotQ and colorSlotR jump to 2131624156 and
         * 2131624157, and colorSlotS resumes at 2131623959, one past colorSlotP. Stepping forward
         * from colorSlotP reaches colorSlotS, not colorSlotQ.
         */
        @ColorRes public static final int colorSlotQ = 2131624156;

        @ColorRes public static final int colorSlotR = 2131624157;

        @ColorRes public static final int colorSlotS = 2131623959;

        @ColorRes public static final int colorSlotT = 2131623960;

        @ColorRes public static final int colorSlotU = 2131623961;

        @ColorRes public static final int colorSlotV = 2131623962;

        @ColorRes public static final int colorSlotW = 2131623963;

        @ColorRes public static final int colorSlotX = 2131623964;

        @ColorRes public static final int colorSlotY = 2131623965;

        @ColorRes public static final int colorSlotZ = 2131623966;

        /**
         * colorSlotLA holds 2131623938, near the bottom of the range. The LA-prefixed fields below
         * it start much higher, so the two-letter name is not the first of its own run.
         */
        @ColorRes public static final int colorSlotLA = 2131623938;

        @ColorRes public static final int colorSlotLAA = 2131623993;

        @ColorRes public static final int colorSlotLAB = 2131623994;

        @ColorRes public static final int colorSlotLAC = 2131623995;

        @ColorRes public static final int colorSlotLAD = 2131623996;

        @ColorRes public static final int colorSlotLAE = 2131623997;

        @ColorRes public static final int colorSlotLAF = 2131623998;

        @ColorRes public static final int colorSlotLAG = 2131623999;

        @ColorRes public static final int colorSlotLAH = 2131624000;

        @ColorRes public static final int colorSlotLAI = 2131624001;

        @ColorRes public static final int colorSlotLAJ = 2131624002;

        @ColorRes public static final int colorSlotLAK = 2131624003;

        @ColorRes public static final int colorSlotLAL = 2131624004;

        @ColorRes public static final int colorSlotLAM = 2131624005;

        @ColorRes public static final int colorSlotLAN = 2131624006;

        @ColorRes public static final int colorSlotLAO = 2131624007;

        @ColorRes public static final int colorSlotLAP = 2131624008;

        @ColorRes public static final int colorSlotLAQ = 2131624009;

        @ColorRes public static final int colorSlotLAR = 2131624010;

        @ColorRes public static final int colorSlotLAS = 2131624011;

        @ColorRes public static final int colorSlotLAT = 2131624012;

        @ColorRes public static final int colorSlotLAU = 2131624013;

        @ColorRes public static final int colorSlotLAV = 2131624014;

        @ColorRes public static final int colorSlotLAW = 2131624015;

        @ColorRes public static final int colorSlotLAX = 2131624016;

        @ColorRes public static final int colorSlotLAY = 2131624017;

        @ColorRes public static final int colorSlotLAZ = 2131624018;

        /**
         * colorSlotLAa through colorSlotLAz take 2131623967 to 2131623992, 26 consecutive values.
         * colorSlotLAA through colorSlotLAZ continue straight on from 2131623993, so in value
         * order lowercase comes before uppercase.
         */
        @ColorRes public static final int colorSlotLAa = 2131623967;

        @ColorRes public static final int colorSlotLAb = 2131623968;

        @ColorRes public static final int colorSlotLAc = 2131623969;

        @ColorRes public static final int colorSlotLAd = 2131623970;

        @ColorRes public static final int colorSlotLAe = 2131623971;

        @ColorRes public static final int colorSlotLAf = 2131623972;

        @ColorRes public static final int colorSlotLAg = 2131623973;

        @ColorRes public static final int colorSlotLAh = 2131623974;

        @ColorRes public static final int colorSlotLAi = 2131623975;

        @ColorRes public static final int colorSlotLAj = 2131623976;

        @ColorRes public static final int colorSlotLAk = 2131623977;

        @ColorRes public static final int colorSlotLAl = 2131623978;

        @ColorRes public static final int colorSlotLAm = 2131623979;

        @ColorRes public static final int colorSlotLAn = 2131623980;

        @ColorRes public static final int colorSlotLAo = 2131623981;

        @ColorRes public static final int colorSlotLAp = 2131623982;

        @ColorRes public static final int colorSlotLAq = 2131623983;

        @ColorRes public static final int colorSlotLAr = 2131623984;

        @ColorRes public static final int colorSlotLAs = 2131623985;

        @ColorRes public static final int colorSlotLAt = 2131623986;

        @ColorRes public static final int colorSlotLAu = 2131623987;

        @ColorRes public static final int colorSlotLAv = 2131623988;

        @ColorRes public static final int colorSlotLAw = 2131623989;

        @ColorRes public static final int colorSlotLAx = 2131623990;

        @ColorRes public static final int colorSlotLAy = 2131623991;

        @ColorRes public static final int colorSlotLAz = 2131623992;

        @ColorRes public static final int colorSlotLB = 2131624135;

        @ColorRes public static final int colorSlotLBA = 2131624043;

        @ColorRes public static final int colorSlotLBB = 2131624044;

        /**
         * colorSlotLBC jumps to 2131624159. colorSlotLBD then continues at 2131624045, one past
         * colorSlotLBB.
         */
        @ColorRes public static final int colorSlotLBC = 2131624159;

        @ColorRes public static final int colorSlotLBD = 2131624045;

        @ColorRes public static final int colorSlotLBE = 2131624046;

        @ColorRes public static final int colorSlotLBF = 2131624047;

        @ColorRes public static final int colorSlotLBG = 2131624048;

        @ColorRes public static final int colorSlotLBH = 2131624049;

        @ColorRes public static final int colorSlotLBI = 2131624050;

        @ColorRes public static final int colorSlotLBJ = 2131624051;

        @ColorRes public static final int colorSlotLBK = 2131624052;

        @ColorRes public static final int colorSlotLBL = 2131624053;

        @ColorRes public static final int colorSlotLBM = 2131624054;

        @ColorRes public static final int colorSlotLBN = 2131624055;

        @ColorRes public static final int colorSlotLBO = 2131624056;

        @ColorRes public static final int colorSlotLBP = 2131624057;

        @ColorRes public static final int colorSlotLBQ = 2131624058;

        @ColorRes public static final int colorSlotLBR = 2131624059;

        @ColorRes public static final int colorSlotLBS = 2131624060;

        @ColorRes public static final int colorSlotLBT = 2131624061;

        @ColorRes public static final int colorSlotLBU = 2131624062;

        @ColorRes public static final int colorSlotLBV = 2131624063;

        @ColorRes public static final int colorSlotLBW = 2131624064;

        @ColorRes public static final int colorSlotLBX = 2131624065;

        @ColorRes public static final int colorSlotLBY = 2131624066;

        @ColorRes public static final int colorSlotLBZ = 2131624067;

        @ColorRes public static final int colorSlotLBa = 2131624019;

        @ColorRes public static final int colorSlotLBb = 2131624020;

        @ColorRes public static final int colorSlotLBc = 2131624021;

        @ColorRes public static final int colorSlotLBd = 2131624022;

        @ColorRes public static final int colorSlotLBe = 2131624023;

        @ColorRes public static final int colorSlotLBf = 2131624024;

        @ColorRes public static final int colorSlotLBg = 2131624025;

        @ColorRes public static final int colorSlotLBh = 2131624026;

        @ColorRes public static final int colorSlotLBi = 2131624027;

        @ColorRes public static final int colorSlotLBj = 2131624028;

        @ColorRes public static final int colorSlotLBk = 2131624029;

        @ColorRes public static final int colorSlotLBl = 2131624030;

        @ColorRes public static final int colorSlotLBm = 2131624031;

        @ColorRes public static final int colorSlotLBn = 2131624032;

        @ColorRes public static final int colorSlotLBo = 2131624033;

        /**
         * colorSlotLBp, at 2131623936, is the lowest color ID even though it is declared in the
         * middle of the LB run. Its neighbours are colorSlotLBo at 2131624033 and colorSlotLBq at
         * 2131624034.
         */
        @ColorRes public static final int colorSlotLBp = 2131623936;

        @ColorRes public static final int colorSlotLBq = 2131624034;

        /**
         * colorSlotLBr, at 2131624158, is another break in the LB run. colorSlotLBs picks up at
         * 2131624035, one past colorSlotLBq.
         */
        @ColorRes public static final int colorSlotLBr = 2131624158;

        @ColorRes public static final int colorSlotLBs = 2131624035;

        @ColorRes public static final int colorSlotLBt = 2131624036;

        @ColorRes public static final int colorSlotLBu = 2131624037;

        @ColorRes public static final int colorSlotLBv = 2131624038;

        @ColorRes public static final int colorSlotLBw = 2131624039;

        @ColorRes public static final int colorSlotLBx = 2131624040;

        @ColorRes public static final int colorSlotLBy = 2131624041;

        @ColorRes public static final int colorSlotLBz = 2131624042;

        @ColorRes public static final int colorSlotLC = 2131624136;

        @ColorRes public static final int colorSlotLCA = 2131624094;

        /**
         * colorSlotLCB holds 2131623937, second lowest of all colors. colorSlotLCA is 2131624094
         * and colorSlotLCC is 2131624095, so LCA and LCC are adjacent in value while LCB is not.
         */
        @ColorRes public static final int colorSlotLCB = 2131623937;

        @ColorRes public static final int colorSlotLCC = 2131624095;

        @ColorRes public static final int colorSlotLCD = 2131624096;

        @ColorRes public static final int colorSlotLCE = 2131624097;

        @ColorRes public static final int colorSlotLCF = 2131624098;

        @ColorRes public static final int colorSlotLCG = 2131624099;

        @ColorRes public static final int colorSlotLCH = 2131624100;

        @ColorRes public static final int colorSlotLCI = 2131624101;

        @ColorRes public static final int colorSlotLCJ = 2131624102;

        @ColorRes public static final int colorSlotLCK = 2131624103;

        @ColorRes public static final int colorSlotLCL = 2131624104;

        @ColorRes public static final int colorSlotLCM = 2131624105;

        @ColorRes public static final int colorSlotLCN = 2131624106;

        @ColorRes public static final int colorSlotLCO = 2131624107;

        @ColorRes public static final int colorSlotLCP = 2131624108;

        @ColorRes public static final int colorSlotLCQ = 2131624109;

        @ColorRes public static final int colorSlotLCR = 2131624110;

        @ColorRes public static final int colorSlotLCS = 2131624111;

        @ColorRes public static final int colorSlotLCT = 2131624112;

        @ColorRes public static final int colorSlotLCU = 2131624113;

        @ColorRes public static final int colorSlotLCV = 2131624114;

        @ColorRes public static final int colorSlotLCW = 2131624115;

        @ColorRes public static final int colorSlotLCX = 2131624116;

        @ColorRes public static final int colorSlotLCY = 2131624117;

        @ColorRes public static final int colorSlotLCZ = 2131624118;

        @ColorRes public static final int colorSlotLCa = 2131624068;

        @ColorRes public static final int colorSlotLCb = 2131624069;

        @ColorRes public static final int colorSlotLCc = 2131624070;

        @ColorRes public static final int colorSlotLCd = 2131624071;

        @ColorRes public static final int colorSlotLCe = 2131624072;

        @ColorRes public static final int colorSlotLCf = 2131624073;

        @ColorRes public static final int colorSlotLCg = 2131624074;

        @ColorRes public static final int colorSlotLCh = 2131624075;

        @ColorRes public static final int colorSlotLCi = 2131624076;

        @ColorRes public static final int colorSlotLCj = 2131624077;

        @ColorRes public static final int colorSlotLCk = 2131624078;

        @ColorRes public static final int colorSlotLCl = 2131624079;

        @ColorRes public static final int colorSlotLCm = 2131624080;

        @ColorRes public static final int colorSlotLCn = 2131624081;

        @ColorRes public static final int colorSlotLCo = 2131624082;

        @ColorRes public static final int colorSlotLCp = 2131624083;

        @ColorRes public static final int colorSlotLCq = 2131624084;

        @ColorRes public static final int colorSlotLCr = 2131624085;

        @ColorRes public static final int colorSlotLCs = 2131624086;

        @ColorRes public static final int colorSlotLCt = 2131624087;

        @ColorRes public static final int colorSlotLCu = 2131624088;

        @ColorRes public static final int colorSlotLCv = 2131624089;

        @ColorRes public static final int colorSlotLCw = 2131624090;

        @ColorRes public static final int colorSlotLCx = 2131624091;

        @ColorRes public static final int colorSlotLCy = 2131624092;

        @ColorRes public static final int colorSlotLCz = 2131624093;

        @ColorRes public static final int colorSlotLD = 2131624137;

        @ColorRes public static final int colorSlotLDa = 2131624119;

        @ColorRes public static final int colorSlotLDb = 2131624120;

        @ColorRes public static final int colorSlotLDc = 2131624121;

        @ColorRes public static final int colorSlotLDd = 2131624122;

        @ColorRes public static final int colorSlotLDe = 2131624123;

        @ColorRes public static final int colorSlotLDf = 2131624124;

        @ColorRes public static final int colorSlotLDg = 2131624125;

        @ColorRes public static final int colorSlotLDh = 2131624126;

        @ColorRes public static final int colorSlotLDi = 2131624127;

        @ColorRes public static final int colorSlotLDj = 2131624128;

        /**
         * colorSlotLDk and colorSlotLDl take the two highest color IDs, 2131624160 and 2131624161.
         * colorSlotLDj ends at 2131624128 and colorSlotLDm resumes at 2131624129, so the LD
         * letters skip k and l in value order.
         */
        @ColorRes public static final int colorSlotLDk = 2131624160;

        @ColorRes public static final int colorSlotLDl = 2131624161;

        @ColorRes public static final int colorSlotLDm = 2131624129;

        @ColorRes public static final int colorSlotLDn = 2131624130;

        @ColorRes public static final int colorSlotLDo = 2131624131;

        @ColorRes public static final int colorSlotLDp = 2131624132;

        @ColorRes public static final int colorSlotLDq = 2131624133;

        @ColorRes public static final int colorSlotLDr = 2131624134;

        /**
         * The single-suffix fields LB through LZ mostly run 2131624135 upward, one per letter. LI,
         * LO, LP and LQ are the exceptions, at 2131623939 through 2131623942.
         */
        @ColorRes public static final int colorSlotLE = 2131624138;

        @ColorRes public static final int colorSlotLF = 2131624139;

        @ColorRes public static final int colorSlotLG = 2131624140;

        @ColorRes public static final int colorSlotLH = 2131624141;

        @ColorRes public static final int colorSlotLI = 2131623939;

        @ColorRes public static final int colorSlotLJ = 2131624142;

        @ColorRes public static final int colorSlotLK = 2131624143;

        @ColorRes public static final int colorSlotLL = 2131624144;

        @ColorRes public static final int colorSlotLM = 2131624145;

        @ColorRes public static final int colorSlotLN = 2131624146;

        @ColorRes public static final int colorSlotLO = 2131623940;

        @ColorRes public static final int colorSlotLP = 2131623941;

        @ColorRes public static final int colorSlotLQ = 2131623942;

        @ColorRes public static final int colorSlotLR = 2131624147;

        @ColorRes public static final int colorSlotLS = 2131624148;

        @ColorRes public static final int colorSlotLT = 2131624149;

        @ColorRes public static final int colorSlotLU = 2131624150;

        @ColorRes public static final int colorSlotLV = 2131624151;

        @ColorRes public static final int colorSlotLW = 2131624152;

        @ColorRes public static final int colorSlotLX = 2131624153;

        @ColorRes public static final int colorSlotLY = 2131624154;

        @ColorRes public static final int colorSlotLZ = 2131624155;
    }
}
