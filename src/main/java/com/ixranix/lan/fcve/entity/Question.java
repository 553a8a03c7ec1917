/*
 * Holder for one multiple-choice question: the constructor stores the prompt, answer text, hint
 * and options list in final fields, and the getters return them unchanged.
 */
package com.ixranix.lan.fcve.entity;

import java.util.List;

/**
 * One multiple-choice question; answer is the text of the right option.
 */
public class Question {

    private final String question;
    private final String answer;
    private final String hint;
    private final List<String> options;

    public Question(String question, String answer, String hint, List<String> options) {
        this.question = question;
        this.answer = answer;
        this.hint = hint;
        // The list is kept as passed, not copied, so the caller's later changes to it show through
        // getOptions.
        this.options = options;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public String getHint() {
        return hint;
    }

    public List<String> getOptions() {
        return options;
    }
}
