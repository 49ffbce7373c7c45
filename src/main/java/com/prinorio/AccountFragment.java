/*
 * Hosts a WebView account page and connects its login, logout and photo actions to native code.
 * shouldOverrideUrlLoading catches chosen URL prefixes and starts Google+ sign-in, a Facebook
 * session or an image picker. onPageFinished then reacts to login-result and logout pages, using
 * the str_code/str_message fields and the shared preferences that the page writes through the
 * JavaScript bridge. Google and Facebook sign-ins both end in UserInfoAyncTask, which sends the
 * social id and nickname to the server, stores the returned profile in preferences and reloads the
 * main page. Cropped images come back through onActivityResult and are uploaded by
 * ImageWorkAsyncTask, which parses an XML reply.
 */
package com.prinorio;

import com.prinorio.util.CommonUtils;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionLoginBehavior;
import com.facebook.SessionState;
import com.facebook.model.GraphUser;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.plus.Plus;
import com.google.android.gms.plus.model.people.Person;
import com.prinorio.utill.MomentUtil;
import com.prinorio.utill.PictureGet;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class AccountFragment extends Fragment implements
			GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener{
	
	
	/**
	 * The only page surface. Every reload after login, logout or upload goes through loadUrl on
	 * this view.
	 */
	private WebView mWebview;
	/**
	 * Shown when a page starts loading and while UserInfoAyncTask runs. Hidden when a page
	 * finishes and when that task ends or is cancelled.
	 */
	private ProgressBar indicator;
	
	
	private ImageView BtnSlide;
	
	/**
	 * Comes from CommonUtils.getSSAID and is sent as device_id in every main-page and social-login
	 * URL.
	 */
	private String device_id;
	/**
	 * Derived from the stored or device language and country. Recomputed after a social login
	 * succeeds.
	 */
	private String nation_code;
	/**
	 * login_type is put directly in front of user_key in main-page URLs. For example, type "S" and
	 * key "123" give user_key=S123.
	 */
	private String login_type;
	private String user_key;
	
	/**
	 * Default shared preferences holding user_key, login_type, id, nick and photo. The JS bridge
	 * and UserInfoAyncTask write these keys, and the failure and logout branches set all five to
	 * "".
	 */
	private SharedPreferences prfs;
	
	/*카메라 및 이미지 작업*/
	private Uri mImageCaptureUri;
	/**
	 * Replaced each time getDialogView builds the upload spinner. ImageWorkAsyncTask.onPostExecute
	 * dismisses whichever instance is current.
	 */
	private ProgressDialog mProgressDialog;
	private Dialog mDialog;
	
	/**
	 * Ids passed to getDialogView to pick the spinner or the upload-error dialog.
	 */
	private final int DIALOG_DOWNLOAD_PROGRESS = 0;
	private final int DIALOG_IMAGE_UPLOAD_ERR = 1;
	/**
	 * A single holder that parsingXml overwrites on each parse. It is not reset between uploads.
	 */
	private ImageUploadResult imageuploadresult;
	
	/**
	 * Created up front so the cancel in the upload branch always has an instance. A new task is
	 * made per upload because an AsyncTask can execute only once.
	 */
	private ImageWorkAsyncTask imagewarkasync = new ImageWorkAsyncTask();
	/**
	 * Set by LoginResult from page JavaScript and read in onPageFinished, where "00" selects the
	 * success branch. Only the failure branch resets the two fields to "".
	 */
	private String str_code = "";
	private String str_message = "";
	
	/**
	 * Holds the latest social-login lookup. Each new Facebook or Google sign-in cancels the
	 * previous one before starting another.
	 */
	private UserInfoAyncTask userInfoTask;
	
	
	// Request code to use when launching the resolution activity
	    private static final int REQUEST_CODE_SIGN_IN = 1;
	    /**
	     * Both codes are handled the same way at the top of onActivityResult.
	     */
	    private static final int REQUEST_CODE_GET_GOOGLE_PLAY_SERVICES = 2;

	    // Google+
	    private GoogleApiClient mGoogleApiClient;
	    // True while a sign-in resolution intent is in progress
	    private boolean mIntentInProgress;

	    /**
	     * Set when the user asks for Google login. While true, each onConnectionFailed starts the
	     * resolution again. It is cleared on connect or when the user backs out.
	     */
	    private boolean mSignInClicked;

	    /**
	     * The latest failure reported by the Google client. resolveSignInError starts its
	     * resolution.
	     */
	    private ConnectionResult mConnectionResult;
	    
	    
	    /** 페이스북 **/
	    private static final List<String> PERMISSIONS = Arrays.asList("public_profile");
	
	
	/**
	 * The bundle must contain a "category" string. onActivityCreated calls equals on it, so a
	 * bundle without that key throws NullPointerException.
	 */
	public static AccountFragment newInstance(Bundle bundle) {
		AccountFragment f = new AccountFragment();
		f.setArguments(bundle);
		return f;
	}



	/**
	 * Only inflates the layout and finds the views. All WebView setup happens in
	 * onActivityCreated, which runs after this, so mWebview is already set there.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {


		View view = inflater.inflate(R.layout.account_fragment, container, false);
		
		indicator = (ProgressBar) view.findViewById(R.id.progress_bar);
		
		mWebview = (WebView) view.findViewById(R.id.login_web);
		

		return view;
	}
	
	
	
	
	/**
	 * Builds the Google client, configures the WebView and its callbacks, then loads the main page
	 * for the stored user, or anonymously when no user_key is stored.
	 */
	@Override
	public void onActivityCreated(Bundle saveInstanceState) 
	{
		super.onActivityCreated(saveInstanceState);
		
		if(getArguments() != null)
		{
			// A non-null arguments bundle without "category" throws here. "sub" hides the parent
			// of BtnSlide when that view exists.
			if (getArguments().getString("category").equals("sub"))
			{
				if (BtnSlide != null)
					((RelativeLayout) BtnSlide.getParent()).setVisibility(View.GONE);
			}
		}
		
		
		// Create the Google API Client with access to Plus
        mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                .addApi(Plus.API, Plus.PlusOptions.builder()
                        .addActivityTypes(MomentUtil.ACTIONS).build())
                .addScope(Plus.SCOPE_PLUS_LOGIN)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).build();
		
		prfs = PreferenceManager.getDefaultSharedPreferences(getActivity());
		
		imageuploadresult = new ImageUploadResult();
		
		device_id = CommonUtils.INSTANCE.getSSAID(getActivity());
		
		// Wipes earlier history and cache so back navigation and cached responses from an earlier
		// session don't reappear. LOAD_NO_CACHE keeps later loads off the cache as well.
		mWebview.clearHistory();
		mWebview.clearCache(true);
		mWebview.clearView();
		
		mWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		mWebview.getSettings().setJavaScriptEnabled(true);
		mWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		// Returning true consumes the long press, so the WebView's default long-press handling
		// does not run.
		mWebview.setOnLongClickListener(new View.OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View v) {
				
				return true;
			}
		});
		mWebview.setBackgroundColor(Color.WHITE);
		
		
		// Exposes MyJavaScriptInterface to page scripts under the name "android". The page reports
		// login results through android.LoginResult.
		mWebview.addJavascriptInterface(new MyJavaScriptInterface(), "android");
		
		// Turns JavaScript alert and confirm into native dialogs. Each dialog is non-cancelable,
		// so the JsResult always gets confirm or cancel and the page script is not left waiting.
		mWebview.setWebChromeClient(new WebChromeClient() {
			public boolean onJsAlert(WebView view, String url, String message,final JsResult result)
			{
				new AlertDialog.Builder(getActivity())
				.setTitle(getResources().getString(R.string.app_name))
				.setMessage(message)
				.setPositiveButton(android.R.string.ok,
						new AlertDialog.OnClickListener() {
							public void onClick(DialogInterface dialog,
								int which) {
								result.confirm();
							}
						}).setCancelable(
								false).create().show();
				
				return true;
			};
			
			public boolean onJsConfirm(WebView view, String url, String message,final JsResult result) 
			{
				new AlertDialog.Builder(getActivity())
				.setTitle(getResources().getString(R.string.app_name))
				.setMessage(message)
				.setPositiveButton(android.R.string.ok,
					new AlertDialog.OnClickListener() {
						public void onClick(DialogInterface dialog, 
							int which) {
							result.confirm();
						}
				})
				.setNegativeButton(android.R.string.cancel,
						new AlertDialog.OnClickListener() {
							public void onClick(DialogInterface dialog, 
							int which) {
								result.cancel();
							}
					}).setCancelable(false).create().show();

				return true;
			};
		});
		
		mWebview.setWebViewClient(new WebViewClient() {
			
			// The URL is lowercased before the prefix checks, so matching ignores case. The three
			// matched prefixes return true, which stops the WebView from navigating and runs
			// native code instead. Any other URL falls through to the default handling.
			@Override   
			public boolean shouldOverrideUrlLoading(WebView view, String url)   
			{   
				
				boolean isOverride = true;
				
				if(url != null && url.toLowerCase().startsWith("http://www.sportsline.example/query/app/scorecenter_google_login.php"))
				{
					googleLogin();
				}				
				else if(url != null && (url.toLowerCase().startsWith("http://live.sportsline.example/app/login/facebook_login.php") ||
						url.toLowerCase().startsWith("https://live.sportsline.example/app/login/facebook_login.php")))
				{
					ensureOpenSession();
				}
				else if(url != null && url.toLowerCase().startsWith("sc://photo"))
				{
					showDiaLogImageSelecting();
				}
				else
				{
					isOverride = super.shouldOverrideUrlLoading(view, url);
				}
				
				return isOverride;   
			} 
			
			// Shows the loading indicator. Every finished page hides it again in onPageFinished.
			public void onPageStarted(WebView view, String url,	android.graphics.Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				
				indicator.setVisibility(View.VISIBLE);
				
			};
			
			

			// Chooses an action by the lowercased URL prefix of the finished page. For the two
			// login-result pages, the decision uses whatever str_code holds at that moment. If
			// LoginResult was never called it still has its earlier value, initially "", which
			// takes the failure branch.
			public void onPageFinished(WebView view, String url) {
				
				
				if(url != null && (url.toLowerCase().startsWith("http://live.sportsline.example/app/query/login_run_global.php") ||
						url.toLowerCase().startsWith("https://live.sportsline.example/app/query/login_run_global.php")))
				{
					
					// Reads back the values LoginResult committed. Its commit is synchronous, so
					// they are already stored when this runs.
					user_key = prfs.getString("user_key","");
					login_type = prfs.getString("login_type","");
					String web_url = "";
					
					if(str_code.equals("00"))
					{
						// A "00" code with an empty stored key still loads the anonymous main
						// page.
						if(user_key.equals(""))
						{
							web_url = "https://live.sportsline.example/app/main_global.php?user_key=&device_id="+device_id+"&nation_code="+nation_code;
						}
						else
						{
							web_url = "https://live.sportsline.example/app/main_global.php?user_key="+login_type+user_key+"&device_id="+device_id+"&nation_code="+nation_code;
						}
						mWebview.loadUrl(web_url);
					}
					else
					{
						// On a failed login, removes every stored profile key and shows the server
						// message. It then clears the code and message so a later page doesn't
						// reuse them, and returns to the anonymous main page.
						SharedPreferences.Editor prf_edit = prfs.edit();
						prf_edit.putString("user_key", "");
						prf_edit.putString("login_type", "");
						prf_edit.putString("id", "");
						prf_edit.putString("nick", "");
						prf_edit.putString("photo", "");
						prf_edit.commit();
						
						Toast.makeText(getActivity(), str_message, Toast.LENGTH_LONG).show();
						str_message = "";
						str_code = "";
						
						web_url = "https://live.sportsline.example/app/main_global.php?user_key=&device_id="+device_id+"&nation_code="+nation_code;
						mWebview.loadUrl(web_url);
					}
				}
				else if(url != null && (
						url.toLowerCase().startsWith("http://www.sportsline.example/query/app/scorecenter_login.php") ||
						url.toLowerCase().startsWith("https://www.sportsline.example/query/app/scorecenter_login.php")))
				{

					// Same handling as the first login-result page, for the second login-result
					// prefix.
					user_key = prfs.getString("user_key","");
					login_type = prfs.getString("login_type","");
					String web_url = "";
					
					if(str_code.equals("00"))
					{
						if(user_key.equals(""))
						{
							web_url = "https://live.sportsline.example/app/main_global.php?user_key=&device_id="+device_id+"&nation_code="+nation_code;
						}
						else
						{
							web_url = "https://live.sportsline.example/app/main_global.php?user_key="+login_type+user_key+"&device_id="+device_id+"&nation_code="+nation_code;
						}
						mWebview.loadUrl(web_url);
					}
					else
					{
						SharedPreferences.Editor prf_edit = prfs.edit();
						prf_edit.putString("user_key", "");
						prf_edit.putString("login_type", "");
						prf_edit.putString("id", "");
						prf_edit.putString("nick", "");
						prf_edit.putString("photo", "");
						prf_edit.commit();
						
						Toast.makeText(getActivity(), str_message, Toast.LENGTH_LONG).show();
						str_message = "";
						str_code = "";
						
						web_url = "https://live.sportsline.example/app/main_global.php?user_key=&device_id="+device_id+"&nation_code="+nation_code;
						mWebview.loadUrl(web_url);
					}
				}
				else if(url != null && url.toLowerCase().startsWith("sc://logout"))
				{
					SharedPreferences.Editor prf_edit = prfs.edit();
					prf_edit.putString("user_key", "");
					prf_edit.putString("login_type", "");
					prf_edit.putString("id", "");
					prf_edit.putString("nick", "");
					prf_edit.putString("photo", "");
					prf_edit.commit();

					
						// closeAndClearTokenInformation drops the cached Facebook token. Clearing
						// the active session makes a later ensureOpenSession take the
						// openActiveSession path.
						Session session = Session.getActiveSession();
						if (session != null)
						{
							session.closeAndClearTokenInformation();
						}
						
						Session.setActiveSession(null);
					
					
					// revokeAccessAndDisconnect runs asynchronously. Its callback reconnects
					// whatever the status, so the client is ready for a later sign-in.
					if(mGoogleApiClient.isConnected())
					{
						Plus.AccountApi.revokeAccessAndDisconnect(mGoogleApiClient).setResultCallback(new ResultCallback<Status>() {

							@Override
							public void onResult(Status status) { 
								
								status.isSuccess();
								
								mGoogleApiClient.reconnect();
							}
						});
					}
					
					// Runs only if the client still reports connected at this point.
					// clearDefaultAccount makes the next sign-in ask for an account again.
					if(mGoogleApiClient.isConnected())
					{
						Plus.AccountApi.clearDefaultAccount(mGoogleApiClient);
						mGoogleApiClient.reconnect();
					}
					
				}
				else if(url != null && (url.toLowerCase().startsWith("http://live.sportsline.example/app/login/logout.php") ||
						url.toLowerCase().startsWith("https://live.sportsline.example/app/login/logout.php")))
				{
					// Server logout page: the same clearing and sign-out as the link logout, then
					// the anonymous main page is loaded.
					SharedPreferences.Editor prf_edit = prfs.edit();
					prf_edit.putString("user_key", "");
					prf_edit.putString("login_type", "");
					prf_edit.putString("id", "");
					prf_edit.putString("nick", "");
					prf_edit.putString("photo", "");
					prf_edit.commit();
					
					
					Session session = Session.getActiveSession();
					if (session != null)
					{
						session.closeAndClearTokenInformation();
					}
					
					Session.setActiveSession(null);
					
					
					if(mGoogleApiClient.isConnected())
					{
						Plus.AccountApi.revokeAccessAndDisconnect(mGoogleApiClient).setResultCallback(new ResultCallback<Status>() {

							@Override
							public void onResult(Status status) { 
								
								status.isSuccess();
								
								mGoogleApiClient.reconnect();
							}
						});
					}
					
					if(mGoogleApiClient.isConnected())
					{
						Plus.AccountApi.clearDefaultAccount(mGoogleApiClient);
						mGoogleApiClient.reconnect();
					}
					
					String web_url;
					
					web_url = "https://live.sportsline.example/app/main_global.php?user_key=&device_id="+device_id+"&nation_code="+nation_code;
					mWebview.loadUrl(web_url);
					
				}
				else
				{
					super.onPageFinished(view, url);
				}
				
				// Runs after every branch, including those that start a new load. That new load's
				// onPageStarted shows the indicator again.
				indicator.setVisibility(View.GONE);
			}
			
			// Instead of showing an error page, the WebView steps back one entry. Because history
			// was cleared at setup, an error on the first page has nothing to go back to.
			@Override
			public void onReceivedError(WebView view, int errorCode,String description, String failingUrl) { 
				
				mWebview.goBack();
				
			}
			
		});
		
		
		// "S" is used only when no login_type has been stored. With an empty user_key the type is
		// not put in the URL at all.
		login_type = prfs.getString("login_type","S");
		user_key = prfs.getString("user_key","");
		
		// Stored language and country override the device locale.
		String lang = prfs.getString("local_language", getResources().getConfiguration().locale.getLanguage());
		String country = prfs.getString("local_country", getResources().getConfiguration().locale.getCountry());
		
		nation_code = CommonUtils.getAPILanguageCode(lang, country);
		
		String web_url;
		if(user_key.equals(""))
		{
			web_url = "https://live.sportsline.example/app/main_global.php?user_key=&device_id="+device_id+"&nation_code="+nation_code;
		}
		else
		{
			web_url = "https://live.sportsline.example/app/main_global.php?user_key="+login_type+user_key+"&device_id="+device_id+"&nation_code="+nation_code;
		}
		
		mWebview.loadUrl(web_url);


	}
	
	/**
	 * An active session that is neither opened nor closed is opened for reading, with single
	 * sign-on and a fallback login UI. In every other case, including no session, an opened one or
	 * a closed one, openActiveSession runs with public_profile and may show login UI. Both paths
	 * report to onSessionStateChanged.
	 */
	private void ensureOpenSession() {
	    Session session = Session.getActiveSession();
	    
	    if (session != null && !session.isOpened() && !session.isClosed())
	    {
	    	Session.OpenRequest request = new Session.OpenRequest(getActivity());
        	request.setLoginBehavior(SessionLoginBehavior.SSO_WITH_FALLBACK);
        	request.setCallback(new Session.StatusCallback() {
	            @Override
	            public void call(Session session, SessionState state, Exception exception) {
	                onSessionStateChanged(session, state, exception);
	            }
	        });
	    	session.openForRead(request);
	    }
	   else
	   {
		   Session.openActiveSession(getActivity(), true, PERMISSIONS, new Session.StatusCallback() {

	        @Override
	        public void call(Session session, SessionState state, Exception exception) {
	            onSessionStateChanged(session, state, exception);
	        }
	    });
	   }
	}
	
	/**
	 * Only opened states do anything. A Graph "me" request runs asynchronously, and its callback
	 * ignores responses whose request belongs to a different session, or that bring no user. It
	 * then starts the server login lookup.
	 */
	private void onSessionStateChanged(final Session session, SessionState state, Exception exception){

	    if (state.isOpened())
	    {
	        Request request = Request.newMeRequest(session, new Request.GraphUserCallback() {
	            @Override
	            public void onCompleted(GraphUser user, Response response) {
	                if (response.getRequest().getSession() == session && user != null) {
	                	
	                	if(userInfoTask != null)
	    				{
	    					userInfoTask.cancel(true);
	    				}
	                	
	                	String param_nick="";
						try {
							// If encoding fails, nick stays "" and the request still goes out.
							param_nick = URLEncoder.encode(user.getName(), "UTF-8");
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}
						
	                	String s ="https://www.sportsline.example/query/app/scorecenter_login_facebook.php?id="+user.getId()+"&device_id="+device_id+"&nick="+param_nick;
	                	
						userInfoTask = new UserInfoAyncTask();
						userInfoTask.execute(s);
	                }
	            }
	        });
	        request.executeAsync();
	    }

	}
	
	
	
	/**
	 * Puts the number into both the serial and find_serial fields of the current page. Each is a
	 * separate javascript: load, so one failing to find its field does not stop the other.
	 */
	public void reCeiveSms(String confirmNumber)
	{
		mWebview.loadUrl("javascript:document.getElementById('serial').value = '"+confirmNumber+"';");
		mWebview.loadUrl("javascript:document.getElementById('find_serial').value = '"+confirmNumber+"';");
	}
	
	
	

	public void onPause() {
		super.onPause();

	}
	
	/**
	 * Offers camera, album or cancel. Each button dismisses the dialog before acting, and the
	 * picked image comes back through onActivityResult.
	 */
	protected void showDiaLogImageSelecting() 
	{
		DialogInterface.OnClickListener cameraListener = new DialogInterface.OnClickListener() {
	        @Override
	        public void onClick(DialogInterface dialog, int which) {
	            dialog.dismiss();
	            doTakePhotoAction();
	        }
	    };

	    DialogInterface.OnClickListener albumListener = new DialogInterface.OnClickListener() {
	        @Override
	        public void onClick(DialogInterface dialog, int which) {
	            dialog.dismiss();
	            doTakeAlbumAction();
	        }
	    };

	    DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
	        @Override
	        public void onClick(DialogInterface dialog, int which) {
	            dialog.dismiss();
	        }
	    };

	    new AlertDialog.Builder(getActivity())
	        .setTitle("이미지 선택")
	        .setPositiveButton("사진찍기", cameraListener)
	        .setNeutralButton("앨범선택", albumListener)
	        .setNegativeButton("취소", cancelListener)
	        .show();
	}
	
	private void doTakePhotoAction() // 카메라 촬영 후 이미지 가져오기
	{
		PictureGet.getPhotoFromCamera(getActivity(),null);
	}
	
	private void doTakeAlbumAction() // 앨범에서 이미지 가져오기
	{
		PictureGet.getPhotoFromGallery(getActivity());
	}

	/**
	 * Google sign-in codes are handled first. They always clear mIntentInProgress, reconnect only
	 * if the client is idle, and on a non-OK result reset mSignInClicked so later failures don't
	 * reopen the resolution.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		
		//google login
		if (requestCode == REQUEST_CODE_SIGN_IN ||
	            requestCode == REQUEST_CODE_GET_GOOGLE_PLAY_SERVICES) {
	            mIntentInProgress = false;
	            if (resultCode == Activity.RESULT_OK) 
	            {
	            	if (!mGoogleApiClient.isConnected() && !mGoogleApiClient.isConnecting())
	            	{
	            		mGoogleApiClient.connect();
	            	}
	            	
	            } else {
	                mSignInClicked = false;
	            }
	    }
		
		// Every non-OK result ends here, so neither the Facebook session, the image steps nor
		// super sees it.
		if (resultCode != Activity.RESULT_OK) return;
		
		if (Session.getActiveSession() != null)
		{
			// Each OK result goes to the Facebook session whenever one is active, whatever the
			// request code.
			Session.getActiveSession().onActivityResult(getActivity(), requestCode, resultCode, intent);
		}
		
		
		
		switch(requestCode)
		{
		// Crops the chosen image to 160x160 into the temporary crop location. A missing intent or
		// data skips the crop.
		case 16: // 가져온 이미지 크롭하기
		{
			if(intent != null && intent.getData() != null){
				//copy된 이미지 받아옴.
				mImageCaptureUri = intent.getData();
				
				
				PictureGet.getCropImage(getActivity(), mImageCaptureUri, PictureGet.getTempCropUri(getActivity()),true, 160, 160);
			}
			
		}
		break;
		
		// Same crop as the case above, for the other image source code.
		case 17: // 가져온 이미지 크롭하기
		{
			if(intent != null && intent.getData() != null){
				mImageCaptureUri = intent.getData();
				
				PictureGet.getCropImage(getActivity(), mImageCaptureUri, PictureGet.getTempCropUri(getActivity()),true, 160, 160);
			}
		}
		break;
		
		// Cancels any running upload and starts a fresh one with the file path of the temporary
		// cropped image.
		case 18: //crop 완료된 사진 upload
		{
			if(imagewarkasync != null)
			{
				imagewarkasync.cancel(true);
			}
			imagewarkasync = new ImageWorkAsyncTask();
			
			imagewarkasync.execute(PictureGet.getTempCropUri(getActivity()).getPath());   
		}
		break;
		}
		
		super.onActivityResult(requestCode, resultCode, intent);
	}
	
	//다이어로그 생성
	public Dialog getDialogView(int id) {
		Dialog dialog = null;
		switch (id) {
	        case DIALOG_DOWNLOAD_PROGRESS: //파일 업로드시 다이어로그
	        	dialog = mProgressDialog = new ProgressDialog(getActivity());
	            mProgressDialog.setMessage("이미지 업로드 중.");
	            mProgressDialog.setCancelable(false);
	            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	            // The later setCancelable(true) overrides the earlier false, so the user can back
	            // out of the spinner.
	            mProgressDialog.setCancelable(true);
	            
	            dialog = mProgressDialog;
	        break;
	        
	        case DIALOG_IMAGE_UPLOAD_ERR: // 이미지 업로드 오류
	            dialog = mDialog = new AlertDialog.Builder(getActivity())
	            .setTitle("오류")
	            .setMessage("이미지 업로드에 실패하였습니다.")
	            .setPositiveButton("확인", new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog, int whichButton) {dialog.dismiss();}}).create();
	        break;
	        
	        default:
	        	dialog = mDialog;
	        break;
		}
		
		return dialog;
	}
	
	/**
	 * Returns false for null or empty input and for XML that fails to parse. For each response
	 * element it stores the first child text of result, code and message, or "" when there is
	 * none. A later response element overwrites an earlier one. Success means result, trimmed and
	 * lowercased, equals "success", so " Success " passes.
	 */
	private boolean parsingXml(String parsedxml)
	{
		boolean issuccess = false;
		
		if( (parsedxml != null) && (parsedxml.length() != 0) )
		{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// 외부 엔티티 및 DTD 처리 차단
			try
			{
				// Rejects documents with a DOCTYPE when the parser supports this feature. A parser
				// that throws ParserConfigurationException keeps its default settings.
				factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			}
			catch(ParserConfigurationException e)
			{
				// 지원하지 않는 파서는 기본 설정 사용
			}
			factory.setExpandEntityReferences(false);
			Document xmldoc; 
			
			try
			{
				DocumentBuilder db = factory.newDocumentBuilder(); 
				xmldoc = db.parse(new org.xml.sax.InputSource(new StringReader(parsedxml)));
			}
			catch(Exception e)
			{
				return issuccess;
			}
			
			if(xmldoc != null)
			{
				NodeList nodeList =  xmldoc.getElementsByTagName("response");
				
				for(int i=0;i<nodeList.getLength();i++)
				{
					Node fstNode = nodeList.item(i);
					if(fstNode.getNodeType() == Node.ELEMENT_NODE)
					{
						Element  fstElement = (Element)fstNode;
						// A response element without result, code or message makes the cast null
						// and throws. This is outside the try, so the exception reaches the
						// caller's catch and the upload counts as failed.
						Element  fstNmElemnt = (Element)fstElement.getElementsByTagName("result").item(0);
						NodeList fstNm = fstNmElemnt.getChildNodes();
						if(fstNm.item(0) != null)
							imageuploadresult.result=(fstNm.item(0)).getNodeValue();
						else
							imageuploadresult.result="";
						
						Element fstNmElemnt1 = (Element)fstElement.getElementsByTagName("code").item(0);
						fstNm = fstNmElemnt1.getChildNodes();
						if(fstNm.item(0) != null)
							imageuploadresult.code=(fstNm.item(0)).getNodeValue();
						else
							imageuploadresult.code="";
						
						Element  fstNmElemnt2 = (Element)fstElement.getElementsByTagName("message").item(0);
						fstNm = fstNmElemnt2.getChildNodes();
						if(fstNm.item(0) != null)
							imageuploadresult.message=(fstNm.item(0)).getNodeValue();
						else
							imageuploadresult.message="";
					}
				}
				
				// With no response element, result keeps its previous value. Before any parse that
				// value is null, so trim throws.
				issuccess = imageuploadresult.result.trim().toLowerCase().equals("success") ? true:false;
			}
		}
		
		return issuccess;
	}
	
	
	/**
	 * Plain holder for the three text values of the last parsed response element.
	 */
	class ImageUploadResult
	{
		String result;  //response 구간에 있는 값들 저장
		String code;
		String message;
	}
	
	/**
	 * Uploads one image file as multipart form data with the user key. Returns 1 when the XML
	 * reply reports success and -1 in every other case.
	 */
	class ImageWorkAsyncTask extends AsyncTask<String, Integer, Integer>{

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			
			// Creates and shows the spinner on the UI thread. It is stored in mProgressDialog for
			// dismissal in onPostExecute.
			getDialogView(DIALOG_DOWNLOAD_PROGRESS).show();

		}

		@Override
		protected Integer doInBackground(String... params) {
			
			int returnvalue= -1;
			
			// Exactly one argument, the file path, is required. Anything else fails at once.
			if(params.length != 1)
			{
				return returnvalue;
			}
			String lineEnd = "\r\n";
			String twoHyphens = "--";
			String boundary =  "*****";
		    String imagefilepath = params[0];

		    FileInputStream fileInputStream = null;
			DataOutputStream outputStream = null;
			HttpURLConnection conn = null;
			
			try
		    {
				fileInputStream = new FileInputStream(imagefilepath);
				
				URL url = new URL("https://live.sportsline.example/app/mypage/photo_update_run_global.php");
				conn = (HttpURLConnection)url.openConnection();
				conn.setDoInput(true); 
				conn.setDoOutput(true); 
				conn.setUseCaches(false); 
				conn.setRequestMethod("POST"); 
				conn.setRequestProperty("Connection","Keep-Alive"); 
				conn.setRequestProperty("Content-Type","multipart/form-data;boundary="+boundary);
				
				
				outputStream = new DataOutputStream(conn.getOutputStream());
				// First part: a boundary line, a header, a blank line, then the user_key value.
				// writeBytes sends only the low 8 bits of each char.
				outputStream.writeBytes(twoHyphens + boundary+lineEnd);
				outputStream.writeBytes("Content-Disposition: form-data; name=\"" +"user_key" + "\""+lineEnd);
				outputStream.writeBytes(lineEnd + user_key);
				outputStream.writeBytes(lineEnd);
				
				//upload part
				outputStream.writeBytes(twoHyphens + boundary+lineEnd);
				// The file part's name is a timestamp plus ".jpg", built fresh for each upload.
				outputStream.writeBytes("Content-Disposition: form-data; name=\"" +"photo"+ "\";" + "filename=\""+String.valueOf(new SimpleDateFormat("yyyyMMddhhmmss").format(new Date()))+".jpg" + "\""+lineEnd);
				outputStream.writeBytes(lineEnd);
				// The buffer size is min(available, 1024) and the loop stops when read returns 0
				// or less. For a 2500-byte file the reads are 1024, 1024 and 452 bytes. Then
				// available is 0, the buffer size becomes 0, read returns 0 and the loop stops.
				int bytesAvailable = fileInputStream.available();
			    mProgressDialog.setMax(bytesAvailable);
			    int maxBufferSize = 1024;
			    int bufferSize = Math.min(bytesAvailable,maxBufferSize);
			    byte[] buffer = new byte[bufferSize];
			    
			    int bytesRead = fileInputStream.read(buffer,0,bufferSize);
			    while (bytesRead > 0) {
			        outputStream.write(buffer, 0,bytesRead);
			     
			        bytesAvailable = fileInputStream.available();
			        bufferSize = Math.min(bytesAvailable,maxBufferSize);
			        bytesRead = fileInputStream.read(buffer,0,bufferSize);
			     
			        
			    }
			    
			    outputStream.writeBytes(lineEnd);
				//끝(upload part)
				
			    outputStream.writeBytes(twoHyphens + boundary + twoHyphens +lineEnd);
				
			    outputStream.flush();
				
				// Reading the response completes the request. The body is decoded as UTF-8 and
				// collected whole before parsing.
				InputStream is = conn.getInputStream(); 
				BufferedReader reader = new BufferedReader(new InputStreamReader(is , "UTF-8"));
				StringWriter sw = new StringWriter();
				char[] buffer2 = new char[1024];
				int n;
				while ((n = reader.read(buffer2)) != -1) {
					sw.write(buffer2, 0, n);
				}
				
				if( parsingXml(sw.toString() ) )
				{
					returnvalue = 1;
				}
		    }
		    catch(Exception e){
		    	e.printStackTrace();
		    	returnvalue = -1;
		    }
			finally{
				// deleteTempFile runs only if closing the file input does not throw. The stream
				// close and disconnect are guarded separately so each one runs.
				try {
					if (fileInputStream != null) {
						fileInputStream.close();
					}
					PictureGet.deleteTempFile(getActivity());
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				try {
					if (outputStream != null) {
						outputStream.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				if (conn != null) {
					conn.disconnect();
				}
			}
			
			return returnvalue;
		}
		
		
		@Override
		protected void onCancelled()
		{
			super.onCancelled();
		}
		
		@Override
		protected void onProgressUpdate(Integer... values)
		{	
			super.onProgressUpdate(values);
		}
		@Override
		protected void onPostExecute(Integer result) {
			
			super.onPostExecute(result);

			if(mProgressDialog != null)
				mProgressDialog.dismiss();
			
			if(result>0)// 이미지 업로드 성공 했을때 
			{
			    mWebview.loadUrl("https://live.sportsline.example/app/main_global.php?user_key="+login_type+user_key+"&device_id="+device_id+"&nation_code="+nation_code);
			}
			else // 이미지 업로드 실패 했을때
			{
				getDialogView(DIALOG_IMAGE_UPLOAD_ERR).show();
			}
		}
	}
	
	public class MyJavaScriptInterface 
	{
		/**
		 * Keeps code and message for onPageFinished. commit writes the profile synchronously, so
		 * the values are stored before the result page finishes loading.
		 */
		@JavascriptInterface
		public void LoginResult(String result, String code, String message, String user_key, String id, String name, String nick, String photo, String login_type) 
		{
			str_code = code;
			str_message = message;
			
			SharedPreferences.Editor prf_edit = prfs.edit();
			prf_edit.putString("login_type", login_type);
			prf_edit.putString("user_key", user_key);
			prf_edit.putString("id", id);
			prf_edit.putString("nick", nick);
			prf_edit.putString("photo", photo);
			prf_edit.commit();
		}
	}
	
	
	
	/**
	 * Sends one social-login request and returns the raw body, or null on a non-200 status, an
	 * error or cancellation. On success the returned profile is stored in preferences and the main
	 * page reloads.
	 */
	private class UserInfoAyncTask extends AsyncTask<String, Integer, String> {
		
		String message;
		
		@Override
		protected String doInBackground(String... params) {
			
			String serverUrl = params[0];
			
			HttpURLConnection conn = null;
			String responseResult = null;
			
			String network_error = "";
			
			
			// A task cancelled before it starts makes no request and returns null.
			if(!isCancelled()){
				
				// When the fragment is detached, network errors leave message as "", so no toast
				// is shown.
				if(getActivity() != null)
				{
					network_error = getActivity().getResources().getString(R.string.network_error);
				}
				
				URL dataDownloadURL = null;
				
				try {
					
					dataDownloadURL = new URL(serverUrl.trim());
					
					// Turns off HTTP keep-alive for the whole process, both before and after the
					// request.
					System.setProperty("http.keepAlive", "false");
					
					conn = (HttpURLConnection)dataDownloadURL.openConnection();
					
					conn.setDoInput(true);
					conn.setUseCaches(false);
					// POST with the parameters in the query string and no body. getResponseCode
					// sends the request.
					conn.setRequestMethod("POST");
					conn.setRequestProperty("Cache-Control", "no-cache");
					int nResponseCode = conn.getResponseCode();

					if (nResponseCode == HttpURLConnection.HTTP_OK) {
						
						InputStream objInputStream = conn.getInputStream();
						
						ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
						
						
						int nLength;
						byte[] byteBuffer = new byte[1024];
						while ((nLength = objInputStream.read(byteBuffer, 0,byteBuffer.length)) != -1) {
							byteArrayOutputStream.write(byteBuffer, 0, nLength);
						}
						byte [] byteData = byteArrayOutputStream.toByteArray();
						// Decoded with the platform default charset.
						responseResult = new String(byteData);
						
						if(objInputStream != null)
						{
							objInputStream.close();
						}
					} else {
						// A non-200 status leaves responseResult null and sets a message that
						// includes the status code.
						message = "server error : " + nResponseCode;
					}

				} catch (SocketTimeoutException e) {
					e.printStackTrace();						
					message = "Timeout Error";
				} catch (ClientProtocolException e) {
					e.printStackTrace();
					message = network_error;					
				} catch (IOException e) {
					e.printStackTrace();
					message = network_error;					
				}finally
                {
					try
					{
						// conn is null if the URL could not be built. The NullPointerException
						// that follows is caught here.
						conn.disconnect();
						System.setProperty("http.keepAlive", "false");
					} catch(Exception e)
					{
						e.printStackTrace();
					}
                }
			}
			
			return responseResult;
		}

		@Override
		protected void onCancelled() {
			
			indicator.setVisibility(View.GONE);
			
			super.onCancelled();
			
		}

		@Override
		protected void onProgressUpdate(Integer... progress) {

			super.onProgressUpdate(progress);
			
		}

		@Override
		protected void onPostExecute(String resultText) {
						
			super.onPostExecute(resultText);
			
			try {
				JSONObject jsonobject = new JSONObject(resultText);			
				
				if(jsonobject.has("root"))
				{
					JSONObject root = jsonobject.getJSONObject("root");
					
					if(root.has("user_key"))
					{
						SharedPreferences.Editor prf_edit = prfs.edit();
						// Each getString throws JSONException if its key is missing. The throw can
						// come after some puts but before commit, so those puts are not saved.
						prf_edit.putString("login_type", root.getString("login_type"));
						prf_edit.putString("user_key", root.getString("user_key"));
						prf_edit.putString("id", root.getString("id"));
						prf_edit.putString("nick", root.getString("nick"));
						prf_edit.putString("photo", root.getString("photo"));
						prf_edit.commit();
						
						// The stored values are read back, and nation_code is recomputed the same
						// way onActivityCreated does.
						login_type = prfs.getString("login_type","S");
						user_key = prfs.getString("user_key","");
						
						String lang = prfs.getString("local_language", getResources().getConfiguration().locale.getLanguage());
						String country = prfs.getString("local_country", getResources().getConfiguration().locale.getCountry());
						nation_code = CommonUtils.getAPILanguageCode(lang, country);
						
						if(user_key.equals(""))
						{
							mWebview.loadUrl("https://live.sportsline.example/app/main_global.php?user_key=&device_id="+device_id+"&nation_code="+nation_code);
						}
						else
						{
							mWebview.loadUrl("https://live.sportsline.example/app/main_global.php?user_key="+login_type+user_key+"&device_id="+device_id+"&nation_code="+nation_code);
						}
					}
				}
				
				
			} catch (Exception e) {
				
				e.printStackTrace();
				
				message = "Data Parsing Error";
			}
			
			
			try
			{
				// Shows a toast only for a non-empty message. A detached fragment makes the toast
				// throw, and that is caught here.
				if ((message != null) && (message.length() > 0) )
				{
					Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			indicator.setVisibility(View.GONE);
		}


		@Override
		protected void onPreExecute() {
			indicator.setVisibility(View.VISIBLE);
			super.onPreExecute();

		}
	}
	
	
	
	/**********************GOOGLE LOGIN *****************************/

	/* A helper method to resolve the current ConnectionResult error. */
    private void resolveSignInError() {
        // Does nothing without a stored failure that has a resolution. Because mSignInClicked
        // stays set, the next onConnectionFailed calls this again.
        if (mConnectionResult != null && mConnectionResult.hasResolution()) {
            try {
                mIntentInProgress = true;
                // Marks a resolution as running so onConnectionFailed ignores failures until
                // onActivityResult clears the flag.
                mConnectionResult.startResolutionForResult(getActivity(), REQUEST_CODE_SIGN_IN);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
                // The intent was canceled before it was sent.  Return to the default
                // state and attempt to connect to get an updated ConnectionResult.
                mIntentInProgress = false;
                mGoogleApiClient.connect();
            }
        }
    }
    
    
	private void googleLogin()
	{
		// Ignored while the client is connecting. If Play Services is unavailable, a toast is
		// shown and mSignInClicked stays unchanged.
		if (!mGoogleApiClient.isConnecting())
        {

			int googlePlayServices =
	                GooglePlayServicesUtil.isGooglePlayServicesAvailable(getActivity());
       
            if (googlePlayServices != ConnectionResult.SUCCESS)
            {
            	Toast.makeText(getActivity(), "Sign in with Google is not available.", Toast.LENGTH_SHORT).show();
            }
            else
            {
            	mSignInClicked = true;
            	resolveSignInError();
            }
        }
	}
	
	 @Override
	    public void onStart() {
	        super.onStart();
	        // The connection follows onStart and onStop. Each successful connect runs onConnected,
	        // so a signed-in account repeats the server lookup every time the fragment starts.
	        mGoogleApiClient.connect();
	    }

	    @Override
	    public void onStop() {
	        super.onStop();
	        
	        mGoogleApiClient.disconnect();
	    }
	
	/**
	 * Clears mSignInClicked. With a current person, it cancels any earlier lookup and starts one
	 * with the Google id, URL-encoded display name and image URL. If encoding fails, nick is "".
	 */
	@Override
	public void onConnected(Bundle connectionHint) {
		Person currentUser = Plus.PeopleApi.getCurrentPerson(mGoogleApiClient);
		mSignInClicked = false;
		
		if (currentUser != null) 
		{
		    if(userInfoTask != null)
			{
				userInfoTask.cancel(true);
			}
		    
		    
		    String param_nick="";
			try {
				param_nick = URLEncoder.encode(currentUser.getDisplayName(), "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			
			String s ="https://www.sportsline.example/query/app/scorecenter_login_google.php?id="+currentUser.getId()+"&device_id="+device_id+"&nick="+param_nick+"&photo="+currentUser.getImage().getUrl();
			userInfoTask = new UserInfoAyncTask();
			userInfoTask.execute(s);
		} 
	}
	
	
	@Override
	public void onConnectionSuspended(int cause) {
		 // Reconnects straight away after any suspension cause.
		 mGoogleApiClient.connect();
		
	}
	
	@Override
	public void onConnectionFailed(ConnectionResult result) {
		
		// While a resolution intent is running, further failures are dropped.
		if (!mIntentInProgress) {
	        // Store the ConnectionResult so that we can use it later when the user clicks
	        // 'sign-in'.
	        mConnectionResult = result;
	 
	        if (mSignInClicked) {
	            // The user has already clicked 'sign-in' so we attempt to resolve all
	            // errors until the user is signed in, or they cancel.
	            resolveSignInError();
	        }
	    }
	}
}
