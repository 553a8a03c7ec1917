/*
 * On each update, sets one fixed placeholder image in the photo widget layout and pushes that
 * single RemoteViews to every id passed in, so all placed instances look alike.
 */
package com.ixranix.lan.fcve.view.widget.photoappwidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.widget.RemoteViews;

import xjdzp.dzz.zpan.R;

/**
 * Photo widget: shows the placeholder photo.
 */
public class TestWidget extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_test);
        views.setImageViewResource(R.id.widget_photo, R.drawable.widget_photo_placeholder);
        appWidgetManager.updateAppWidget(appWidgetIds, views);
    }
}
