/*
 * Pairs attribute arrays with index constants, where each int field gives the position of one
 * value within the array that shares its name prefix. Fields with no initializer are 0 by Java
 * default and so name the first entry. Every array's length equals the count of its index
 * constants, the indices run from 0 without gaps, and every array's values rise from first to
 * last.
 */
package unnamed;

public final class StyleableIds {
   /**
    * ColorStateListItem uses indices 0 to 4 across five entries; alpha at 3 selects the fourth
    * value, 2130968629.
    */
   public static int ColorStateListItem_alpha = 3;
   public static int ColorStateListItem_android_alpha = 1;
   /**
    * Left at 0, this selects the first ColorStateListItem entry.
    */
   public static int ColorStateListItem_android_color;
   public static int ColorStateListItem_android_lStar = 2;
   public static int ColorStateListItem_lStar = 4;
   /**
    * FlexboxLayout_Layout indices run from 0 (alignSelf) to 9 (wrapBefore), matching its ten
    * entries.
    */
   public static int FlexboxLayout_Layout_layout_alignSelf;
   public static int FlexboxLayout_Layout_layout_flexBasisPercent = 1;
   public static int FlexboxLayout_Layout_layout_flexGrow = 2;
   public static int FlexboxLayout_Layout_layout_flexShrink = 3;
   public static int FlexboxLayout_Layout_layout_maxHeight = 4;
   public static int FlexboxLayout_Layout_layout_maxWidth = 5;
   public static int FlexboxLayout_Layout_layout_minHeight = 6;
   public static int FlexboxLayout_Layout_layout_minWidth = 7;
   public static int FlexboxLayout_Layout_layout_order = 8;
   public static int FlexboxLayout_Layout_layout_wrapBefore = 9;
   /**
    * FlexboxLayout indices run from 0 (alignContent) to 11 (showDividerVertical) over twelve
    * entries.
    */
   public static int FlexboxLayout_alignContent;
   public static int FlexboxLayout_alignItems = 1;
   public static int FlexboxLayout_dividerDrawable = 2;
   public static int FlexboxLayout_dividerDrawableHorizontal = 3;
   public static int FlexboxLayout_dividerDrawableVertical = 4;
   public static int FlexboxLayout_flexDirection = 5;
   public static int FlexboxLayout_flexWrap = 6;
   public static int FlexboxLayout_justifyContent = 7;
   public static int FlexboxLayout_maxLine = 8;
   public static int FlexboxLayout_showDivider = 9;
   public static int FlexboxLayout_showDividerHorizontal = 10;
   public static int FlexboxLayout_showDividerVertical = 11;
   /**
    * FontFamilyFont indices span 0 to 9, with the android-prefixed ones filling 0 to 4 and the
    * unprefixed ones 5 to 9; font at 5 selects 2130969541.
    */
   public static int FontFamilyFont_android_font;
   public static int FontFamilyFont_android_fontStyle = 2;
   public static int FontFamilyFont_android_fontVariationSettings = 4;
   public static int FontFamilyFont_android_fontWeight = 1;
   public static int FontFamilyFont_android_ttcIndex = 3;
   public static int FontFamilyFont_font = 5;
   public static int FontFamilyFont_fontStyle = 6;
   public static int FontFamilyFont_fontVariationSettings = 7;
   public static int FontFamilyFont_fontWeight = 8;
   public static int FontFamilyFont_ttcIndex = 9;
   /**
    * FontFamily indices span 0 to 7 over eight entries.
    */
   public static int FontFamily_fontProviderAuthority;
   public static int FontFamily_fontProviderCerts = 1;
   public static int FontFamily_fontProviderFallbackQuery = 2;
   public static int FontFamily_fontProviderFetchStrategy = 3;
   public static int FontFamily_fontProviderFetchTimeout = 4;
   public static int FontFamily_fontProviderPackage = 5;
   public static int FontFamily_fontProviderQuery = 6;
   public static int FontFamily_fontProviderSystemFontFamily = 7;
   /**
    * GradientColorItem has two entries, color at 0 and offset at 1.
    */
   public static int GradientColorItem_android_color;
   public static int GradientColorItem_android_offset = 1;
   /**
    * GradientColor indices are declared out of order but cover 0 to 11, with startColor at 0 by
    * default.
    */
   public static int GradientColor_android_centerColor = 7;
   public static int GradientColor_android_centerX = 3;
   public static int GradientColor_android_centerY = 4;
   public static int GradientColor_android_endColor = 1;
   public static int GradientColor_android_endX = 10;
   public static int GradientColor_android_endY = 11;
   public static int GradientColor_android_gradientRadius = 5;
   public static int GradientColor_android_startColor;
   public static int GradientColor_android_startX = 8;
   public static int GradientColor_android_startY = 9;
   public static int GradientColor_android_tileMode = 6;
   public static int GradientColor_android_type = 2;
   /**
    * RecyclerView indices run from 0 (orientation, by default) to 11 (stackFromEnd).
    */
   public static int RecyclerView_android_clipToPadding = 1;
   public static int RecyclerView_android_descendantFocusability = 2;
   public static int RecyclerView_android_orientation;
   public static int RecyclerView_fastScrollEnabled = 3;
   public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
   public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
   public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
   public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
   public static int RecyclerView_layoutManager = 8;
   public static int RecyclerView_reverseLayout = 9;
   public static int RecyclerView_spanCount = 10;
   public static int RecyclerView_stackFromEnd = 11;
   /**
    * Five values, read by the ColorStateListItem indices 0 to 4.
    */
   public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968629, 2130969731};
   /**
    * Twelve values, read by the FlexboxLayout indices 0 to 11.
    */
   public static int[] FlexboxLayout = {2130968623, 2130968624, 2130969302, 2130969303, 2130969304, 2130969502,
         2130969503, 2130969724, 2130969982, 2130970252, 2130970253, 2130970254};
   /**
    * Ten values, read by the FlexboxLayout_Layout indices 0 to 9.
    */
   public static int[] FlexboxLayout_Layout = {2130969746, 2130969801, 2130969802, 2130969803, 2130969814, 2130969815,
         2130969816, 2130969817, 2130969819, 2130969823};
   /**
    * Eight values, read by the FontFamily indices 0 to 7.
    */
   public static int[] FontFamily = {2130969543, 2130969544, 2130969545, 2130969546, 2130969547, 2130969548,
         2130969549, 2130969550};
   /**
    * Ten values, read by the FontFamilyFont indices 0 to 9.
    */
   public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969541, 2130969551,
         2130969552, 2130969553, 2130970618};
   /**
    * Twelve values, read by the GradientColor indices 0 to 11.
    */
   public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
         16844048, 16844049, 16844050, 16844051};
   /**
    * Its first value equals ColorStateListItem's first, so index 0 in either array reads the same
    * value.
    */
   public static int[] GradientColorItem = {16843173, 16844052};
   /**
    * Twelve values, read by the RecyclerView indices 0 to 11.
    */
   public static int[] RecyclerView = {16842948, 16842987, 16842993, 2130969478, 2130969479, 2130969480, 2130969481,
         2130969482, 2130969745, 2130970186, 2130970283, 2130970294};
}
