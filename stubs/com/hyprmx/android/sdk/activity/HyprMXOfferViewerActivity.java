/*
 * Stand-in for the ad SDK's offer screen (not served). It plays no ad: it names the offer's type,
 * and leaving it dismisses the offer, unrewarded, through the presentation controller.
 */
package com.hyprmx.android.sdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import app.ui.webview.tasks.OfferTask;
import app.ui.webview.tasks.TaskHolder;

public class HyprMXOfferViewerActivity extends Activity {

    private OfferTask mTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTask = TaskHolder.INSTANCE.getOfferTask();
        if (mTask == null) {
            finish();
            return;
        }
        TextView type = new TextView(this);
        type.setText(mTask.getAdStore().getType());
        setContentView(type);
    }

    @Override
    public void onBackPressed() {
        mTask.getPresentationController().onAdDismissed(false);
        super.onBackPressed();
    }
}
