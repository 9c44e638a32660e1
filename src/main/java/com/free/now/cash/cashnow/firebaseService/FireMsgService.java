/*
 * Receives Firebase Cloud Messaging messages and only writes each one to the debug log; nothing is
 * shown to the user.
 */
package com.free.now.cash.cashnow.firebaseService;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FireMsgService extends FirebaseMessagingService {

    private NotificationManager notificationManager;
    private Intent notificationIntent;
    private PendingIntent pendingIntent;


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // The log line uses RemoteMessage's toString, not its data or notification fields.
        Log.d("Msg", "Message received [" + remoteMessage + "]");
    }
}
