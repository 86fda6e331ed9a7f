/*
 * Runnable that puts a SystemForegroundService into the foreground with a given notification id
 * and notification. The service type is passed only where the platform accepts it.
 */
package app.work;

import android.app.Notification;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

public final class StartForegroundRunnable implements Runnable {
    public final int foregroundServiceType;
    public final SystemForegroundService service;
    public final Notification notification;
    public final int notificationId;

    public StartForegroundRunnable(SystemForegroundService systemForegroundService, int notificationId, Notification notification, int foregroundServiceType) {
        this.service = systemForegroundService;
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override // java.lang.Runnable
    public void run() {
        // API level 29 added the startForeground overload that takes a foreground service type;
        // older versions use the two-argument form and drop the type.
        if (Build.VERSION.SDK_INT >= 29) {
            this.service.startForeground(this.notificationId, this.notification, this.foregroundServiceType);
        } else {
            this.service.startForeground(this.notificationId, this.notification);
        }
    }
}
