/*
 * On each widget update, writes the current time into the timer layout and pushes that one
 * RemoteViews to every id passed in.
 */
package com.ixranix.lan.fcve.view.widget.timerappwidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.widget.RemoteViews;

import java.text.SimpleDateFormat;
import java.util.Locale;

import xjdzp.dzz.zpan.R;

/**
 * Timer widget: shows the current time (HH:mm); the TextClock keeps it ticking on the home screen.
 */
public class TimerAppWidget extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_timer);
        // HH is the 24-hour field, so 9:05 pm reads 21:05; the text is set only once per update
        // call.
        String now = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(System.currentTimeMillis());
        views.setTextViewText(R.id.widget_time, now);
        appWidgetManager.updateAppWidget(appWidgetIds, views);
    }
}
