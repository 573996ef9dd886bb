/*
 * Firebase messaging service that turns an incoming message into a notification that opens
 * HomeActivity. For each message it sets a channel id, picks a notification id, and copies
 * selected data keys into the launch intent as extras. It shows a notification only when the
 * message has both a title and a body. The token callback only logs the new token.
 */
package com.tortevex.proximity.android.service;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.tortevex.proximity.android.ui.home.activity.HomeActivity;

import app.util.AppUtils;

import timber.log.Timber;

import java.util.Date;
import java.util.Random;

public final class FCMService extends FirebaseMessagingService {

    /**
     * Both fields are overwritten on every message, so they hold the values used for the most
     * recent one.
     */
    public int notificationId;
    public String channelId;
    @Override
    public void onNewToken(String token) {
        Timber.d("onNewToken onNewToken:" + token, new Object[0]);

    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The channel id is the package name with PUSH appended, so a package a.b gives a.bPUSH.
        channelId = getPackageName() + "PUSH";
        // Notification id from the current time in seconds, random fallback on failure
        try {
            // Dividing milliseconds by 1000 and reducing modulo Integer.MAX_VALUE makes the value
            // fit an int. For example, 5,000 ms gives 5, so messages within the same second get
            // the same id.
            notificationId = (int) (new Date().getTime() / 1000 % Integer.MAX_VALUE);
        } catch (Exception e) {
            e.printStackTrace();
            // nextInt(8999) yields 0 to 8998, so fallback ids run from 10 to 9008.
            notificationId = new Random().nextInt(8999) + 10;
        }

        Intent intent = new Intent(this, HomeActivity.class);
        // A missing data key yields null and is simply not added as an extra.
        String type = remoteMessage.getData().get("type");
        String header = remoteMessage.getData().get("author");
        if (type != null) {
            intent.putExtra("type", type);
        }

        if (header != null) {
            intent.putExtra("author", header);
        }

        // currentScore is copied only when oldScore is present, and it may itself be null.
        if (remoteMessage.getData().get("oldScore") != null) {
            intent.putExtra("oldScore", (String) remoteMessage.getData().get("oldScore"));
            intent.hasExtra("currentScore");
            intent.putExtra("currentScore", (String) remoteMessage.getData().get("currentScore"));
        }

        if ((String) remoteMessage.getData().get("oldScore") != null) {
            intent.putExtra("oldScore", (String) remoteMessage.getData().get("oldScore"));
        }
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        String title;
        String message;
        // A data-only message with no notification part still fills the intent but displays
        // nothing here, and so does one with a null title or body.
        if (notification != null && ((title = notification.getTitle()) != null)) {
            if (remoteMessage.getNotification() != null && (message = remoteMessage.getNotification().getBody()) != null) {
                AppUtils.showNotification(this, channelId, notificationId, title, message, intent);
            }
        }
        super.onMessageReceived(remoteMessage);
    }
}
