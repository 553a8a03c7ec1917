/*
 * Runs a multiple-choice quiz screen that loads a question bank, shows one question at a time with
 * shuffled options, keeps score and ends with a result dialog that finishes the activity.
 * showQuestion rebuilds the option rows and resets the answered flag and button states. An option
 * tap goes through checkAnswer, which sets answered, colours the choice, counts a correct one and
 * enables Next. onNextClick advances currentIndex and calls showQuestion again once a slide-out
 * ends. Hint and option taps are ignored once answered is true, and Next stays disabled until an
 * answer is chosen.
 */
package com.ixranix.lan.fcve.activity.guess;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ixranix.lan.fcve.ad.BaseActivity;
import com.ixranix.lan.fcve.entity.Question;
import com.ixranix.lan.fcve.entity.QuestionManager;

import java.util.List;

import xjdzp.dzz.zpan.R;

public class AskActivity extends BaseActivity {

    /**
     * Package-visible so that AskActivity_ViewBinding can assign it; initViews also looks it up
     * again by the same id.
     */
    @BindView(R.id.card_answer)
    CardView cardAnswer;

    private ImageView backButton;
    private TextView questionIndexText;
    private TextView progressText;
    private TextView questionText;
    private TextView hintText;
    private TextView answerText;
    private LinearLayout optionsLayout;
    private Button hintButton;
    private Button nextButton;

