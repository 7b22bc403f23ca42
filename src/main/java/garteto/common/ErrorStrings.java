package garteto.common;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

/**
 * The ids of the Play services messages among the app's strings.
 */
public final class ErrorStrings {
    public static final int common_google_play_services_unknown_issue = R.string.common_google_play_services_unknown_issue;
}
