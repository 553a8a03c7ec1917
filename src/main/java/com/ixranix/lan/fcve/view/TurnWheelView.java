/*
 * Draws a pie wheel of text options and spins it with a view-property animation so that a chosen
 * sector lands under a pointer at the top. setOptions stores the list and redraws. onDraw splits
 * the circle into equal sectors from the top, clockwise. spinTo uses the same sector width to work
 * out the final rotation, so both must see the same non-empty list.
 */
package com.ixranix.lan.fcve.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * 转盘：每个选项一个扇区，扇区 0 从顶部（指针处）开始顺时针排列
 */
public class TurnWheelView extends View {

    /**
     * Sector fills, taken in turn by sector index modulo five.
     */
    private static final int[] COLORS = {0xFFEF5350, 0xFFFFA726, 0xFF66BB6A, 0xFF42A5F5, 0xFFAB47BC};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private List<String> options = new ArrayList<>();

    public TurnWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // 14 times scaledDensity gives a 14sp label size in pixels.
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOptions(List<String> options) {
        this.options = options;
        invalidate();
    }

    /**
     * Turns five rounds plus the rest, so that the middle of sector index stops under the top
     * pointer, then runs end.
     */
    public void spinTo(int index, Runnable end) {
        float sweep = 360f / options.size();
        // Drops whole turns while keeping the same look, so the absolute target below stays at
        // least four turns ahead. For example, with four options and index 1, sweep is 90 and the
        // target is 2160 - 135 = 2025. That is 225 past a whole turn, which brings sector 1's
        // middle (canvas angle 45) to the top.
        setRotation(getRotation() % 360);
        animate().rotation(360 * 6 - (index + 0.5f) * sweep).setDuration(3000)
                .setInterpolator(new DecelerateInterpolator()).withEndAction(end);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = options.size();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx, cy);
        oval.set(cx - r, cy - r, cx + r, cy + r);
        float sweep = 360f / n;
        for (int i = 0; i < n; i++) {
            float start = -90 + i * sweep;
            // the last sector never takes the first sector's colour
            int c = i % COLORS.length == 0 && i == n - 1 ? 1 : i % COLORS.length;
            paint.setColor(COLORS[c]);
            canvas.drawArc(oval, start, sweep, true, paint);
            double mid = Math.toRadians(start + sweep / 2);
            paint.setColor(Color.WHITE);
            // Labels sit at 60% of the radius on the sector's middle angle; adding a third of the
            // text size lowers the baseline so the text looks centred.
            canvas.drawText(options.get(i), cx + (float) Math.cos(mid) * r * 0.6f,
                    cy + (float) Math.sin(mid) * r * 0.6f + paint.getTextSize() / 3, paint);
        }
    }
}