    /**
     * Must be assigned before loadBank runs, because the default bank is fetched through it;
     * showQuestion also uses it to shuffle options.
     */
    private QuestionManager questionManager;
    private List<Question> questions;
    private int currentIndex = 0;
    /**
     * True from the first option tap until the next showQuestion, so the current question cannot
     * be scored twice or hinted after answering.
     */
    private boolean answered = false;
    private int correctCount = 0;
    /**
     * Fixed at load time as the bank size; the result percentage divides correctCount by it.
     */
    private int totalCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ask;
    }

    @Override
    protected void init() {
        // Order matters: views are found before anything is shown, questions are loaded before
        // showQuestion reads them, and listeners are attached last.
        initViews();
        loadQuestions();
        showQuestion();
        setListeners();
    }

    private void initViews() {
        backButton = findViewById(R.id.back);
        questionIndexText = findViewById(R.id.tv_question_index);
        progressText = findViewById(R.id.tv_progress);
        questionText = findViewById(R.id.tv_question);
        hintText = findViewById(R.id.tv_hint);
        answerText = findViewById(R.id.tv_answer);
        optionsLayout = findViewById(R.id.layout_options);
        hintButton = findViewById(R.id.btn_hint);
        nextButton = findViewById(R.id.btn_next);
        cardAnswer = findViewById(R.id.card_answer);

        // 题目渐显动画
        Animation fadeIn = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        questionText.startAnimation(fadeIn);
    }

    private void loadQuestions() {
        // 加载30题
        questionManager = QuestionManager.getInstance();
        questions = loadBank();
        totalCount = questions.size();
    }

    /**
     * The questions to play; a subclass may supply another bank.
     */
    protected List<Question> loadBank() {
        return questionManager.getBrainTeaserQuestions(30, true);
    }

    private void setListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation pressAnim = AnimationUtils.loadAnimation(AskActivity.this, R.anim.scale_press);
                backButton.startAnimation(pressAnim);
                // Finishing 150 ms later lets the press animation play before the screen closes.
                backButton.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 150);
            }
        });

        hintButton.setOnClickListener(v -> showHint(v));

        nextButton.setOnClickListener(v -> onNextClick(v));
    }

    private void showQuestion() {
        // Once the index has passed the last question (an empty bank at start included), the
        // result dialog replaces the question view.
        if (currentIndex >= questions.size()) {
            showResultDialog();
            return;
        }

        Question question = questions.get(currentIndex);

        // 创建渐显和右侧滑入动画
        Animation fadeIn = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);

        // 设置题目序号
        questionIndexText.setText("第" + (currentIndex + 1) + "题");

        // 设置进度信息
        progressText.setText("(" + (currentIndex + 1) + "/" + questions.size() + ")");

        // 设置题目内容
        questionText.setText(question.getQuestion());
        questionText.startAnimation(fadeIn);

        // Per-question reset: answered is cleared, the hint and answer card are hidden, Hint is
        // enabled and Next is dimmed and disabled until an answer is picked.
        answered = false;
        hintText.setVisibility(View.GONE);
        // 隐藏答案卡片（确保每次显示新题目时卡片都是隐藏的）
        cardAnswer.setVisibility(View.GONE);

        // 更新按钮状态
        if (currentIndex == questions.size() - 1) {
            // On the last question Next is relabelled as finishing the quiz, and onNextClick then
            // shows results instead of advancing.
            nextButton.setText("完成答题");
        } else {
            nextButton.setText("下一题");
        }

        hintButton.setEnabled(true);
        hintButton.setAlpha(1.0f);
        nextButton.setAlpha(0.7f);  // 初始设为半透明
        nextButton.setEnabled(false);  // 初始禁用

        // 生成选项
        optionsLayout.removeAllViews();
        // Old rows and spacers are removed first so the layout holds only this question's
        // children; the options come back shuffled, so the answer's position varies.
        List<String> options = questionManager.getShuffledOptions(question);

        for (int i = 0; i < options.size(); i++) {
            String option = options.get(i);
            View optionView = LayoutInflater.from(this).inflate(R.layout.item_option, null);

            TextView optionText = optionView.findViewById(R.id.tv_option_text);
            TextView optionLabel = optionView.findViewById(R.id.tv_option_label);

            // Labels count from A: index 2 gives 'A' + 2 = 'C'.
            optionLabel.setText(String.valueOf((char) ('A' + i)));
            optionText.setText(option);

            optionLabel.setBackgroundResource(R.drawable.bg_option_label);
            optionLabel.setTextColor(ContextCompat.getColor(this, R.color.colorOptionText));
            optionText.setTextColor(ContextCompat.getColor(this, R.color.colorOptionText));

            // Each listener captures its own option string and row view, so checkAnswer compares
            // the tapped text with the answer and styles that row.
            optionView.setOnClickListener(v -> onOptionClick(option, question, optionView, v));

            // 设置选项进入动画
            Animation slideInRight = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
            optionView.setAnimation(slideInRight);
            // Entrances are staggered by 100 ms per row: the fourth option (i = 3) starts 300 ms
            // after the first.
            slideInRight.setStartOffset(i * 100); // 错开动画时间

            optionsLayout.addView(optionView);

            // A 12-pixel spacer goes between rows but not after the last, so four options give
            // seven children that alternate row and spacer; checkAnswer's scan skips the spacers.
            if (i < options.size() - 1) {
                View divider = new View(this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, 12);
                divider.setLayoutParams(params);
                optionsLayout.addView(divider);
            }
        }
    }

    private void onOptionClick(String selectedAnswer, Question question, View selectedView, View v) {
        checkAnswer(selectedAnswer, question, selectedView);
    }

    private void onNextClick(View v) {
        // Returns early while Next is disabled, which holds until an answer is chosen and again
        // during the slide-out.
        if (!nextButton.isEnabled()) {
            return;
        }

        // 按钮点击动画
        Animation pressAnim = AnimationUtils.loadAnimation(this, R.anim.scale_press);
        nextButton.startAnimation(pressAnim);

        if (currentIndex < questions.size() - 1) {
            // The index advances before the slide-out, so the showQuestion call when the animation
            // ends reads the next question. Next is disabled at once, so a second tap during the
            // slide-out does not skip a question.
            currentIndex++;
            nextButton.setEnabled(false);

            // 滑出动画后显示下一题
            Animation slideOut = AnimationUtils.loadAnimation(this, R.anim.slide_out_left);
            optionsLayout.startAnimation(slideOut);
            slideOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation a) {}
                @Override
                public void onAnimationEnd(Animation a) {
                    showQuestion();
                }
                @Override
                public void onAnimationRepeat(Animation a) {}
            });
        } else {
            // On the last question there is no slide-out; the result dialog is shown straight
            // away.
            showResultDialog();
        }
    }

    private void showHint(View v) {
        // Ignored past the last question or once the current question is answered; otherwise the
        // hint fades in over 500 ms and the hint button shakes.
        if (currentIndex >= questions.size() || answered) {
            return;
        }

        Question question = questions.get(currentIndex);
        hintText.setText("💡 提示：" + question.getHint());
        hintText.setVisibility(View.VISIBLE);

        // 提示文字渐显动画
        AlphaAnimation alphaAnim = new AlphaAnimation(0, 1);
        alphaAnim.setDuration(500);
        hintText.startAnimation(alphaAnim);

        // 提示按钮震动动画
        Animation shakeAnim = AnimationUtils.loadAnimation(this, R.anim.shake);
        hintButton.startAnimation(shakeAnim);
    }

    private void checkAnswer(String selectedAnswer, Question question, View selectedView) {
        // Only the first tap per question counts; later taps return before the score or the
        // styling changes.
        if (answered) {
            return;
        }

        answered = true;
        TextView optionText = selectedView.findViewById(R.id.tv_option_text);
        TextView optionLabel = selectedView.findViewById(R.id.tv_option_label);

        // 选项点击动画
        Animation pressAnim = AnimationUtils.loadAnimation(this, R.anim.scale_press);
        selectedView.startAnimation(pressAnim);

        // 显示答案（带动画）
        answerText.setText(question.getAnswer());

        // 答案卡片渐显动画
        AlphaAnimation alphaAnim = new AlphaAnimation(0, 1);
        alphaAnim.setDuration(800);
        cardAnswer.startAnimation(alphaAnim);
        cardAnswer.setVisibility(View.VISIBLE);

        // 禁用提示按钮
        hintButton.setEnabled(false);
        hintButton.setAlpha(0.5f);

        // 答案显示后启用下一题按钮 - 确保颜色变亮
        nextButton.setAlpha(1.0f);  // 恢复为完全不透明
        nextButton.setEnabled(true);  // 启用按钮

        // 判断答案
        if (selectedAnswer.equals(question.getAnswer())) {
            correctCount++;
            optionLabel.setBackgroundResource(R.drawable.bg_option_correct);
            optionLabel.setTextColor(ContextCompat.getColor(this, android.R.color.white));
            optionText.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));

            // 正确答案闪动动画
            Animation shakeAnim = AnimationUtils.loadAnimation(this, R.anim.shake_correct);
            selectedView.startAnimation(shakeAnim);

            // 显示正确反馈
            showFeedbackDialog("回答正确！✓", QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
        } else {
            optionLabel.setBackgroundResource(R.drawable.bg_option_wrong);
            optionLabel.setTextColor(ContextCompat.getColor(this, android.R.color.white));
            optionText.setTextColor(ContextCompat.getColor(this, R.color.colorError));

            // 错误答案震动动画
            Animation wrongAnim = AnimationUtils.loadAnimation(this, R.anim.shake_wrong);
            selectedView.startAnimation(wrongAnim);

            // 显示正确答案
            for (int i = 0; i < optionsLayout.getChildCount(); i++) {
                View child = optionsLayout.getChildAt(i);
                if (child.findViewById(R.id.tv_option_text) != null) {
                    TextView optText = child.findViewById(R.id.tv_option_text);
                    if (optText.getText().toString().equals(question.getAnswer())) {
                        TextView optLabel = child.findViewById(R.id.tv_option_label);
                        optLabel.setBackgroundResource(R.drawable.bg_option_correct);
                        optLabel.setTextColor(ContextCompat.getColor(this, android.R.color.white));
                        optText.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));

                        // 正确答案脉冲动画
                        Animation pulseAnim = AnimationUtils.loadAnimation(this, R.anim.pulse);
                        child.startAnimation(pulseAnim);
                        break;
                    }
                }
            }

            // 显示错误反馈
            showFeedbackDialog("回答错误！✗", QMUITipDialog.Builder.ICON_TYPE_FAIL);
        }
    }

    /**
     * type is passed to the dialog as its icon type: success after a correct answer, fail after a
     * wrong one.
     */
    private void showFeedbackDialog(String message, int type) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(AskActivity.this);
        builder.setIconType(type);
        builder.setTipWord(message);

        // 1.5秒后自动关闭的对话框
        final QMUITipDialog feedbackDialog = builder.create();
        feedbackDialog.show();

        // 1.5秒后自动关闭
        nextButton.postDelayed(() -> {
            // The delayed check dismisses the tip only if it is still showing after 1500 ms.
            if (feedbackDialog.isShowing()) {
                feedbackDialog.dismiss();
            }
        }, 1500);
    }

    private void showResultDialog() {
        // Correct share as a percentage: 27 of 30 gives 90 and the top tier, 21 gives 70 and the
        // second, and 15 gives 50 and the third. The tier uses the unrounded value, while %.0f
        // rounds only for display, so 26 of 30 (86.67) falls in the second tier and shows 87%.
        double percentage = (double) correctCount / totalCount * 100;

        String resultMsg;
        int type;
        if (percentage >= 90) {
            resultMsg = String.format("太棒了！\n答对%d题，正确率%.0f%%\n你是脑筋急转弯大师！", correctCount, percentage);
            type = QMUITipDialog.Builder.ICON_TYPE_SUCCESS;
        } else if (percentage >= 70) {
            resultMsg = String.format("不错哦！\n答对%d题，正确率%.0f%%\n再接再厉！", correctCount, percentage);
            type = QMUITipDialog.Builder.ICON_TYPE_SUCCESS;
        } else if (percentage >= 50) {
            resultMsg = String.format("还可以！\n答对%d题，正确率%.0f%%\n继续努力！", correctCount, percentage);
            type = QMUITipDialog.Builder.ICON_TYPE_INFO;
        } else {
            resultMsg = String.format("加油！\n答对%d题，正确率%.0f%%\n下次会更好！", correctCount, percentage);
            type = QMUITipDialog.Builder.ICON_TYPE_INFO;
        }

        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(AskActivity.this);
        builder.setIconType(type);
        builder.setTipWord(resultMsg);

        // 3秒后自动关闭的对话框
        final QMUITipDialog resultDialog = builder.create();
        resultDialog.show();

        // 延迟3秒后自动关闭并返回
        nextButton.postDelayed(() -> {
            // After 3000 ms the dialog is closed if still up and the activity finishes, which ends
            // the quiz.
            closeDialogAndFinish(resultDialog);
        }, 3000);
    }

    private void closeDialogAndFinish(QMUITipDialog dialog) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        finish();
    }
}
