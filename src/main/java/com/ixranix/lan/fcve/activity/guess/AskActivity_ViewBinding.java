/*
 * Finds the required answer card in the given source view and assigns it to the activity's
 * cardAnswer field; unbind leaves the field as it is.
 */
package com.ixranix.lan.fcve.activity.guess;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import xjdzp.dzz.zpan.R;

public class AskActivity_ViewBinding implements Unbinder {

    public AskActivity_ViewBinding(AskActivity target, View source) {
        target.cardAnswer = Utils.findRequiredViewAsType(source, R.id.card_answer, "field 'cardAnswer'", CardView.class);
    }

    @Override
    public void unbind() {
    }
}
