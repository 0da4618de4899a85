/*
 * Attribute id arrays, plus the index constants used to read a TypedArray obtained with one of
 * them: the array fixes which attribute sits at each position, and an index constant picks a
 * position. Most arrays are literal ids; styleableButtonAttrs alone is built from R.attr symbols,
 * so it follows the generated resources. Nothing in code pairs an index with an array, so whoever
 * reads one must check the array's length.
 */
package com.prirara.cube;

import com.welnotro.xingjiankang.R;

/**
 * Index constants name positions inside the arrays below, so reordering an array silently changes
 * what each index reads.
 */
public final class StyleableIds {
    /**
     * The unsuffixed group covers every value from 0 to 18 except 11, which is declared separately
     * further down.
     */
    public static final int indexSixteen = 16;
    /**
     * Declaration order here is not numeric order; only a constant's value decides which slot it
     * reads.
     */
    public static final int indexTwelve = 12;
    public static final int indexSix = 6;
    /**
     * The largest index declared, so it fits only arrays of at least 19 values:
     * styleableRootAttrs, styleableListAttrs, styleableOverlayAttrs, styleableSpinnerAttrs and
     * styleableSwitchAttrs.
     */
    public static final int indexEighteen = 18;
    public static final int indexEight = 8;
    public static final int indexSeven = 7;
    public static final int indexSeventeen = 17;
    public static final int indexOne = 1;
    public static final int indexThree = 3;
    public static final int indexTen = 10;
    public static final int indexTwo = 2;
    public static final int indexFourteen = 14;
    public static final int indexFour = 4;
    public static final int indexNine = 9;
    /**
     * The only position valid against the single-value arrays such as styleableColorAttrs and
     * styleableHeaderAttrs.
     */
    public static final int indexZero = 0;
    public static final int indexFifteen = 15;
    public static final int indexThirteen = 13;
    public static final int indexFive = 5;
    /**
     * Positions in styleableButtonAttrs; indexPressedAlpha (5) is declared with the C group below.
     * Elsewhere suffixes keep names distinct while values repeat; for example indexZero,
     * indexZeroB, indexZeroC, indexZeroD and indexZeroE are all 0.
     */
    public static final int indexPressedColor = 0;
    /**
     * Reads R.attr.unpressedColor, the second entry of styleableButtonAttrs.
     */
    public static final int indexUnpressedColor = 1;
    /**
     * Declared before indexRippleColor yet one above it, because R.attr.rippleAlpha follows
     * R.attr.rippleColor in the array.
     */
    public static final int indexRippleAlpha = 3;
    public static final int indexRippleColor = 2;
    public static final int indexRippleDuration = 4;
    /**
     * The highest button position, so styleableButtonAttrs must keep all eight entries for it to
     * stay in range.
     */
    public static final int indexShapeType = 7;
    /**
     * Reads R.attr.cornerRadius, the seventh entry of styleableButtonAttrs.
     */
    public static final int indexCornerRadius = 6;
    /**
     * The only constant with the value 11, sitting outside the unsuffixed group.
     */
    public static final int indexEleven = 11;
    /**
     * The B group covers 0 to 7, the C group 0 to 4, the D group 0 to 8 and the E group 0 to 3.
     */
    public static final int indexZeroB = 0;
    public static final int indexTwoB = 2;
    public static final int indexOneB = 1;
    /**
     * Highest B value, in range for eight-value arrays such as styleableTabAttrs,
     * styleablePagerAttrs, styleableFrameAttrs and styleableButtonAttrs.
     */
    public static final int indexSevenB = 7;
    public static final int indexFourB = 4;
    public static final int indexFiveB = 5;
    public static final int indexSixB = 6;
    public static final int indexThreeB = 3;
    public static final int indexOneC = 1;
    public static final int indexZeroC = 0;
    /**
     * Highest C value; styleableQuickAttrs, styleableMenuAttrs, styleableSliderAttrs and
     * styleableUnitAttrs hold exactly five values, so 4 is their last slot.
     */
    public static final int indexFourC = 4;
    public static final int indexTwoC = 2;
    public static final int indexThreeC = 3;
    /**
     * Reads R.attr.pressedAlpha, the sixth entry of styleableButtonAttrs.
     */
    public static final int indexPressedAlpha = 5;
    public static final int indexOneD = 1;
    public static final int indexZeroD = 0;
    public static final int indexTwoD = 2;
    public static final int indexFourD = 4;
    public static final int indexFiveD = 5;
    public static final int indexSixD = 6;
    public static final int indexSevenD = 7;
    /**
     * Highest D value, the last slot of the nine-value arrays styleableScrollAttrs and
     * styleableViewAttrs.
     */
    public static final int indexEightD = 8;
    public static final int indexThreeD = 3;
    public static final int indexOneE = 1;
    /**
     * Highest E value, the last slot of the four-value arrays styleableTextAttrs and
     * styleableWindowAttrs.
     */
    public static final int indexThreeE = 3;
    public static final int indexTwoE = 2;
    public static final int indexZeroE = 0;
    /**
     * Every array keeps its values in ascending order, and an entry must be added in place rather
     * than appended. This one holds 27 values, so indexes 0 to 26 are valid.
     */
    public static final int[] styleableRootAttrs = {2130771988, 2130771998, 2130772000, 2130772001, 2130772002, 2130772003, 2130772004, 2130772005,
            2130772006, 2130772007, 2130772008, 2130772009, 2130772010, 2130772011, 2130772012, 2130772013,
            2130772014, 2130772015, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020, 2130772021,
            2130772022, 2130772023, 2130772575};
    /**
     * A single-element array, so 0 is its only valid index.
     */
    public static final int[] styleableBorderAttrs = {16842931};
    /**
     * Holds one value, like styleableBorderAttrs and styleableHeaderAttrs, so only 0 reads from
     * it.
     */
    public static final int[] styleableColorAttrs = {16843071};
    /**
     * Zero length, so any index read against it is out of range.
     */
    public static final int[] styleableEmptyAttrs = {};
    /**
     * Values may appear in more than one array; 2130771988 is also the first entry of
     * styleableRootAttrs.
     */
    public static final int[] styleableGroupAttrs = {2130771988, 2130772003, 2130772004, 2130772008, 2130772010, 2130772024};
    /**
     * Two consecutive values, so only 0 and 1 are in range.
     */
    public static final int[] styleableIconAttrs = {2130772025, 2130772026};
    /**
     * Six values: one smaller id followed by a run of five consecutive ones.
     */
    public static final int[] styleableLabelAttrs = {16842994, 2130772027, 2130772028, 2130772029, 2130772030, 2130772031};
    /**
     * Its last value, 2130772034, is shared as the last entry of styleableSliderAttrs.
     */
    public static final int[] styleablePanelAttrs = {16842804, 2130772034};
    /**
     * Nine values, indexes 0 to 8; 16842964, 2130771969 and 2130771996 also appear in
     * styleableToolbarAttrs.
     */
    public static final int[] styleableScrollAttrs = {16842948, 16842964, 2130771969, 2130771996, 2130772058, 2130772059, 2130772060, 2130772061,
            2130772062};
    /**
     * Eight consecutive values, indexes 0 to 7.
     */
    public static final int[] styleableTabAttrs = {2130772138, 2130772139, 2130772140, 2130772141, 2130772142, 2130772143, 2130772144, 2130772145};
    public static final int[] styleableTextAttrs = {2130772198, 2130772199, 2130772200, 2130772201};
    /**
     * Seven values, indexes 0 to 6.
     */
    public static final int[] styleableToolbarAttrs = {16842964, 2130771969, 2130771995, 2130771996, 2130771999, 2130772217, 2130772218};
    public static final int[] styleableViewAttrs = {16842927, 16842948, 16843046, 16843047, 16843048, 2130772007, 2130772219, 2130772220, 2130772221};
    /**
     * Four values; its first, 16842931, is also the only entry of styleableBorderAttrs.
     */
    public static final int[] styleableWindowAttrs = {16842931, 16842996, 16842997, 16843137};
    public static final int[] styleableBoxAttrs = {16843436, 16843437};
    /**
     * Six values, five of which (all but 16843232) reappear in styleableDialogAttrs.
     */
    public static final int[] styleableCardAttrs = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * Seventeen values, indexes 0 to 16.
     */
    public static final int[] styleableDialogAttrs = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130772288, 2130772289, 2130772290, 2130772291};
    public static final int[] styleableFrameAttrs = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130772292};
    public static final int[] styleableGaugeAttrs = {16843126, 2130772309};
    public static final int[] styleableHeaderAttrs = {2130772310};
    /**
     * Nineteen consecutive values, indexes 0 to 18, the same span the unsuffixed index constants
     * cover together with indexEleven.
     */
    public static final int[] styleableListAttrs = {2130772314, 2130772315, 2130772316, 2130772317, 2130772318, 2130772319, 2130772320, 2130772321,
            2130772322, 2130772323, 2130772324, 2130772325, 2130772326, 2130772327, 2130772328, 2130772329,
            2130772330, 2130772331, 2130772332};
    public static final int[] styleableMenuAttrs = {16842948, 2130772340, 2130772341, 2130772342, 2130772343};
    /**
     * Seventeen values: four smaller ids, then a run of thirteen consecutive ones.
     */
    public static final int[] styleableNavAttrs = {16842970, 16843039, 16843296, 16843364, 2130772378, 2130772379, 2130772380, 2130772381,
            2130772382, 2130772383, 2130772384, 2130772385, 2130772386, 2130772387, 2130772388, 2130772389,
            2130772390};
    /**
     * Thirty-three values: nine smaller ids, then a run of 24 that continues without a gap into
     * styleablePagerAttrs and then styleableQuickAttrs.
     */
    public static final int[] styleableOverlayAttrs = {16842927, 16842964, 16843071, 16843072, 16843125, 16843126, 16843362, 16843436, 16843437,
            2130772453, 2130772454, 2130772455, 2130772456, 2130772457, 2130772458, 2130772459, 2130772460,
            2130772461, 2130772462, 2130772463, 2130772464, 2130772465, 2130772466, 2130772467, 2130772468,
            2130772469, 2130772470, 2130772471, 2130772472, 2130772473, 2130772474, 2130772475, 2130772476};
    public static final int[] styleablePagerAttrs = {2130772477, 2130772478, 2130772479, 2130772480, 2130772481, 2130772482, 2130772483, 2130772484};
    public static final int[] styleableQuickAttrs = {2130772485, 2130772486, 2130772487, 2130772488, 2130772489};
    /**
     * Ten values, indexes 0 to 9.
     */
    public static final int[] styleableRatingAttrs = {16843044, 16843045, 16843074, 2130772498, 2130772499, 2130772500, 2130772501, 2130772502,
            2130772503, 2130772504};
    /**
     * Five values; 16842901 and 16842904 also open styleableStepAttrs.
     */
    public static final int[] styleableSliderAttrs = {16842901, 16842902, 16842903, 16842904, 2130772034};
    /**
     * After the two smaller leading values, this array is one unbroken run from 2130772529 to
     * 2130772633, giving 107 entries.
     */
    public static final int[] styleableSpinnerAttrs = {16842839, 16842926, 2130772529, 2130772530, 2130772531, 2130772532, 2130772533, 2130772534,
            2130772535, 2130772536, 2130772537, 2130772538, 2130772539, 2130772540, 2130772541, 2130772542,
            2130772543, 2130772544, 2130772545, 2130772546, 2130772547, 2130772548, 2130772549, 2130772550,
            2130772551, 2130772552, 2130772553, 2130772554, 2130772555, 2130772556, 2130772557, 2130772558,
            2130772559, 2130772560, 2130772561, 2130772562, 2130772563, 2130772564, 2130772565, 2130772566,
            2130772567, 2130772568, 2130772569, 2130772570, 2130772571, 2130772572, 2130772573, 2130772574,
            2130772575, 2130772576, 2130772577, 2130772578, 2130772579, 2130772580, 2130772581, 2130772582,
            2130772583, 2130772584, 2130772585, 2130772586, 2130772587, 2130772588, 2130772589, 2130772590,
            2130772591, 2130772592, 2130772593, 2130772594, 2130772595, 2130772596, 2130772597, 2130772598,
            2130772599, 2130772600, 2130772601, 2130772602, 2130772603, 2130772604, 2130772605, 2130772606,
            2130772607, 2130772608, 2130772609, 2130772610, 2130772611, 2130772612, 2130772613, 2130772614,
            2130772615, 2130772616, 2130772617, 2130772618, 2130772619, 2130772620, 2130772621, 2130772622,
            2130772623, 2130772624, 2130772625, 2130772626, 2130772627, 2130772628, 2130772629, 2130772630,
            2130772631, 2130772632, 2130772633};
    /**
     * Fifteen values: four smaller ids, then a run of eleven consecutive ones.
     */
    public static final int[] styleableStepAttrs = {16842901, 16842904, 16842964, 2130771995, 2130772656, 2130772657, 2130772658, 2130772659,
            2130772660, 2130772661, 2130772662, 2130772663, 2130772664, 2130772665, 2130772666};
    /**
     * Twenty-one values; seven of them (2130771998, 2130772002, 2130772018 to 2130772021, and
     * 2130772023) also sit in styleableRootAttrs.
     */
    public static final int[] styleableSwitchAttrs = {16842927, 16843072, 2130771998, 2130772002, 2130772018, 2130772019, 2130772020, 2130772021,
            2130772023, 2130772667, 2130772668, 2130772669, 2130772670, 2130772671, 2130772672, 2130772673,
            2130772674, 2130772675, 2130772676, 2130772677, 2130772678};
    /**
     * Order matches the button index constants: 0 pressedColor, 1 unpressedColor, 2 rippleColor, 3
     * rippleAlpha, 4 rippleDuration, 5 pressedAlpha, 6 cornerRadius, 7 shapeType; swapping two
     * entries silently swaps what those constants read.
     */
    public static final int[] styleableButtonAttrs = {R.attr.pressedColor, R.attr.unpressedColor, R.attr.rippleColor, R.attr.rippleAlpha, R.attr.rippleDuration, R.attr.pressedAlpha, R.attr.cornerRadius, R.attr.shapeType};
    /**
     * Five values; its first two also appear in styleableToolbarAttrs and styleableStepAttrs.
     */
    public static final int[] styleableUnitAttrs = {16842964, 2130771995, 2130772687, 2130772688, 2130772689};
    /**
     * Seven values, indexes 0 to 6.
     */
    public static final int[] styleableVideoAttrs = {16842752, 16842970, 2130772690, 2130772691, 2130772692, 2130772693, 2130772694};
    /**
     * Starts exactly at AttrIds.attrEnd, so its remaining five values lie past that bound.
     */
    public static final int[] styleableWheelAttrs = {2130772695, 2130772696, 2130772697, 2130772698, 2130772699, 2130772700};
    /**
     * Each index must stay below the length of the array it is paired with.
     */
    public static final int[] styleableZoomAttrs = {16842960, 16842994, 16842995};
}
