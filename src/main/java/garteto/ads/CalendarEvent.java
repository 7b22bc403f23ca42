package garteto.ads;

import android.content.Context;

import java.util.Map;

/**
 * A calendar event an ad asks to create: its title, description and location, and its start and
 * end in milliseconds, -1 when not given.
 */
public final class CalendarEvent {
    public final Context context;
    public final String title;
    public final String description;
    public final String location;
    public final long startTime;
    public final long endTime;

    public CalendarEvent(Context context, Map<String, String> params) {
        this.context = context;
        this.title = params.get("summary");
        this.description = params.get("description");
        this.location = params.get("location");
        this.startTime = parseTime(params.get("start"));
        this.endTime = parseTime(params.get("end"));
    }

    public static long parseTime(String value) {
        try {
            return value == null ? -1L : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return -1L;
        }
    }
}
