/*
 * Turns each incoming Firebase data message into a system notification. onMessageReceived reads
 * the title, message, sports and game_key entries, stores a notification id in the shared count
 * field, and checks the is_push_receive preference to choose between two builders.
 * generateNotification posts a notification with sound and vibration and then opens
 * ReceivedAlertActivity with the same data. silenceNotification posts one without sound or
 * vibration and opens nothing. Both builders attach a tap intent for MainActivity that carries
 * game_key and sports, and both choose the notification layout by API level.
 */
package com.prinorio;

import com.prinorio.ui.main.MainActivity;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

	/**
	 * Default shared preferences, loaded again at the start of each message.
	 */
	private SharedPreferences pref;
	private static final String TAG = "MyFirebaseMsgService";
	/**
	 * Notification id for the current message, set by onMessageReceived before either builder
	 * reads it; a game_key of "57" gives id 57.
	 */
	private int count = 0;
	/**
	 * Decoded notification icon, used as the large icon only on the middle API branch; each
	 * builder decodes it again and recycles it after posting.
	 */
	private static Bitmap bmBigPicture;
	
	@Override
	public void onMessageReceived(RemoteMessage remoteMessage) {
		pref = PreferenceManager.getDefaultSharedPreferences(this);

		Map<String,String> data = remoteMessage.getData();

		if (data != null) {
			String game_key = null;
			if (data.containsKey("game_key")) {
				game_key = data.get("game_key");
			}
			String title = data.get("title");
			String message = data.get("message");
			String sports = data.get("sports");

			// Alerts are silent by default: with no stored is_push_receive value, the silent path
			// is taken.
			boolean isPushReceive = pref.getBoolean("is_push_receive", false);
			if (game_key != null && !game_key.equals("")) {
				// Using the game key as the id makes a later message for the same game replace the
				// earlier notification instead of stacking. A non-numeric key makes parseInt throw
				// NumberFormatException.
				count = Integer.parseInt(game_key);
				if (isPushReceive == true) {
					generateNotification(this, title, message, game_key, sports);
				} else {
					silenceNotification(this, title, message, game_key, sports);
				}
			} else {
				// Messages without a game key all share id 1000, so each one replaces the previous
				// one.
				count = 1000;
				if (isPushReceive == true) {
					generateNotification(this, title, message, game_key, sports);
				} else {
					silenceNotification(this, title, message, game_key, sports);
				}
			}
		}
	}


	@SuppressLint("NewApi")
	private void generateNotification(Context context, String title, String message, String game_key, String sports) {

		bmBigPicture = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_notification);

		Intent notificationIntent = new Intent(context, MainActivity.class);
		notificationIntent.putExtra("game_key", game_key);
		notificationIntent.putExtra("sports", sports);
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		// A time-based request code keeps each notification's PendingIntent distinct, so
		// FLAG_UPDATE_CURRENT does not overwrite the game_key and sports extras of a notification
		// still on screen.
		PendingIntent contentIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		Notification notification = null;
		// Jelly Bean and later get an expandable big-text layout that shows the whole message. The
		// vibration pattern waits 0 ms, vibrates 1000 ms, pauses 50 ms and vibrates 1000 ms again.
		if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN){
			notification = new Notification.BigTextStyle(new Notification.Builder(context)
			.setContentTitle(title)
			.setContentText(message)
			.setTicker(title)
			.setAutoCancel(true)
			.setVibrate(new long[] {0, 1000, 50, 1000})
			.setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
			.setSmallIcon(R.drawable.icon_notification)
			.setContentIntent(contentIntent))
			.setSummaryText("SCORECENTER LIVE")
			.bigText(message)
			.build();
		}else if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB){
			// From Honeycomb up to Jelly Bean the message stays on one line, but the icon bitmap
			// is shown as the large icon.
			notification = new Notification.Builder(context)
                                            .setContentTitle(title)
                                            .setContentText(message)
                                            .setTicker(title)
                                            .setAutoCancel(true)
                                            .setVibrate(new long[] {0, 1000, 50, 1000})
                                            .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                                            .setSmallIcon(R.drawable.icon_notification)
											.setLargeIcon(bmBigPicture)
                                            .setContentIntent(contentIntent)
                                            .build();
		}else{
			// Lowest branch: there is no ticker, and auto-cancel is off, so tapping does not
			// dismiss the notification.
			notification = new Notification.Builder(context)
											.setAutoCancel(false)
											.setContentTitle(title)
											.setContentText(message)
											.setVibrate(new long[] {0, 1000, 50, 1000})
                                            .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
											.setSmallIcon(R.drawable.icon_notification)
											.setContentIntent(contentIntent)
											.build();
		}

		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Posting with the same id as an existing notification replaces that notification.
		notificationManager.notify(count, notification);
		bmBigPicture.recycle();

		Intent intentToSend = new Intent(context, ReceivedAlertActivity.class);
		intentToSend.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intentToSend.putExtra("title", title);
		intentToSend.putExtra("message", message);
		intentToSend.putExtra("game_key", game_key);
		intentToSend.putExtra("sports", sports);
		// Request code 0 means every alert shares one PendingIntent. FLAG_UPDATE_CURRENT refreshes
		// its extras, so the activity receives the newest title, message, game key and sports.
		PendingIntent alertIntent = PendingIntent.getActivity(context, 0, intentToSend, PendingIntent.FLAG_UPDATE_CURRENT);
		try {
			// Starts ReceivedAlertActivity straight away, without a tap; a cancelled PendingIntent
			// is only logged.
			alertIntent.send();
		} catch (PendingIntent.CanceledException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same as generateNotification but without sound, vibration or the ReceivedAlertActivity
	 * launch, so the notification itself is all that appears.
	 */
	@SuppressLint("NewApi")
	private void silenceNotification(Context context, String title, String message, String game_key, String sports) {
		
		bmBigPicture = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_notification);

		Intent notificationIntent = new Intent(context, MainActivity.class);
		notificationIntent.putExtra("game_key", game_key);
		notificationIntent.putExtra("sports", sports);
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		// A time-based request code, as in generateNotification, keeps the extras of each tap
		// intent separate.
		PendingIntent contentIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		Notification notification = null;
		if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN){
			notification = new Notification.BigTextStyle(new Notification.Builder(context)
			.setContentTitle(title)
			.setContentText(message)
			.setTicker(title)
			.setAutoCancel(true)
			.setSmallIcon(R.drawable.icon_notification)
			.setContentIntent(contentIntent))
			.setSummaryText("SCORECENTER LIVE")
			.bigText(message)
			.build();
		}else if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB){
			notification = new Notification.Builder(context)
                                            .setContentTitle(title)
                                            .setContentText(message)
                                            .setTicker(title)
                                            .setAutoCancel(true)
                                            .setSmallIcon(R.drawable.icon_notification)
											.setLargeIcon(bmBigPicture)
                                            .setContentIntent(contentIntent)
                                            .build();
		}else{
			notification = new Notification.Builder(context)
											.setAutoCancel(false)
											.setContentTitle(title)
											.setContentText(message)
											.setSmallIcon(R.drawable.icon_notification)
											.setContentIntent(contentIntent)
											.build();
		}

		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.notify(count, notification);
		bmBigPicture.recycle();
	}
}
