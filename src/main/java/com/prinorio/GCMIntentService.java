/*
 * Handles Google Cloud Messaging callbacks for the app. On registration, it reads the login type,
 * user key and locale from the default shared preferences. It then sends the registration ID, a
 * device ID and an API language code to the app server. On each push, the extras title, message,
 * game_key and sports become a status-bar notification whose tap opens MainActivity with game_key
 * and sports. The parsed game_key is stored in count, which both notification helpers use as the
 * notification ID. The is_push_receive preference decides between generateNotification, which adds
 * sound and vibration and also opens ReceivedAlertActivity, and silenceNotification, which does
 * neither.
 */
package com.prinorio;

import com.prinorio.ui.main.MainActivity;
import com.prinorio.util.CommonUtils;
import java.util.List;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;

import com.google.android.gcm.GCMBaseIntentService;
import com.prinorio.utill.GCMServerUtilities;
import com.prinorio.utill.Utills;

public class GCMIntentService extends GCMBaseIntentService {
	/**
	 * Notification ID, set in onMessage before either helper runs. A later push with the same
	 * game_key therefore updates the earlier notification instead of adding one: for example,
	 * "1234" posts to notify(1234, ...) both times.
	 */
	private int count = 0;
	/**
	 * Reloaded from the given context at the start of onRegistered and onMessage.
	 */
	private SharedPreferences pref;
	
	public GCMIntentService() {
		super("YOUR_GCM_SENDER_ID");
	}

	/**
	 * Decoded anew for each notification and recycled right after notify. Only the
	 * Honeycomb-to-ICS branches attach it as the large icon.
	 */
	private static Bitmap bmBigPicture = null;

	@Override
	protected void onRegistered(Context context, String registrationId) {
		pref = PreferenceManager.getDefaultSharedPreferences(context);

		String login_type = pref.getString("login_type", "S");
		String user_key = pref.getString("user_key", "");
		// When no language or country is stored, falls back to the current configuration locale.
		String lang = pref.getString("local_language", getResources().getConfiguration().locale.getLanguage());
		String country = pref.getString("local_country", getResources().getConfiguration().locale.getCountry());
		
		String nation_code = CommonUtils.getAPILanguageCode(lang, country);
		
		// A stored key gets the login type as prefix, e.g. "S" and "abc" give "Sabc". An empty key
		// stays empty and is sent unprefixed.
		if (!user_key.equals("")) {
			user_key = login_type + user_key;
		}

		String device_id = Utills.getDevIdFromMD5(getApplicationContext());
		
		GCMServerUtilities.register(context, registrationId, device_id, nation_code, user_key);
	}

	@Override
	protected void onUnregistered(Context context, String registrationId) {

	}

	@Override
	protected void onMessage(Context context, Intent intent) {
		pref = PreferenceManager.getDefaultSharedPreferences(context);
		String title 		= intent.getStringExtra("title");
		String message 		= intent.getStringExtra("message");
		String game_key 	= intent.getStringExtra("game_key");
		String sports		= intent.getStringExtra("sports");
		
		// Defaults to false, so pushes stay silent until the preference is set to true.
		boolean isPushReceive = pref.getBoolean("is_push_receive", false);
		
		// Integer.parseInt throws NumberFormatException when game_key is absent or not a decimal
		// integer.
		count = Integer.parseInt(game_key);
		
		if (isPushReceive) {
			generateNotification(context, title, message, game_key, sports);
		} else {
			silenceNotification(context, title, message, game_key, sports);
		}

	}

	@Override
	protected void onDeletedMessages(Context context, int total) {

	}

	@Override
	public void onError(Context context, String errorId) {

	}

	@Override
	protected boolean onRecoverableError(Context context, String errorId) {
		// Leaves the retry decision to the GCM base class.
		return super.onRecoverableError(context, errorId);
	}
	
	@SuppressLint("NewApi")
	private void generateNotification(Context context, String title, String message, String game_key, String sports) {
		bmBigPicture = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_notification);

		// 메세지를 클릭 했을때의 이벤트를 위임할 액티비티
		Intent notificationIntent = new Intent(context, MainActivity.class);
		notificationIntent.putExtra("game_key", game_key);
		notificationIntent.putExtra("sports", sports);
		// set intent so it does not start a new activity
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		// The request code comes from the current time, so successive notifications get distinct
		// PendingIntents. Otherwise FLAG_UPDATE_CURRENT would overwrite the game_key and sports of
		// an earlier, still-visible notification.
		PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

		Notification notification = null;

