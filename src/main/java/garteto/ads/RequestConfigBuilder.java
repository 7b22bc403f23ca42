package garteto.ads;

import android.location.Location;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The values of an ad request while it is being put together; RequestConfig takes a snapshot of
 * them. Gender and request agent start unset (-1); collections start empty.
 */
public final class RequestConfigBuilder {
    public Date birthday;
    public String contentUrl;
    public final List<String> keywords = new ArrayList<>();
    public int gender = -1;
    public final Set<String> testDevices = new HashSet<>();
    public Location location;
    public boolean testMode;
    public final Bundle customExtras = new Bundle();
    public final Map<Class<? extends Object>, Object> customTargeting = new HashMap<>();
    public String publisherProvidedId;
    public String appId;
    public int requestAgent = -1;
    public final Set<String> blockedCategories = new HashSet<>();
    public final Bundle mediationExtras = new Bundle();
    public final Set<String> contentTypes = new HashSet<>();
    public boolean manualImpressionsEnabled;
    public int versionNumber;
    public String customData;
}
