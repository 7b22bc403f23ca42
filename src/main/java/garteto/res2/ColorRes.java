/*
 * Holds int constants named after color entries, all public static final, with no methods. Most
 * are compile-time constants set inline. Seven are blank finals assigned in the static block, so
 * they are fixed only when the class is initialized. Values rise strictly in declaration order,
 * which is alphabetical by name, so material_grey_50 follows material_grey_300 as text ordering
 * places it.
 */
package garteto.res2;

/**
 * The class is final and has only static members, so callers read the fields straight from the
 * class.
 */
public final class ColorRes {
   /**
    * Inline constants like this one are copied into every class compiled against them and may
    * serve as switch case labels. Changing one needs those classes recompiled before they see the
    * new value.
    */
   public static final int abc_background_cache_hint_selector_material_dark = 2131099648;
   public static final int abc_background_cache_hint_selector_material_light = 2131099649;
   public static final int abc_color_highlight_material = 2131099652;
   public static final int abc_input_method_navigation_guard = 2131099655;
   public static final int abc_primary_text_disable_only_material_dark = 2131099656;
   public static final int abc_primary_text_disable_only_material_light = 2131099657;
   public static final int abc_primary_text_material_dark = 2131099658;
   public static final int abc_primary_text_material_light = 2131099659;
   public static final int abc_search_url_text = 2131099660;
   public static final int abc_search_url_text_normal = 2131099661;
   public static final int abc_search_url_text_pressed = 2131099662;
   public static final int abc_search_url_text_selected = 2131099663;
   public static final int abc_secondary_text_material_dark = 2131099664;
   public static final int abc_secondary_text_material_light = 2131099665;
   public static final int accent_material_dark = 2131099672;
   public static final int accent_material_light = 2131099673;
   public static final int background_floating_material_dark = 2131099688;
   public static final int background_floating_material_light = 2131099689;
   public static final int background_material_dark = 2131099690;
   public static final int background_material_light = 2131099691;
   public static final int bright_foreground_disabled_material_dark = 2131099721;
   public static final int bright_foreground_disabled_material_light = 2131099722;
   public static final int bright_foreground_inverse_material_dark = 2131099723;
   public static final int bright_foreground_inverse_material_light = 2131099724;
   public static final int bright_foreground_material_dark = 2131099725;
   public static final int bright_foreground_material_light = 2131099726;
   public static final int button_material_dark = 2131099741;
   public static final int button_material_light = 2131099742;
   public static final int dim_foreground_disabled_material_dark = 2131099828;
   public static final int dim_foreground_disabled_material_light = 2131099829;
   public static final int dim_foreground_material_dark = 2131099830;
   public static final int dim_foreground_material_light = 2131099831;
   public static final int foreground_material_dark = 2131099859;
   public static final int foreground_material_light = 2131099860;
   /**
    * Blank final: it is not a compile-time constant, so references read it at run time. It cannot
    * be a switch case label, and the first read runs the static block.
    */
   public static final int grid_line;
   public static final int highlighted_text_material_dark = 2131099898;
   public static final int highlighted_text_material_light = 2131099899;
   public static final int material_blue_grey_800 = 2131099960;
   public static final int material_blue_grey_900 = 2131099961;
   public static final int material_blue_grey_950 = 2131099962;
   public static final int material_deep_teal_200 = 2131099963;
   public static final int material_deep_teal_500 = 2131099964;
   public static final int material_grey_100 = 2131099965;
   public static final int material_grey_300 = 2131099966;
   public static final int material_grey_50 = 2131099967;
   public static final int material_grey_600 = 2131099968;
   public static final int material_grey_800 = 2131099969;
   public static final int material_grey_850 = 2131099970;
   public static final int material_grey_900 = 2131099971;
   /**
    * Also set in the static block; its value falls between material_grey_900 and
    * primary_dark_material_dark, which keeps the ascending order.
    */
   public static final int playback_indicator;
   public static final int primary_dark_material_dark = 2131100053;
   public static final int primary_dark_material_light = 2131100054;
   public static final int primary_material_dark = 2131100055;
   public static final int primary_material_light = 2131100056;
   public static final int primary_text_default_material_dark = 2131100057;
   public static final int primary_text_default_material_light = 2131100058;
   public static final int primary_text_disabled_material_dark = 2131100059;
   public static final int primary_text_disabled_material_light = 2131100060;
   public static final int ripple_material_dark = 2131100093;
   public static final int ripple_material_light = 2131100094;
   public static final int secondary_text_default_material_dark = 2131100095;
   public static final int secondary_text_default_material_light = 2131100096;
   public static final int secondary_text_disabled_material_dark = 2131100097;
   public static final int secondary_text_disabled_material_light = 2131100098;
   public static final int selection_border;
   public static final int switch_thumb_disabled_material_dark = 2131100104;
   public static final int switch_thumb_disabled_material_light = 2131100105;
   public static final int switch_thumb_material_dark = 2131100106;
   public static final int switch_thumb_material_light = 2131100107;
   public static final int switch_thumb_normal_material_dark = 2131100108;
   public static final int switch_thumb_normal_material_light = 2131100109;
   /**
    * timecode is a blank final while timecode_shadow just below is inline, so only timecode_shadow
    * is a compile-time constant.
    */
   public static final int timecode;
   public static final int timecode_shadow = 2131100125;
   /**
    * The three waveform fields are blank finals too, and the static block gives them ascending
    * values after timecode_shadow.
    */
   public static final int waveform_selected;
   public static final int waveform_unselected;
   public static final int waveform_unselected_bkgnd_overlay;

   static {
      // Runs once, at class initialization, and assigns each of the seven blank finals exactly
      // once; Java rejects the class if any blank static final is left unassigned here.
      grid_line = 2131099897;
      playback_indicator = 2131100052;
      selection_border = 2131100100;
      timecode = 2131100124;
      waveform_selected = 2131100137;
      waveform_unselected = 2131100139;
      waveform_unselected_bkgnd_overlay = 2131100140;
   }
}
