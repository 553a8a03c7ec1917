/*
 * Text clock view: updateTime formats the current time into the content description and
 * invalidates, and onDraw reads that text back and draws it, so the description is the only state
 * passed between them. The shown time changes only when a caller invokes updateTime again.
 */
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
 * Draws the time as one line, HH:mm:ss, centred. The shown text is also the content description.
 */
public class ClockViewHorizontal extends View {

    /**
     * Protected so ClockViewVertical can reuse the colour and centre alignment.
     */
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

    public ClockViewHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#222222"));
        paint.setTextAlign(Paint.Align.CENTER);
        // Called here so the first draw already has text to show.
        updateTime();
    }

    /**
     * Re-reads the current time and redraws.
     */
    public void updateTime() {
        setContentDescription(format.format(System.currentTimeMillis()));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Size fits both sides: a 500 by 120 view gives min(100, 60) = 60.
        paint.setTextSize(Math.min(getWidth() / 5f, getHeight() / 2f));
        // ascent is negative, so subtracting half of descent plus ascent lowers the baseline until
        // the glyphs sit centred on the middle line.
        float y = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2;
        canvas.drawText(getContentDescription().toString(), getWidth() / 2f, y, paint);
    }
}
