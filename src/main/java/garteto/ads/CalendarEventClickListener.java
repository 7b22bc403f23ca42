/*
 * Opens the system calendar's event editor, prefilled from a CalendarEvent, when a dialog button
 * is pressed.
 */
package garteto.ads;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.CalendarContract;

import garteto.core.ServiceLocator;

public final class CalendarEventClickListener
    implements android.content.DialogInterface.OnClickListener
{
    public final CalendarEvent event;

    public CalendarEventClickListener(CalendarEvent calendarevent)
    {
        event = calendarevent;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        CalendarEvent calendarevent = event;
        // A null event makes the click throw NullPointerException before any intent is built.
        if (calendarevent == null) {
            throw null;
        }
        // ACTION_EDIT on the events content URI asks the calendar app to create an event; title,
        // location and description are always put, even when null.
        Intent intent = (new Intent("android.intent.action.EDIT")).setData(CalendarContract.Events.CONTENT_URI);
        intent.putExtra("title", calendarevent.title);
        intent.putExtra("eventLocation", calendarevent.location);
        intent.putExtra("description", calendarevent.description);
        // Times of -1 or below count as unset and are left out, so startTime -1 sends no beginTime
        // and the editor picks its own.
        if (calendarevent.startTime > -1L) {
            intent.putExtra("beginTime", calendarevent.startTime);
        }
        if (calendarevent.endTime > -1L) {
            intent.putExtra("endTime", calendarevent.endTime);
        }
        // 0x10000000 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets the intent be started from a
        // context that is not an Activity.
        intent.setFlags(0x10000000);
        AdsSettings navigation = ServiceLocator.instance.navigation;
        AdsSettings.startActivity(event.context, intent);
    }
}
