// Stand-in for the AppsFlyer SDK's event names.
package com.appsflyer;

public interface AFInAppEventType {
    String COMPLETE_REGISTRATION = "af_complete_registration";
    String PURCHASE = "af_purchase";
}
