/*
 * Immutable ad request settings that are exposed through the AdInfo getters. The constructor
 * stores its arguments and splits the incoming string list into two collections: plain keywords,
 * and boolean flags parsed from entries with the "custom:" prefix. Only the constructor fills
 * rawKeywords and customFlags.
 */
package garteto.ads;

import android.location.Location;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import garteto.mediation.AdInfo;

public final class AdRequestParams implements AdInfo
{
    public final Date expiryDate;
    public final int priority;
    public final Set<String> keywords;
    public final Location location;
    public final boolean enabled;
    public final int size;
    public final NativeAdOptionsParcel videoOptions;
    public final boolean testMode;
    public final List<String> rawKeywords;
    public final Map<String, Boolean> customFlags;

    public AdRequestParams(final Date expiryDate, final int priority, final Set<String> keywords,
                           final Location location, final boolean enabled, final int size, final NativeAdOptionsParcel videoOptions,
                           final List<String> list, final boolean testMode, final int minimum, final String s)
    {
        this.expiryDate = expiryDate;
        this.priority = priority;
        this.keywords = keywords;
        this.location = location;
        this.enabled = enabled;
        this.size = size;
        this.videoOptions = videoOptions;
        this.testMode = testMode;
        // Both collections are always created, and they stay empty when list is null.
        this.rawKeywords = new ArrayList<String>();
        this.customFlags = new HashMap<String, Boolean>();
        if (list != null)
        {
            for (final String next : list)
            {
                // Entries without the prefix are kept as they are, in list order.
                if (!next.startsWith("custom:"))
                {
                    rawKeywords.add(next);
                }
                else
                {
                    // The limit of 3 keeps later colons in the value part: "custom:autoplay:true"
                    // becomes key autoplay with value true, while "custom:a:b:c" gives the value
                    // "b:c", which is then dropped.
                    final String[] split = next.split(":", 3);
                    // An entry such as "custom:flag" splits into only 2 parts and is skipped.
                    if (split.length != 3)
                    {
                        continue;
                    }
                    if ("true".equals(split[2]))
                    {
                        customFlags.put(split[1], true);
                    }
                    else
                    {
                        // Only the exact strings "true" and "false" are accepted, so "TRUE" or "1"
                        // is skipped; a repeated key keeps the value of its last accepted entry.
                        if (!"false".equals(split[2]))
                        {
                            continue;
                        }
                        customFlags.put(split[1], false);
                    }
                }
            }
        }
    }

    @Override
    @Deprecated
    public final int getPriority()
    {
        return priority;
    }

    @Override
    @Deprecated
    public final boolean isTestMode()
    {
        return testMode;
    }

    @Override
    public final boolean isEnabled()
    {
        return enabled;
    }

    @Override
    @Deprecated
    public final Date getExpiryDate()
    {
        return expiryDate;
    }

    @Override
    public final Set<String> getKeywords()
    {
        return keywords;
    }

    @Override
    public final int getSize()
    {
        return size;
    }

    @Override
    public final Location getLocation()
    {
        return location;
    }
}
