package com.quavedor.shape;

import android.support.annotation.AttrRes;

/**
 * Attribute resource ids.
 */
public final class ResourceIds {

    public static final class Attr {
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
}
