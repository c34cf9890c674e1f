package com.quavedor.shape;
import android.support.annotation.DrawableRes;

/**
 * Holds drawable IDs as plain int literals rather than references to a generated R class. A change
 * to the IDs the build assigns to drawables does not update these values; they stay fixed until
 * edited here.
 */
public final class ResourceIds {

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
    }

}
