/*
 * Stand-in for the ad SDK's no-offers screen (not served): it says that there is no ad, and
 * leaving it dismisses the placement's show through the presentation controller.
 */
package com.hyprmx.android.sdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import app.ui.webview.tasks.NoAdTask;
import app.ui.webview.tasks.TaskHolder;

public class HyprMXNoOffersActivity extends Activity {

    private NoAdTask mTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTask = TaskHolder.INSTANCE.getNoAdTask();
        if (mTask == null) {
            finish();
            return;
        }
        TextView text = new TextView(this);
        text.setText("No ads available");
        setContentView(text);
    }

    @Override
    public void onBackPressed() {
        mTask.getPresentationController().onAdDismissed(false);
        super.onBackPressed();
    }
}
