/*
 * Declares measurement operations behind one interface: logging events, setting and reading user
 * properties and default event parameters, and reading the app name, app and instance identifiers,
 * and screen name. It also covers listing conditional properties, registering an event listener
 * and ending a session.
 */
package garteto.measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementApi
{
    String getAppGmpID();
    
    long getNewObjectId();
    
    String getCurrentScreenName();
    
    String getAppName();
    
    /**
     * Note the parameter order: event name comes before origin here, unlike logEvent and
     * logEventWithOrigin.
     */
    List<Bundle> getConditionalProperties(String eventName, String eventOrigin);
    
    void logEventWithOrigin(String origin, String eventName, Bundle eventParams);
    
    void registerEventListener(EventListener eventListener);
    
    void logEvent(String origin, String eventName, Bundle eventParams);
    
    int getMaxUserProperties(String origin);
    
    void setDefaultEventParameters(Bundle bundle);
    
    void setUserProperty(String eventOrigin, String eventName, Object eventValue);
    
    Map<String, Object> getUserProperties(String origin, String name, boolean includeInternal);
    
    void setUserId(String userId);
    
    void endSession(String endSession);
    
    String getAppInstanceId();
}
