/*
 * These Robolectric tests follow the reminder path from start to finish. Launching the app creates
 * Home, whose onCreate schedules one daily alarm. Firing that alarm reaches MyAlarmReceiver and
 * posts one notification, and tapping it starts Home again. All state is read back from shadows of
 * the system services.
 */
package aspen.live.tech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Looper;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void launcherStartsHomeWhoseDailyAlarmShowsOneReminder() throws Exception {
		// Resolving the launch intent from the manifest proves Home is the launcher activity.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(Home.class.getName(), launch.getComponent().getClassName());
		// This time is taken before setup, so the trigger computed inside onCreate must be at
		// least before plus one day.
		long before = System.currentTimeMillis();
		Robolectric.buildActivity(Home.class, launch).setup();

		List<ScheduledAlarm> alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE))
				.getScheduledAlarms();
		assertEquals(1, alarms.size());
		ScheduledAlarm alarm = alarms.get(0);
		assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
		assertTrue(alarm.getTriggerAtMs() >= before + AlarmManager.INTERVAL_DAY);
		// Firing twice and still expecting one notification checks that a repeat delivery replaces
		// the earlier reminder instead of stacking another.
		alarm.operation.send();
		alarm.operation.send();
		// Broadcasts are dispatched on the main looper, so idling runs the queued onReceive calls
		// before notifications are read.
		shadowOf(Looper.getMainLooper()).idle();

		List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
				.getAllNotifications();
		assertEquals(1, shown.size());
		Notification notification = shown.get(0);
		assertEquals("Body Builder Photo Editor", notification.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Try body builder photo editor and share with friends now.",
				notification.extras.getString(Notification.EXTRA_TEXT));
		assertEquals(R.drawable.ic_launcher, notification.getSmallIcon().getResId());
		// Confirms the icon id actually resolves to a drawable.
		assertNotNull(app.getDrawable(R.drawable.ic_launcher));
		assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), notification.sound);
		// Auto-cancel makes a tap dismiss the reminder.
		assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
	}

	@Test
	public void tappingTheReminderOpensHome() throws Exception {
		MyAlarmService.generateNotification(app);
		// Reads the notification posted under id 0 through MyAlarmService's static mManager, then
		// sends its content intent as a tap would.
		shadowOf(MyAlarmService.mManager).getNotification(0).contentIntent.send();

		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(Home.class.getName(), started.getComponent().getClassName());
		// Proves the recorded intent can actually start Home.
		assertNotNull(Robolectric.buildActivity(Home.class, started).setup().get());
	}

}
