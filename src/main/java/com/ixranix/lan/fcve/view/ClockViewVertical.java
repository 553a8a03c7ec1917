package com.ixranix.lan.fcve.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Draws the time as three stacked lines: hours, minutes, seconds. The content description holds
 * the shown time as HH:mm:ss.
 */
public class ClockViewVertical extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

    public ClockViewVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#222222"));
        paint.setTextAlign(Paint.Align.CENTER);
        c();
    }

    /**
     * Re-reads the current time and redraws.
     */
    public void c() {
        setContentDescription(format.format(System.currentTimeMillis()));
        invalidate();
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
