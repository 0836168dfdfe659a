/*
 * Stand-in for the ad SDK's required-information screen (not served): a field for each piece of
 * information asked for and a button that sends the answers to the presentation controller;
 * leaving the screen cancels.
 */
package com.hyprmx.android.sdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.ui.webview.tasks.RequiredInfoTask;
import app.ui.webview.tasks.TaskHolder;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public class HyprMXRequiredInformationActivity extends Activity {

    private final Map<String, EditText> mFields = new LinkedHashMap<>();

    private RequiredInfoTask mTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTask = TaskHolder.INSTANCE.getRequiredInfoTask();
        if (mTask == null) {
            finish();
            return;
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        for (Map.Entry<String, String> field : mTask.getRequiredInfo().getFields().entrySet()) {
            EditText answer = new EditText(this);
            answer.setHint(field.getValue());
            layout.addView(answer);
            mFields.put(field.getKey(), answer);
        }
        Button send = new Button(this);
        send.setText(android.R.string.ok);
        send.setOnClickListener(view -> send());
        layout.addView(send);
        setContentView(layout);
    }

    private void send() {
        Map<String, String> answers = new LinkedHashMap<>();
        for (Map.Entry<String, EditText> field : mFields.entrySet()) {
            answers.put(field.getKey(), field.getValue().getText().toString());
        }
        mTask.getPresentationController().requiredInfoPresentationCompleted(new JSONObject(answers).toString());
        finish();
    }

    @Override
    public void onBackPressed() {
        mTask.getPresentationController().onRequiredInfoCancelled();
        super.onBackPressed();
    }
}
