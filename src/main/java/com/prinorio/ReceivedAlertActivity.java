/*
 * Shows a pushed alert as a modal dialog over the lock screen, then either opens the main screen
 * on the alert's game or just closes. onCreate and onNewIntent both copy message, title, game_key
 * and sports from the intent extras into fields and pass title and message to showDialog. The OK
 * button calls startGame, which reads the game_key and sports fields saved earlier. showDialog
 * keeps the dialog it opens in showAlert, so a later alert or onDestroy can dismiss it.
 */
package com.prinorio;

import com.prinorio.ui.main.MainActivity;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import com.appsflyer.AppsFlyerLib;

public class ReceivedAlertActivity extends Activity{

    private String message = "";
    private String title = "SCORECENTER LIVE";
    private String game_key = "";
    private String sports = "";

    private AlertDialog showAlert;

    @Override
    public void onCreate(Bundle savedInstanceState) {        
        super.onCreate(savedInstanceState);
        // These window flags let the alert appear and turn the screen on while the device is
        // locked, without the user unlocking first.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                             WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                             WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        setContentView(R.layout.received_alert_activity);

        // Bundle.getString returns null for a missing key, so absent extras replace the field
        // defaults with null.
        Bundle bun = getIntent().getExtras();
        message = bun.getString("message");
        title = bun.getString("title");
        game_key = bun.getString("game_key");
        sports = bun.getString("sports");

        showDialog(title, message);
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Reports resume to AppsFlyer, paired with the pause report in onPause.
        AppsFlyerLib.onActivityResume(ReceivedAlertActivity.this);
    }   

    @Override
    protected void onPause() {
        super.onPause();
        AppsFlyerLib.onActivityPause(ReceivedAlertActivity.this);
    }   

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog from outliving the activity window it
        // is attached to.
        if (showAlert != null && showAlert.isShowing()) showAlert.dismiss();
        showAlert = null;
        super.onDestroy();
    }
    
    /**
     * A further alert sent to this running instance arrives here instead of onCreate; it replaces
     * the dialog only when both message and title are present, otherwise the current dialog stays.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        Bundle bun = intent.getExtras();

        if (bun != null) {
            if (bun.containsKey("message") && bun.containsKey("title")) {
                message = bun.getString("message");
                title = bun.getString("title");
                game_key = bun.getString("game_key");
                sports = bun.getString("sports");
                showDialog(title, message);
            }
        }
    }

    public void showDialog(String title, String message) {
        AlertDialog.Builder builder = null;
        // Only the latest dialog is kept: one still open from an earlier alert is closed so two
        // alerts do not stack.
        if (showAlert != null) showAlert.dismiss();

        // The custom dialog style is applied only on API 21 and above.
        if (Build.VERSION.SDK_INT >= 21) builder = new AlertDialog.Builder(this, R.style.myDialogStyle);
        else builder = new AlertDialog.Builder(this);
        
        builder.setTitle(title);
        builder.setMessage(message);
        // Not cancelable, so back or an outside touch does not close it; the user has to pick a
        // button.
        builder.setCancelable(false);
        builder.setPositiveButton(getResources().getString(R.string.favorite_ok), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The game screen is started before finish, so it replaces this alert in the task.
                ReceivedAlertActivity.this.startGame();
                finish();
            }

        });


        builder.setNegativeButton(getResources().getString(R.string.favorite_cancel), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Cancel only closes the alert; it neither opens the game nor clears the
                // notification.
                finish();
            }
        });

        builder.setCancelable(false);
        builder.setIcon(R.drawable.ic_launcher);
        showAlert = builder.show();
    }

    /**
     * Opens MainActivity, adding game_key and sports only when a key arrived, then cancels the
     * notification whose id is the key parsed as an integer, e.g. "1234" cancels notification
     * 1234.
     */
    private void startGame() {

        Intent intent = new Intent(ReceivedAlertActivity.this, MainActivity.class);

        if (game_key != null) {
            intent.putExtra("game_key", game_key);
            intent.putExtra("sports", sports);
        }
        else {
            // With no key, notification id 1000 is the one cancelled.
            game_key = "1000";
        }
        startActivity(intent);
        overridePendingTransition(R.anim.push_in, R.anim.push_out);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(Integer.parseInt(game_key));
    }
}
