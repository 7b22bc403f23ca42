/*
 * Callback contract that receives key-value updates, status changes, start and notice events,
 * track and item arrays, and instream toggles.
 */
package garteto.ads;

public interface AdEventListener3 {

    void onValue(Key2 key, Object value);
    void onStatus(Status2 status);
    void onStart();
    void onEvent(Notice notice);

    void onChange(boolean z, int i);
    void onRequest(TrackGroupArray requestPayload, ItemArray itemArray);
    void onToggle(boolean isInstream);
}
