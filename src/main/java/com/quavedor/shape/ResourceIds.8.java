package com.quavedor.shape;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * These are compile-time int constants, so javac copies each value into every class that uses it.
 * A changed value here only reaches callers after they are recompiled too. Each value must equal
 * the id that the built package's resource table gives that resource. Otherwise a lookup fails or
 * finds a different resource.
 */
public final class ResourceIds {
    /**
     * Every value here follows the Android 0xPPTTEEEE id layout: one package byte, one type byte,
     * then a 16-bit entry index. All ids in this class share the prefix 0x7F0F. For example,
     * 2131689510 is 0x7F0F0026, which is entry 0x26 = 38.
     */
    public static final class Id {
        /**
         * The annotation is checked by lint, not at run time. It flags places that pass one of
         * these where another resource type is expected, such as a drawable id.
         */
        @IdRes
        public static final int id2131689510 = 2131689510;
        /**
         * Each name repeats its own value as digits. If a value is changed, the name has to change
         * with it, or the name will state a number the constant no longer holds.
         */
        @IdRes
        public static final int id2131689512 = 2131689512;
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
}
