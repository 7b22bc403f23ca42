/*
 * Looks up string resources by name in the package that owns the
 * common_google_play_services_unknown_issue string, so names resolve there rather than in the
 * caller's package.
 */
package garteto.internal;

import android.content.Context;
import android.content.res.Resources;

import javax.annotation.Nullable;

import garteto.common.ErrorStrings;
import garteto.common.ParcelWriter;

public class StringResources
{
    public final Resources resources;
    public final String packageName;
    
    public StringResources(final Context context) {
        super();
        ParcelWriter.checkNotNull(context);
        this.resources = context.getResources();
        this.packageName = this.resources.getResourcePackageName(ErrorStrings.common_google_play_services_unknown_issue);
    }
    
    @Nullable
    public String getStringByName(final String s) {
        final int identifier = this.resources.getIdentifier(s, "string", this.packageName);
        // getIdentifier returns 0 when no string has that name; mapping that to null avoids a
        // getString call that would throw.
        if (identifier == 0) {
            return null;
        }
        return this.resources.getString(identifier);
    }
}
