package com.ixranix.lan.fcve.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * Draws the time as three stacked lines: hours, minutes, seconds. The content description holds
 * the shown time as HH:mm:ss.
 */
public class ClockViewVertical extends ClockViewHorizontal {

    public ClockViewVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float line = getHeight() / 3f;
        paint.setTextSize(Math.min(getWidth() / 2f, line * 0.8f));
        float offset = -(paint.descent() + paint.ascent()) / 2;
        String[] parts = getContentDescription().toString().split(":");
        for (int i = 0; i < parts.length; i++) {
            canvas.drawText(parts[i], getWidth() / 2f, line * (i + 0.5f) + offset, paint);
        }
    }
}
