/*
 * Turns incoming Firebase Cloud Messaging data messages into a high-priority system notification
 * that opens MainActivity when tapped. onMessageReceived reads eight known keys from the data map,
 * using an empty string for any key that is absent, and passes them with the message to
 * showClickNotification. That method packs them into a PendingIntent, picks the channel id and
 * name, creates the channel on Oreo and later, and posts the notification. A message with an empty
 * data map is logged but never shown. A token refresh is only logged.
 */
package com.evvavo.breathspace.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.evvavo.breathspace.R;
import com.evvavo.breathspace.utils.Constants;
import com.evvavo.breathspace.view.MainActivity;

public class FirebaseMessagingServices extends FirebaseMessagingService {

    /**
     * Every notification is posted under this fixed id, so a new message replaces the one still on
     * screen instead of stacking next to it.
     */
    int NOTIFICATION_ID = 1234;
    String NOTIFICATION_NAME = "BreathSourceNotification";
    /**
     * Together with the channel name, this is instance state that showClickNotification may
     * overwrite, so once switched it stays switched for the life of this service instance.
     */
    private String NOTIFICATION_CONVERSATION_ID = "BreathSourceNotification_id";


    /**
     * The eight string arguments become intent extras under fixed keys, while the title and body
     * come from the message's notification payload rather than its data map.
     */
    private void showClickNotification(String type, String videoId, String series, String category,
                                       String instructor, String program, String seriesName, String categoryName, RemoteMessage remoteMessage) {
        Intent mIntent = new Intent(this, MainActivity.class);
        // SINGLE_TOP delivers the intent to a MainActivity already at the top of its task instead
        // of stacking a second copy, and NEW_TASK lets the activity start from a service context.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mIntent.putExtra("VideoId", videoId);
        mIntent.putExtra("Series", series);
        mIntent.putExtra("notificationTypeCheck", type);

        mIntent.putExtra("Category", category);
        mIntent.putExtra("instructor", instructor);
        mIntent.putExtra("ProgramId", program);
        mIntent.putExtra("CatName", categoryName);
        mIntent.putExtra("SeriesName", seriesName);
        // Request code 0 and the same target mean every call gets the same PendingIntent, and
        // FLAG_UPDATE_CURRENT replaces its extras with the latest message's values, while
        // FLAG_IMMUTABLE stops the system from changing the intent.
        PendingIntent pIntent = PendingIntent.getActivity(this, 0, mIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        RemoteMessage.Notification notification = remoteMessage.getNotification();

        // A data-only message has no notification payload, so the title and body fall back to
        // empty strings.
        String title = notification != null ? notification.getTitle() : "";
        String body = notification != null ? notification.getBody() : "";

        // This runs before the builder and the channel are made, so both use the same switched id
        // when either constant equals "release", ignoring case.
        if ("release".equalsIgnoreCase(Constants.SPANISH_APP) || "release".equalsIgnoreCase(Constants.SPANISH_APP_STAGING)) {
            NOTIFICATION_NAME = "SourceLatinoNotification";
            NOTIFICATION_CONVERSATION_ID = "SourceLatinoNotification_id";
        }

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The channel id given here must match the channel created below; before Oreo it is
        // ignored and the HIGH priority governs how the notification is shown.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CONVERSATION_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentIntent(pIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not duplicate it, so calling this on
            // every message is idempotent.
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CONVERSATION_ID, NOTIFICATION_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // These stay null only when the data map is empty, and in that case nothing is posted.
        String type = null, videoId = null, series = null, category = null, instructor = null;
        String program = null, seriesName = null, categoryName = null;
        Log.d("OnMessageReceived : ", " " + remoteMessage.getData());

        // A message that carries only a notification payload and no data entries never reaches
        // showClickNotification.
        if (remoteMessage.getData().size() > 0) {

            // For example, the payload {type: video, video_id: 42} gives type "video" and videoId
            // "42", and the other six values become "" so no extra is null.
            type = (remoteMessage.getData().get("type") != null) ? remoteMessage.getData().get("type") : "";
            videoId = (remoteMessage.getData().get("video_id") != null) ? remoteMessage.getData().get("video_id") : "";
            series = (remoteMessage.getData().get("series_id") != null) ? remoteMessage.getData().get("series_id") : "";
            category = (remoteMessage.getData().get("category_id") != null) ? remoteMessage.getData().get("category_id") : "";
            instructor = (remoteMessage.getData().get("instructor_availability_id") != null) ? remoteMessage.getData().get("instructor_availability_id") : "";
            program = (remoteMessage.getData().get("program_id") != null) ? remoteMessage.getData().get("program_id") : "";
            seriesName = (remoteMessage.getData().get("series_name") != null) ? remoteMessage.getData().get("series_name") : "";
            categoryName = (remoteMessage.getData().get("category_name") != null) ? remoteMessage.getData().get("category_name") : "";

            showClickNotification(type, videoId, series, category, instructor, program, seriesName, categoryName, remoteMessage);
        }

    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The token is neither logged nor sent anywhere by this method.
        Log.i("FCM Token", "token refreshed");
    }
}
