/*
 * Runs a Schulte grid drill: a gridSize by gridSize board holds the numbers 1 to cellCount in
 * shuffled order, and the user taps them in ascending order against a clock. init reads grid_size,
 * shuffles the numbers and builds disabled cells under an overlay. The ready button calls
 * startGame, which fades out the overlay, enables the cells, sets running and ready, and starts a
 * Timer whose ticks are posted to the main-thread handler. Each tap goes through checkCell, which
 * advances nextNumber on a match and flags the cell on a miss. Going past cellCount calls
 * finishGame, which stops the clock and shows a dialog that either resets the board or closes the
 * screen.
 */
package com.ixranix.lan.fcve.activity.zp;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.ixranix.lan.fcve.ad.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import xjdzp.dzz.zpan.R;

/**
 * 舒尔特方格训练界面
 * 每次随机打乱数字位置，按 1 开始的顺序依次点击
 */
public class FgActivity extends BaseActivity {

    // 组件绑定
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.gridLayout)
    GridLayout gridLayout;
    @BindView(R.id.timerText)
    TextView timerText;
    @BindView(R.id.progressText)
    TextView progressText;
    @BindView(R.id.hintText)
    TextView hintText;
    @BindView(R.id.resetButton)
    Button resetButton;
    @BindView(R.id.readyButton)
    Button readyButton;
    @BindView(R.id.readyOverlay)
    FrameLayout readyOverlay;

    // 工具类
    private Vibrator vibrator;
    /**
     * Timer ticks run on the Timer's own thread, so they reach the views through this main-looper
     * handler; it also runs the delayed error-colour reset.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Timer timer;

    // 数据结构
    private int gridSize = 5;          // 默认 5x5
    /**
     * Set in init to gridSize squared, for example 25 for the default of 5. It is both the number
     * of cells and the last number to tap.
     */
    private int cellCount;
    /**
     * nextNumber - 1 is the count of correct taps so far, and the round ends once nextNumber
     * passes cellCount.
     */
    private int nextNumber = 1;       // 下一个应点击的数字
    private List<Integer> numbers = new ArrayList<>(); // 实际打乱后的内容（方格显示）
    private List<TextView> cellViews = new ArrayList<>();

    // 计时/流程锁
    private long startTime = 0;
    /**
     * running gates the timer display and the error-colour reset, while taps need both running and
     * ready. Both are false before startGame and after resetGame, and finishGame clears only
     * running.
     */
    private boolean running = false;
    private boolean ready = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fg;
    }

    @Override
    protected void init() {
        // When the extra is missing the grid defaults to 5.
        gridSize = getIntent().getIntExtra("grid_size", 5);
        cellCount = gridSize * gridSize;

        topBar.setTitle(gridSize + "x" + gridSize + " 舒尔特方格");
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        shuffleNumbers();
        buildGrid();

        resetButton.setOnClickListener(v -> onResetClick(v));
        readyButton.setOnClickListener(v -> onReadyClick(v));
        hintText.setText("请记住数字位置，点击「我准备好了」开始");
    }

    // 核心动作
    private void startGame() {
        // 遮罩渐隐
        readyOverlay.animate().alpha(0f).setDuration(500).withEndAction(() -> hideOverlay());

        // 解锁方格
        for (TextView cell : cellViews) {
            cell.setEnabled(true);
            // Alpha is set to 0 first so that each cell fades in from invisible.
            cell.setAlpha(0f);
            cell.animate().alpha(1f).setDuration(300).start();
        }

        running = true;
        ready = true;
        startTimer();
        hintText.setText("请按顺序从 1 开始点击");
        hintText.setTextColor(Color.WHITE);
        Toast.makeText(this, "训练开始！", Toast.LENGTH_SHORT).show();
    }

    private void startTimer() {
        // Cancels any earlier Timer, so two timers never post ticks at the same time.
        stopTimer();
        startTime = System.currentTimeMillis();
        timer = new Timer();
        // Fires at once and then every 100 ms. Each tick reads the wall clock, so a late tick does
        // not make the shown time drift.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(() -> updateTimerText());
            }
        }, 0, 100);
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void updateProgress() {
        // With 25 cells, the 25th correct tap leaves nextNumber at 26, so progress is 25, equal to
        // cellCount, and the text turns green. Any other count shows it in orange.
        int progress = nextNumber - 1;
        progressText.setText(progress + " / " + cellCount);
        progressText.setTextColor(Color.parseColor(progress == cellCount ? "#4CAF50" : "#FF9800"));
    }

    private void updateTimerText() {
        // Drops ticks that were already queued when finishGame or resetGame cleared running.
        if (!running) return;
        long elapsed = System.currentTimeMillis() - startTime;
        int m = (int) (elapsed / 60000);
        int s = (int) ((elapsed % 60000) / 1000);
        // The last field holds hundredths. For example, 83,456 ms gives m = 1, s = 23 and ms = 456
        // / 10 = 45, shown as 01:23.45.
        int ms = (int) (elapsed % 1000) / 10;
        timerText.setText(String.format(Locale.getDefault(), "%02d:%02d.%02d", m, s, ms));
    }

    // 构建 / 重置方格
    private void buildGrid() {
        // Clears both the layout and cellViews, so resetGame rebuilds from scratch without keeping
        // references to old cells.
        gridLayout.removeAllViews();
        cellViews.clear();
        gridLayout.setRowCount(gridSize);
        gridLayout.setColumnCount(gridSize);

        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        int inner = (int) (12 * getResources().getDisplayMetrics().density);
        // Subtracts 16 dp of padding and 12 dp of inner space on each side, plus 32 px. On a 1080
        // px screen at density 3 this gives 1080 - 96 - 72 - 32 = 880 px, which is 176 px per cell
        // on a 5 by 5 board.
        int availableWidth = getResources().getDisplayMetrics().widthPixels - padding * 2 - inner * 2 - 32;
        int cellSize = availableWidth / gridSize;
        int min = (int) (40 * getResources().getDisplayMetrics().density);
        // Cells are never smaller than 40 dp, even if the row then needs more than the computed
        // width.
        if (cellSize < min) cellSize = min;

        for (int i = 0; i < cellCount; i++) {
            // The i-th shuffled number goes into the i-th cell added, so numbers and cellViews
            // share their indexes.
            int number = numbers.get(i);
            TextView cell = createCell(number, cellSize);
            // The lambda captures the cell and its number, so a click needs no lookup.
            cell.setOnClickListener(v -> onCellClick(cell, number, v));
            gridLayout.addView(cell);
            cellViews.add(cell);
        }
    }

    private TextView createCell(int number, int size) {
        TextView cell = new TextView(this);
        cell.setText(String.valueOf(number));

        // 方格越多，字号越小
        int textSize = 24;
        // Sizes 6 to 7 get 20, sizes 8 to 9 get 16, and 10 and above get 14. Anything up to 5
        // keeps 24.
        if (gridSize > 9) textSize = 14;
        else if (gridSize > 7) textSize = 16;
        else if (gridSize > 5) textSize = 20;

        cell.setTextSize(textSize);
        cell.setTextColor(Color.parseColor("#333333"));
        cell.setGravity(Gravity.CENTER);
        cell.setBackgroundResource(R.drawable.bg_number_cell);
        // Cells start disabled, so taps before startGame are ignored. startGame enables them.
        cell.setEnabled(false);

        GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
        lp.width = size;
        lp.height = size;
        // The margins are in pixels, so each cell takes its size plus 8 px in each direction.
        lp.setMargins(4, 4, 4, 4);
        cell.setLayoutParams(lp);
        return cell;
    }

    // 点击逻辑
    private void checkCell(TextView cell, int number) {
        // Ignores taps that come after finishGame or before the round has started.
        if (!running || !ready) return;

        if (number == nextNumber) {
            cell.startAnimation(AnimationUtils.loadAnimation(this, R.anim.scale_click));
            cell.setBackgroundResource(R.drawable.bg_number_cell_correct);
            cell.setTextColor(Color.WHITE);
            // Disabling the cell stops a second tap on it from counting as a wrong answer.
            cell.setEnabled(false);
            nextNumber++;
            updateProgress();

            if (nextNumber > cellCount) {
                finishGame();
            } else {
                hintText.setText("下一个：" + nextNumber);
                if (vibrator != null && vibrator.hasVibrator()) vibrator.vibrate(20);
            }
        } else {
            cell.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left));
            hintText.setText("错误！应该点击 " + nextNumber);
            hintText.setTextColor(Color.parseColor("#FF6B6B"));
            if (vibrator != null && vibrator.hasVibrator()) vibrator.vibrate(50);

            cell.setBackgroundResource(R.drawable.bg_number_cell_error);
            // The cell reverts after 300 ms, and only if the round is still running.
            // resetCellColor also restores the hint.
            handler.postDelayed(() -> resetCellColor(cell), 300);
        }
    }

    private void resetCellColor(TextView cell) {
        if (running) {
            cell.setBackgroundResource(R.drawable.bg_number_cell);
            hintText.setText("下一个：" + nextNumber);
            hintText.setTextColor(Color.WHITE);
        }
    }

    // 结束与弹窗
    private void finishGame() {
        running = false;
        stopTimer();
        // Splits the time the same way as updateTimerText but leaves minutes and seconds unpadded.
        // For example, 83,456 ms gives 1分23秒45.
        long elapsed = System.currentTimeMillis() - startTime;
        int m = (int) (elapsed / 60000);
        int s = (int) ((elapsed % 60000) / 1000);
        int ms = (int) (elapsed % 1000) / 10;

        showResultDialog(String.format(Locale.getDefault(), "%d分%d秒%02d", m, s, ms));
    }

    private void onDialogAgain(AlertDialog dialog, View v) {
        dialog.dismiss();
        resetGame();
    }

    private void onDialogClose(AlertDialog dialog, View v) {
        dialog.dismiss();
        // Closes the screen. A new round comes only from onDialogAgain.
        finish();
    }

    private void showResultDialog(String timeStr) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_complete, null);

        TextView messageText = dialogView.findViewById(R.id.dialogMessage);
        TextView timeTxt = dialogView.findViewById(R.id.dialogTime);
        Button againButton = dialogView.findViewById(R.id.dialogOkButton);
        Button closeButton = dialogView.findViewById(R.id.dialogResetButton);

        messageText.setText("恭喜完成 " + gridSize + "x" + gridSize + " 训练！");
        timeTxt.setText("用时：" + timeStr);

        builder.setView(dialogView);
        // The dialog cannot be cancelled, so it closes only through its two buttons.
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();
        dialog.show();

        // The dialog is captured in each listener so that the handler can dismiss it before
        // resetting or finishing.
        againButton.setOnClickListener(v -> onDialogAgain(dialog, v));
        closeButton.setOnClickListener(v -> onDialogClose(dialog, v));
    }

    // 打乱 & 重置
    private void shuffleNumbers() {
        // Fills the list with 1 to cellCount before shuffling, so each number appears exactly
        // once.
        numbers.clear();
        for (int i = 1; i <= cellCount; i++) numbers.add(i);
        Collections.shuffle(numbers); // 随机打乱顺序
    }

    /**
     * Returns to the state before the start: counters and flags cleared, timer stopped, a new
     * order, a rebuilt grid of disabled cells, and the overlay back at full opacity.
     */
    private void resetGame() {
        nextNumber = 1;
        running = false;
        ready = false;
        stopTimer();
        shuffleNumbers();
        buildGrid();
        progressText.setText("0 / " + cellCount);
        progressText.setTextColor(Color.parseColor("#FF9800"));
        timerText.setText("00:00.00");
        hintText.setText("请记住数字位置，点击「我准备好了」开始");
        hintText.setTextColor(Color.WHITE);
        showOverlay();
    }

    private void showOverlay() {
        readyOverlay.setVisibility(View.VISIBLE);
        // Alpha is restored because the fade in startGame left the overlay at 0.
        readyOverlay.setAlpha(1f);
    }

    private void hideOverlay() {
        readyOverlay.setVisibility(View.GONE);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onReadyClick(View v) {
        startGame();
    }

    private void onResetClick(View v) {
        resetGame();
    }

    private void onCellClick(TextView cell, int num, View v) {
        checkCell(cell, num);
    }

    // 生命周期
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopTimer();
        // Removes pending error-colour resets and queued timer updates, so none of them runs after
        // the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
