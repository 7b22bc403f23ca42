/*
 * Groups integer identifiers for dimension values as public static constants that other code reads
 * through the class name. The class has no instance members. Nothing here changes the values after
 * class initialization.
 */
package garteto.resources;

public final class Dimens {
    /**
     * These two fields have no initializer, so they are not compile-time constants. Java requires
     * the static block to assign each of them exactly once, and code in other classes reads them
     * at run time instead of inlining the values when it is compiled.
     */
    public static final int browser_actions_context_menu_max_width;
    public static final int browser_actions_context_menu_min_padding;
    public static final int compat_button_inset_horizontal_material = 2131165931;
    public static final int compat_button_inset_vertical_material = 2131165932;
    public static final int compat_button_padding_horizontal_material = 2131165933;
    public static final int compat_button_padding_vertical_material = 2131165934;
    public static final int compat_control_corner_material = 2131165935;
    public static final int compat_notification_large_icon_max_height = 2131165936;
    public static final int compat_notification_large_icon_max_width = 2131165937;
    public static final int notification_action_icon_size = 2131166051;
    public static final int notification_action_text_size = 2131166052;
    public static final int notification_big_circle_margin = 2131166053;
    public static final int notification_content_margin_start = 2131166054;
    public static final int notification_large_icon_height = 2131166055;
    public static final int notification_large_icon_width = 2131166056;
    public static final int notification_main_column_padding_top = 2131166057;
    public static final int notification_media_narrow_margin = 2131166058;
    public static final int notification_right_icon_size = 2131166059;
    public static final int notification_right_side_padding_top = 2131166060;
    public static final int notification_small_icon_background_padding = 2131166061;
    public static final int notification_small_icon_size_as_large = 2131166062;
    public static final int notification_subtext_size = 2131166063;
    public static final int notification_top_pad = 2131166064;
    public static final int notification_top_pad_large_text = 2131166065;

    static {
        // This block runs once, when the class is first initialized, so the first access to either
        // field triggers it before the value is read.
        browser_actions_context_menu_max_width = 2131165926;
        browser_actions_context_menu_min_padding = 2131165927;
    }
}
