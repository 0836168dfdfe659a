/*
 * Builds an AlertDialog and, when the context is a LifecycleOwner, ties the dialog to that
 * lifecycle so it is dismissed on destroy. The Builder passes title, message and cancelable
 * straight to an AlertDialog.Builder. It holds the button texts, listeners and outside-touch flag
 * until show, which applies them, creates the dialog, registers the observer and shows it.
 * Dismissing the dialog unregisters the observer.
 */
package com.evlaza.common.widget;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * An AlertDialog that is dismissed when the activity that shows it is destroyed.
 */
public final class LifecycleDialog implements DefaultLifecycleObserver {

    private final AlertDialog mDialog;

    private LifecycleDialog(AlertDialog dialog) {
        mDialog = dialog;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        mDialog.dismiss();
    }

    public static class Builder {

        private final Context mContext;
        private final AlertDialog.Builder mBuilder;
        /**
         * A value of 0 means no button, because show adds a button only when a text resource is
         * set.
         */
        private int mPositiveText;
        private int mNegativeText;
        private DialogInterface.OnClickListener mOnPositive;
        private DialogInterface.OnClickListener mOnNegative;
        private boolean mCanceledOnTouchOutside = true;

        public Builder(Context context) {
            mContext = context;
            mBuilder = new AlertDialog.Builder(context);
        }

        public Builder title(@StringRes int title) {
            mBuilder.setTitle(title);
            return this;
        }

        public Builder content(@StringRes int content) {
            mBuilder.setMessage(content);
            return this;
        }

        public Builder content(CharSequence content) {
            mBuilder.setMessage(content);
            return this;
        }

        public Builder positiveText(@StringRes int text) {
            mPositiveText = text;
            return this;
        }

        public Builder negativeText(@StringRes int text) {
            mNegativeText = text;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            mBuilder.setCancelable(cancelable);
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceled) {
            mCanceledOnTouchOutside = canceled;
            return this;
        }

        public Builder onPositive(DialogInterface.OnClickListener listener) {
            mOnPositive = listener;
            return this;
        }

        public Builder onNegative(DialogInterface.OnClickListener listener) {
            mOnNegative = listener;
            return this;
        }

        public void show() {
            // A listener without a text is dropped: calling onPositive alone adds no button.
            if (mPositiveText != 0) {
                mBuilder.setPositiveButton(mPositiveText, mOnPositive);
            }
            if (mNegativeText != 0) {
                mBuilder.setNegativeButton(mNegativeText, mOnNegative);
            }
            AlertDialog dialog = mBuilder.create();
            // Set after create because the outside-touch flag belongs to the dialog, not to
            // AlertDialog.Builder.
            dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            LifecycleDialog lifecycleDialog = new LifecycleDialog(dialog);
            // A context that is not a lifecycle owner, such as an application context, gets a
            // dialog with no automatic dismissal.
            if (mContext instanceof LifecycleOwner) {
                Lifecycle lifecycle = ((LifecycleOwner) mContext).getLifecycle();
                lifecycle.addObserver(lifecycleDialog);
                // Removes the observer however the dialog goes away, so a dismissed dialog does
                // not stay registered on the lifecycle.
                dialog.setOnDismissListener(d -> lifecycle.removeObserver(lifecycleDialog));
            }
            dialog.show();
        }
    }
}