		// On Jelly Bean and later, BigTextStyle shows the full message when expanded, under a
		// fixed summary line.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) { // 4.1 대에서
			notification = new Notification.BigTextStyle(new Notification.Builder(context)
					.setContentTitle(title)
					.setContentText(message)
					.setTicker(title)
					.setAutoCancel(true)
					.setVibrate(new long[]{0, 1000, 50, 1000})
					.setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
					.setSmallIcon(R.drawable.icon_notification)
					.setContentIntent(pendingIntent)
				).setSummaryText("SCORECENTER LIVE").bigText(message)
				.build();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			// Honeycomb up to ICS: builder without big-text style, but with the decoded large
			// icon.
			notification = new Notification.Builder(context)
				.setContentTitle(title)
				.setContentText(message)
				.setTicker(title)
				.setAutoCancel(true)
				.setVibrate(new long[]{0, 1000, 50, 1000})
				.setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
				.setSmallIcon(R.drawable.icon_notification)
				.setLargeIcon(bmBigPicture)
				.setContentIntent(pendingIntent)
				.build();
		} else {
			// Before Honeycomb, the legacy constructor is used and the auto-cancel, sound and
			// vibration fields are set directly.
			notification = new Notification(R.drawable.icon_notification, title, System.currentTimeMillis());
			notification.setLatestEventInfo(context, title, message, pendingIntent);
			notification.flags |= Notification.FLAG_AUTO_CANCEL;
			notification.sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
			// Pattern: 0 ms delay, 1000 ms on, 50 ms off, 1000 ms on.
			notification.vibrate = new long[]{0, 1000, 50, 1000};
		}

		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.notify(count, notification);
		bmBigPicture.recycle();
		
		Intent newIntent = new Intent(context, ReceivedAlertActivity.class);
		newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP); 
		newIntent.putExtra("title", title);
		newIntent.putExtra("message", message);
		newIntent.putExtra("game_key", game_key);
		newIntent.putExtra("sports", sports);
		// Fixed request code 0 with FLAG_UPDATE_CURRENT, so every alert reuses one PendingIntent
		// whose extras are replaced by the latest push.
		PendingIntent alertServiceIntent = PendingIntent.getActivity(context, 0, newIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		try {
			// Starts the alert activity right away without user action. A CanceledException is
			// only printed.
			alertServiceIntent.send();
		} catch (PendingIntent.CanceledException e) {
			e.printStackTrace();
		}
	}
	
	@SuppressLint("NewApi")
	private void silenceNotification(Context context, String title,	String message, String game_key, String sports) {
        bmBigPicture = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_notification);
       
        // 메세지를 클릭 했을때의 이벤트를 위임할 액티비티
        Intent notificationIntent = new Intent(context, MainActivity.class);
        notificationIntent.putExtra("game_key", game_key);
        notificationIntent.putExtra("sports", sports);
        // set intent so it does not start a new activity
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
         
 
		Notification notification = null;
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){ // 4.1 대에서
			// Same layout as the audible variant, but with no sound or vibration set.
			notification = new Notification.BigTextStyle(new Notification.Builder(context)
				.setContentTitle(title)
				.setContentText(message)
				.setTicker(title)
				.setAutoCancel(true)
				.setSmallIcon(R.drawable.icon_notification)
				.setContentIntent(pendingIntent)
			).setSummaryText("SCORECENTER LIVE").bigText(message)
			.build();
		} else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)  // 3.0대에서 ~ 
		{
			notification = new Notification.Builder(context)
				.setContentTitle(title)
				.setContentText(message)
				.setTicker(title)
				.setAutoCancel(true)
				.setSmallIcon(R.drawable.icon_notification)
				.setLargeIcon(bmBigPicture)
				.setContentIntent(pendingIntent)
				.build();
		}
		else // ~2.2. ~2.3 대에서 
		{
			// Legacy path sets only auto-cancel, leaving sound and vibration at the notification
			// defaults of no sound and no vibration.
			notification = new Notification(R.drawable.icon_notification, title, System.currentTimeMillis() );
			notification.setLatestEventInfo(context, title, message, pendingIntent );
			notification.flags |= Notification.FLAG_AUTO_CANCEL;
		}
		
		
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.notify(count, notification);
		bmBigPicture.recycle();
    }

	/**
	 * Returns true when the top activity of the most recent running task belongs to this app's
	 * package.
	 */
	public static boolean isExcutedThisApp(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		String packageName = context.getPackageName();
		// A maxNum of 1 asks only for the most recent task, which the next line reads at index 0.
		List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
		if (packageName.equals(taskInfo.get(0).topActivity.getPackageName())) {
			return true;
		}
		return false;
	}
}
