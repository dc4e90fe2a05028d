package com.tt.learnhaus.gcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.google.android.gms.gcm.GcmListenerService;
import com.tt.learnhaus.R;
import com.tt.learnhaus.dash_board_screen.DashBoardActivity;
import com.tt.learnhaus.global.Constants;
import com.tt.learnhaus.utils.HelperMethods;

public class MyGCMListenerService extends GcmListenerService {

	private static final String TAG = "MyGcmListenerService";
	String tag;
	/**
	 * Called when message is received.
	 *
	 * @param from SenderID of the sender.
	 * @param data Data bundle containing message data as key/value pairs.
	 *             For Set of keys use data.keySet().
	 */
	@Override
	public void onMessageReceived(String from, Bundle data) {
		String message = data.getString("message");
		tag = data.getString("tag");

		for (String key: data.keySet()) {
			Log.d ("Bundle Debug", key + " = \"" + data.get(key) + "\"");
		}

		Log.d(TAG, "Tag: " + tag);
		Log.d(TAG, "Message: " + message);

		// Only count and show notifications when a student is logged in
		if(!HelperMethods.getSharedPrefs(this, Constants.PREF_STUDENT_ID,"").equals("")){
			int value = HelperMethods.getSharedPrefs(this, tag, 0);
			HelperMethods.setSharedPrefs(this, tag, ++value);
			boolean isEnabled = HelperMethods.getSharedPrefs(this, Constants.NOTIFCATION_ENABLED, true);
			if (isEnabled) {
				sendNotification(message);
			}
		}
		else{
			Log.d(TAG,"Not logged in to show notifications");
		}
	}

	/**
	 * Create and show a simple notification containing the received GCM message.
	 *
	 * @param message GCM message received.
	 */
	private void sendNotification(String message) {
		Intent intent = new Intent(this, DashBoardActivity.class);
		intent.putExtra("tag", tag);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// each notification gets its own request code (its id), so its tap carries its own tag
		int notificationId = HelperMethods.randInt(1,1000);
		PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId /* Request code */, intent,
				PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

		Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
				.setColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
				.setContentTitle("Message from "+getString(R.string.school_name))
				.setContentText(message)
				.setAutoCancel(true)
				.setSmallIcon(getNotificationIcon())
				.setSound(defaultSoundUri)
				.setContentIntent(pendingIntent);

		NotificationManager notificationManager =
				(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

		notificationManager.notify(notificationId, notificationBuilder.build());

	}

	private int getNotificationIcon() {
		boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
		return useWhiteIcon ? R.mipmap.ic_launcher_white : R.mipmap.ic_launcher;
	}
}
