package com.albelio.shamschool.NotificationFirebase.Services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.albelio.shamschool.MainActivity;
import com.albelio.shamschool.Models.ModelNotificationHistory;
import com.albelio.shamschool.R;
import com.albelio.shamschool.Rate;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService
{
    private String activity;

    String NOTIFICATION_CHANNEL_ID = "com.albelio.shamschool";

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage)
    {
        super.onMessageReceived(remoteMessage);


        //no data payload: show the notification payload directly
        if (remoteMessage.getData().isEmpty())
        {
            showNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
        } else
        {
            showNotificationsService(remoteMessage.getData());
        }


    }

    private void showNotificationsService(Map<String, String> data)
    {
        String title   = data.get("title");
        String message = data.get("body");
        activity       = data.get("activity");

        int unique_id=(int) System.currentTimeMillis();

        // put this notification to sqlite table to count the unread notifications from it.
        if("news".equals(activity))
        {
            insertNotificationToSqlite(unique_id,"news");
        }else
        {
            insertNotificationToSqlite(unique_id,"personal");
        }

        //send notification to the user
        showNotification(title, message);


    }

    private void showNotification(String title, String message)
    {

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Notification", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription("Description");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.BLUE);

            notificationManager.createNotificationChannel(notificationChannel);
        }

        goToActivity(notificationManager, title, message);
    }


    private void insertNotificationToSqlite(int unique_id,String page)
    {
            ModelNotificationHistory ent=new ModelNotificationHistory();
            ent.setIs_read("no");
            ent.setId(unique_id);
            ent.setPage(page);
            MainActivity.dao2().insertNotificationHistory(ent);

    }
    private void goToActivity(NotificationManager notificationManager, String title, String message)
    {

        Intent intent1 = new Intent(this, MainActivity.class);

        //route clicking the notification
            if(activity!=null)
            {
                switch (activity)
                {
                    case "rating":
                        intent1=new Intent(this, Rate.class);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent1.putExtra("for","rating");
                        break;

                    case "reports":
                        intent1=new Intent(this, MainActivity.class);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent1.putExtra("for","reports");
                        break;

                }
            }

                PendingIntent pendingIntent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                {
                    pendingIntent = PendingIntent.getActivity(this, 0, intent1, PendingIntent.FLAG_MUTABLE);
                } else
                {
                    pendingIntent = PendingIntent.getActivity(this, 0, intent1, PendingIntent.FLAG_ONE_SHOT);
                }

                lunchNotification(notificationManager, title, message, pendingIntent);



    }

    private void lunchNotification(NotificationManager notificationManager, String title, String message, PendingIntent pendingIntent)
    {

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
        notificationBuilder
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(message)
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent)
                .setContentInfo("info");

        notificationManager.notify((int) System.currentTimeMillis(), notificationBuilder.build());
    }


    @Override
    public void onNewToken(@NonNull String token)
    {
        super.onNewToken(token);

    }


}
