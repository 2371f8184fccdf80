/*
 * Turns each alarm broadcast into a call to MyAlarmService.generateNotification with the receiving
 * context.
 */
package aspen.live.tech;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyAlarmReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		MyAlarmService.generateNotification(context);
	}

}
