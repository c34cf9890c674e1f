package com.quavedor.shape;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

// Color, boolean and attribute resource ID groups.
public final class ResourceIds {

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
