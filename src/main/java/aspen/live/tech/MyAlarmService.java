/*
 * Posts one notification that opens Home when tapped. It is built with Notification.Builder, using
 * a fixed title and text and the default notification sound. generateNotification stores the
 * NotificationManager in the static mManager and posts under id 0, so each call replaces the
 * earlier notification rather than adding another.
 */
package aspen.live.tech;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

@SuppressWarnings({ "unused", "deprecation" })
public class MyAlarmService {

	public static NotificationManager mManager;

	public static void generateNotification(Context context) {

		mManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);

		Intent intent = new Intent(context, Home.class);

		Notification notification = new Notification();

		String title = "Body Builder Photo Editor";
		String text = "Try body builder photo editor and share with friends now.";

		// With request code 0 and FLAG_UPDATE_CURRENT, every call reuses a single PendingIntent
		// and updates it, so no new intent is created.
		PendingIntent pendingNotificationIntent = PendingIntent.getActivity(
				context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

		Notification.Builder builder = new Notification.Builder(context)
				.setContentIntent(pendingNotificationIntent)
				.setSmallIcon(R.drawable.ic_launcher).setContentTitle(title)
				.setContentText(text);

		builder.setAutoCancel(true);
		notification.flags |= Notification.FLAG_AUTO_CANCEL;

		notification = builder.build();
		Uri notification_sound = RingtoneManager
				.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		// The sound is set on the built object, so it is part of what notify posts.
		notification.sound = notification_sound;

		mManager.notify(0, notification);
	}

}
