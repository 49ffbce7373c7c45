package com.prinorio;

import com.prinorio.util.CommonUtils;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.prinorio.utill.GCMServerUtilities;
import com.prinorio.utill.Utills;

/**
 * Re-registers the device with the app server each time Firebase reports a new instance ID token.
 */
public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {
    private static final String TAG = "MyFirebaseIIDService";
	private SharedPreferences pref;

    /**
     * Called if InstanceID token is updated. Note that this is called when the InstanceID token
     * is initially generated so this is where the token is retrieved.
     */
    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d(TAG, "Refreshed token received");

        // Send the Instance ID token to the app server.
        sendRegistrationToServer(refreshedToken);
    }

    /**
     * Registers the token together with device, language and user information on the server.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(String token) {
    	pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
    	// Without a stored login type, "S" is used as the prefix.
    	String login_type = pref.getString("login_type", "S");
    	// A non-empty user key is sent prefixed with the login type, so type "S" and key "123"
    	// give "S123". An empty key is sent as "".
    	String user_key = pref.getString("user_key", "");
    	
		//로컬 언어/국가 설정에 맞는 자동 언어/국가 코드 구하기 시작=================================================
        String lang = pref.getString("local_language", getResources().getConfiguration().locale.getLanguage());
        String country = pref.getString("local_country", getResources().getConfiguration().locale.getCountry());
        // Stored language and country preferences win over the device locale, as in the live-score
        // list.
        String nation_code = CommonUtils.getAPILanguageCode(lang,country);
        //로컬 언어/국가 설정에 맞는 자동 언어/국가 코드 구하기 끝=================================================
        
    	if(!user_key.equals(""))
    		user_key = login_type + user_key;
    	
    	// The token is sent with the device id, the API language code and the possibly empty user
    	// key.
    	String device_id = Utills.getDevIdFromMD5(getApplicationContext());
		
		//--------------------서버 토큰 서버에 등록하기 시작-----------------------
		GCMServerUtilities.register(getApplicationContext(), token,device_id,nation_code,user_key);
		//--------------------서버 토큰 서버에 등록하기 끝------------------------
    }
}
