/*
 * Subtype of AdException that can be built with or without a Response.
 */
package garteto.ads;

public class LegacyBaseAdapter extends AdException
{
    public LegacyBaseAdapter(final Response response) {
        super(response);
    }
    
    public LegacyBaseAdapter() {
    }
}
