/*
 * Integer resource IDs for sign-in button and logo drawables, held as static final fields. All but
 * one are compile-time constants; common_full_open_on_phone gets its value in the static block
 * instead.
 */
package garteto.signin;

public final class SignInResourceIds {
    /**
     * Because it is assigned in a static initializer rather than by a constant expression, Java
     * does not inline it into other classes; each read goes through this field and first triggers
     * class initialization.
     */
    public static final int common_full_open_on_phone;
    /**
     * The values rise by one per name, starting from the static-block value and ending at
     * common_google_signin_btn_text_light_normal_background; the two googleg entries sit apart at
     * two consecutive higher values.
     */
    public static final int common_google_signin_btn_icon_dark = 2131230838;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230839;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230840;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230841;
    public static final int common_google_signin_btn_icon_disabled = 2131230842;
    public static final int common_google_signin_btn_icon_light = 2131230843;
    public static final int common_google_signin_btn_icon_light_focused = 2131230844;
    public static final int common_google_signin_btn_icon_light_normal = 2131230845;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230846;
    public static final int common_google_signin_btn_text_dark = 2131230847;
    public static final int common_google_signin_btn_text_dark_focused = 2131230848;
    public static final int common_google_signin_btn_text_dark_normal = 2131230849;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230850;
    public static final int common_google_signin_btn_text_disabled = 2131230851;
    public static final int common_google_signin_btn_text_light = 2131230852;
    public static final int common_google_signin_btn_text_light_focused = 2131230853;
    public static final int common_google_signin_btn_text_light_normal = 2131230854;
    public static final int common_google_signin_btn_text_light_normal_background = 2131230855;
    public static final int googleg_disabled_color_18 = 2131230872;
    public static final int googleg_standard_color_18 = 2131230873;

    static {
        common_full_open_on_phone = 2131230837;
    }
}
