/*
 * Robolectric tests for the quote list and two multiple-choice quizzes, each opened fresh from a
 * tab icon through Launch. Question text on screen is matched back to the question bank, and
 * options are found by their text. Answer feedback is read from text colours and from the latest
 * dialog's text. Moving to the next question needs both the click and 600 ms of looper time for
 * the slide-out animation.
 */
package com.ixranix.lan.fcve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixranix.lan.fcve.activity.guess.AskActivity;
import com.ixranix.lan.fcve.activity.guess.GuessSingerActivity;
import com.ixranix.lan.fcve.activity.zp.ChatActivity;
import com.ixranix.lan.fcve.entity.Question;
import com.ixranix.lan.fcve.entity.QuestionManager;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import xjdzp.dzz.zpan.R;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * Starts a new main screen on each call, so every test begins from the launcher flow.
     */
    private static <T extends Activity> T open(int tab, int icon, Class<T> cls) {
        Fragment page = Launch.tab(Launch.main(), tab);
        Launch.click(page.getView().findViewById(icon));
        return Launch.next(cls);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int color(View option) {
        return ((TextView) option.findViewById(R.id.tv_option_text)).getCurrentTextColor();
    }

    /** The option row showing text (spacers between rows have no tv_option_text). */
    private static View option(Activity a, String text) {
        ViewGroup options = a.findViewById(R.id.layout_options);
        // Rows sit at even child indexes with spacers between them, hence the step of two; a
        // missing option fails the test.
        for (int i = 0; i < options.getChildCount(); i += 2) {
            if (text.equals(text(options.getChildAt(i), R.id.tv_option_text))) return options.getChildAt(i);
        }
        throw new AssertionError("no option " + text);
    }

    /** All text of the latest dialog. */
    private static String dialogText() {
        StringBuilder sb = new StringBuilder();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        // Depth-first walk that appends each TextView's text and a newline, so contains() checks
        // can match any label or button in the dialog.
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    /** Next, then lets the slide-out animation end so the next question shows. */
    private static void next(Activity a) {
        Launch.click(a.findViewById(R.id.btn_next));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void quoteCopiedToClipboard() {
        ChatActivity chat = open(1, R.id.qib2, ChatActivity.class);
        assertEquals("金句", ((QMUITopBarLayout) chat.findViewById(R.id.topBar)).getTopBar().getTitle().toString());
        RecyclerView rv = chat.findViewById(R.id.rv);
        // There are 98 quotes. Child 1 is the second laid-out row, and its copy button must put
        // exactly its tv_des text in as the clip's first item.
        assertEquals(98, rv.getAdapter().getItemCount());
        View row = rv.getChildAt(1);
        Launch.click(row.findViewById(R.id.copy));
        ClipboardManager cm = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text(row, R.id.tv_des), cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void quizMarksAnswersAndEndsWithScore() {
        AskActivity ask = open(2, R.id.qib1, AskActivity.class);
        View root = ask.getWindow().getDecorView();
        assertEquals("第1题", text(root, R.id.tv_question_index));
        assertEquals("(1/30)", text(root, R.id.tv_progress));
        Map<String, Question> bank = new HashMap<>();
        // Keys the bank by question text, so whatever the screen shows can be matched back to its
        // Question.
        for (Question q : QuestionManager.getInstance().getBrainTeaserQuestions(0, false)) {
            bank.put(q.getQuestion(), q);
        }
        int right = ContextCompat.getColor(ask, R.color.colorPrimary);
        int wrong = ContextCompat.getColor(ask, R.color.colorError);

        Question q = bank.get(text(root, R.id.tv_question));
        Launch.click(ask.findViewById(R.id.btn_hint));
        assertEquals(View.VISIBLE, ask.findViewById(R.id.tv_hint).getVisibility());
        assertTrue(text(root, R.id.tv_hint).contains(q.getHint()));
        View chosen = option(ask, q.getAnswer());
        Launch.click(chosen);
        assertEquals(right, color(chosen));
        assertTrue(dialogText().contains("回答正确"));

        // A quick double tap on Next moves on by one question only.
        ask.findViewById(R.id.btn_next).performClick();
        next(ask);
        assertEquals("第2题", text(root, R.id.tv_question_index));
        q = bank.get(text(root, R.id.tv_question));
        // Takes option 0 unless it is the answer, in which case option 1, so the pick is always
        // wrong.
        String other = q.getOptions().get(q.getOptions().get(0).equals(q.getAnswer()) ? 1 : 0);
        chosen = option(ask, other);
        Launch.click(chosen);
        assertEquals(wrong, color(chosen));
        // A wrong pick colours itself as an error and marks the right option with the primary
        // colour.
        assertEquals(right, color(option(ask, q.getAnswer())));
        assertTrue(dialogText().contains("回答错误"));

        // Question 1 was answered right and question 2 wrong, so one point carries in.
        int score = 1;
        for (int i = 3; i <= 30; i++) {
            next(ask);
            assertEquals("(" + i + "/30)", text(root, R.id.tv_progress));
            q = bank.get(text(root, R.id.tv_question));
            // Picks option i % 4, for example index 3 on question 3 and index 0 on question 4,
            // which relies on four options per question; score counts the picks that equal the
            // answer.
            chosen = option(ask, q.getOptions().get(i % 4));
            Launch.click(chosen);
            if (q.getOptions().get(i % 4).equals(q.getAnswer())) score++;
        }
        assertEquals("完成答题", text(root, R.id.btn_next));
        next(ask);
        assertTrue(dialogText().contains("答对" + score + "题"));
        // Three seconds after the score dialog, the quiz screen finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(ask.isFinishing());
    }

    @Test
    public void singerQuizAsksSongsAndScores() {
        GuessSingerActivity quiz = open(2, R.id.qib3, GuessSingerActivity.class);
        View root = quiz.getWindow().getDecorView();
        ViewGroup options = quiz.findViewById(R.id.layout_options);
        int score = 0;
        boolean last;
        do {
            assertTrue(text(root, R.id.tv_question).startsWith("《"));
            View first = options.getChildAt(0);
            Launch.click(first);
            // tv_answer shows the right singer after a tap; option() fails unless that answer is
            // one of the shown options.
            String answer = text(root, R.id.tv_answer);
            option(quiz, answer);
            if (text(first, R.id.tv_option_text).equals(answer)) score++;
            // Read before next(): on the last question the button says 完成答题, and the click after
            // it ends the quiz with the score dialog.
            last = "完成答题".equals(text(root, R.id.btn_next));
            next(quiz);
        } while (!last);
        assertTrue(dialogText().contains("答对" + score + "题"));
    }
}
