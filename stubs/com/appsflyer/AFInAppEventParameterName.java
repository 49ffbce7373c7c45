// Stand-in for the AppsFlyer SDK's event parameter names.
package com.appsflyer;

public interface AFInAppEventParameterName {
    String CONTENT_TYPE = "af_content_type";
    String CONTENT_ID = "af_content_id";
    String QUANTITY = "af_quantity";
    String REVENUE = "af_revenue";
    String CURRENCY = "af_currency";
    String REGSITRATION_METHOD = "af_registration_method";
    String REGISTRATION_METHOD = "af_registration_method";
}
