/*
 * Each time this activity is created, it schedules a repeating daily broadcast to MyAlarmReceiver,
 * which turns each delivery into a reminder notification.
 */
package aspen.live.tech;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Home extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Shows the reminder once a day, starting one day from now.
		Intent intent = new Intent(this, MyAlarmReceiver.class);
		// Request code 0 and an identical intent give the same PendingIntent on every launch, so
		// rescheduling replaces the earlier alarm rather than adding one.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0,
				intent, PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		// Inexact repeating lets the system batch deliveries; RTC_WAKEUP counts wall-clock time
		// and wakes the device.
		alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP,
				System.currentTimeMillis() + AlarmManager.INTERVAL_DAY,
				AlarmManager.INTERVAL_DAY, pendingIntent);
	}

}
