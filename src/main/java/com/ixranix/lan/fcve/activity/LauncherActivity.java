package com.ixranix.lan.fcve.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixranix.lan.fcve.MainActivity;

/**
 * The launch step after consent: opens the main screen and closes itself.
 */
public class LauncherActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
