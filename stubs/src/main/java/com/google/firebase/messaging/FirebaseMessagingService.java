// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (Firebase Cloud Messaging).
// The real library isn't served here and no push service is reachable; a message is handed to
// onMessageReceived directly.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Called with a new registration token; subclasses override. */
    public void onNewToken(String token) {
    }

    /** Called for each incoming message; subclasses override. */
    public void onMessageReceived(RemoteMessage message) {
    }
}
