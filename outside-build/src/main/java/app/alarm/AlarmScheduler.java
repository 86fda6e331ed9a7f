/*
 * Schedules and cancels exact wake-up alarms that start a service for a given workSpecId. Each
 * alarm is keyed by an int alarm id, which is used as the PendingIntent request code.
 * scheduleAlarm first looks up an id already stored for the workSpecId and reuses it if found.
 * Otherwise it takes a fresh id from a counter kept under "next_alarm_manager_id" and stores the
 * new pair before registering. Reusing the id matters because cancelAlarm finds an alarm again
 * only through the same request code and the same intent.
 */
package app.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.WorkDatabase;

import k2.j_2;

import t2.d_2;
import t2.e_2;
import t2.g_2;
import t2.i_2;

import u2.f;

public final class AlarmScheduler {

    /**
     * Log tag for the cancel message in cancelAlarm.
     */
    public static final String TAG = j_2.e("Alarms");

    /**
     * Cancels the alarm registered for this work spec ID and system ID, if there is one.
     */
    public static void cancelAlarm(Context context, int alarmId, String workSpecId) {
        Intent intent = androidx.work.impl.background.systemalarm.a_2.a(context, workSpecId);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // FLAG_NO_CREATE makes getService return null when no matching PendingIntent exists, so
        // nothing is created just to be cancelled; the null check below then skips the cancel.
        int flags = PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent pendingIntent = PendingIntent.getService(context, alarmId, intent, flags);
        if (pendingIntent != null && alarmManager != null) {
            j_2.c().a(TAG, String.format("Cancelling existing alarm with (workSpecId, systemId) (%s, %s)", workSpecId, alarmId));
            alarmManager.cancel(pendingIntent);
        }
    }

    /**
     * Sets an alarm with an id and a trigger time. Identifies existing alarms and cancels them.
     */
    public static void scheduleAlarm(Context context, l2.j_2 workManager, String workSpecId, long triggerAt) {
        WorkDatabase workDatabase = workManager.c;
        i_2 systemIdDao = (i_2) workDatabase.k();
        g_2 spec = systemIdDao.a(workSpecId);
        int alarmId;
        // A stored record means an id was assigned earlier; its b field is reused so the new alarm
        // sits under the same request code as the old one.
        if (spec != null) {
            alarmId = spec.b;
            cancelAlarm(context, alarmId, workSpecId);
            Intent intent = androidx.work.impl.background.systemalarm.a_2.a(context, workSpecId);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // FLAG_UPDATE_CURRENT keeps any existing matching PendingIntent and replaces its
            // extras with this intent's.
            int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            PendingIntent pendingIntent = PendingIntent.getService(context, alarmId, intent, flags);

            if (alarmManager != null) {
                // RTC_WAKEUP reads triggerAt as wall-clock milliseconds and wakes the device when
                // it fires; if the alarm service is unavailable, nothing is scheduled and no error
                // is raised.
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
            }
        } else {
            // Takes the stored alarm id and stores the next one, wrapping to 0 after Integer.MAX_VALUE.
            synchronized (f.class) {
                // The class lock makes the read and increment atomic among callers that lock the
                // same class, so two threads cannot take the same id; the finally block makes the
                // closing call run even if the read or write throws.
                workDatabase.c();
                try {
                    Long storedId = ((t2.f) workDatabase.j()).a("next_alarm_manager_id");
                    if (storedId != null) {
                        alarmId = storedId.intValue();
                    } else {
                        alarmId = 0;
                    }
                    // Example: a stored 41 gives alarm id 41 and stores 42; nothing stored gives 0
                    // and stores 1; a stored Integer.MAX_VALUE gives that id and stores 0, so the
                    // counter never overflows.
                    int nextId = alarmId == Integer.MAX_VALUE ? 0 : alarmId + 1;
                    e_2 preferenceDao = workDatabase.j();
                    d_2 preference = new d_2("next_alarm_manager_id", nextId);
                    ((t2.f) preferenceDao).b(preference);
                    workDatabase.h();
                } finally {
                    workDatabase.f();
                }
            }
            // Records the new id for this workSpecId so a later call takes the reuse branch above
            // and cancelAlarm can be given the same id.
            systemIdDao.b(new g_2(workSpecId, alarmId));
            Intent intent = androidx.work.impl.background.systemalarm.a_2.a(context, workSpecId);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            PendingIntent pendingIntent = PendingIntent.getService(context, alarmId, intent, flags);
            if (alarmManager != null) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
            }
        }
    }
}
