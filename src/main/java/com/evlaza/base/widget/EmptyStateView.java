/*
 * A FrameLayout that switches between a loading view, an empty state and an error state. initViews
 * inflates a layout that holds the loading view and two ViewStubs. showEmpty and showError inflate
 * their stub on first use and reuse it afterwards, and each show method hides the other states.
 * Texts, icons, button style and callbacks come from XML attributes or setters and are read when a
 * show method runs, so every setter except setLoadText takes effect on the next show call. Click
 * callbacks are looked up when the click happens.
 */
package com.evlaza.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.evlaza.base.R;
import com.evlaza.common.support.callback.Action;

/**
 * 状态页面,提供空页面和错误页面的切换
 */
public class EmptyStateView extends FrameLayout {

    /**
     * Found in initViews; errorView and emptyView stay null until their stub is first inflated.
     */
    TextView messageText;
    View loadView;
    ViewStub errorStub;
    ViewStub emptyStub;
    View errorView;
    View emptyView;
    private String loadText;
    private String errorText;
    private String emptyText;
    private String emptyButtonText;
    private Action errorRetryCallback;
    private Action completeGoCallback;
    private Action completeIconCallback;
    /**
     * A value of 0 hides the empty icon in showEmpty, while the error icon is hidden only by -1.
     */
    private int emptyIconRes;
    private int errorIconRes;
    /**
     * For both button fields, 0 keeps the background or text color defined in the inflated layout.
     */
    private int emptyButtonBgRes;
    private int emptyButtonTextColor;
    /**
     * Returned from onTouchEvent; true consumes touches that reach this view.
     */
    private boolean interceptTouch;

    public EmptyStateView(@NonNull Context context) {
        this(context, null);
    }

    public EmptyStateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyStateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Without attrs the empty and error icons get their defaults; emptyButtonBgRes stays 0.
        if (attrs == null) {
            emptyIconRes = R.drawable.icon_load_empty;
            errorIconRes = R.drawable.icon_load_error;
            interceptTouch = false;
        } else {
            // If reading throws, the exception is only printed: fields not yet read keep 0 or
            // null, and initViews then fills in blank texts. The TypedArray is recycled in finally
            // either way.
            TypedArray a = null;
            try {
                a = context.obtainStyledAttributes(attrs, R.styleable.EmptyView);
                interceptTouch = a.getBoolean(R.styleable.EmptyView_intercept_touch, false);
                loadText = a.getString(R.styleable.EmptyView_load_text);
                errorText = a.getString(R.styleable.EmptyView_error_text);
                emptyText = a.getString(R.styleable.EmptyView_complete_text);
                emptyButtonText = a.getString(R.styleable.EmptyView_complete_button);
                errorIconRes = a.getResourceId(R.styleable.EmptyView_error_icon, R.drawable.icon_load_error);
                emptyIconRes = a.getResourceId(R.styleable.EmptyView_complete_icon, R.drawable.icon_load_empty);
                emptyButtonBgRes = a.getResourceId(R.styleable.EmptyView_complete_button_bg, R.drawable.bt_accent_22_corner_selector);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (a != null) {
                    a.recycle();
                }
            }
        }
        initViews();
    }

    /**
     * Runs once from the constructor, so the loading message is the first thing shown.
     */
    private void initViews() {
        if (TextUtils.isEmpty(loadText)) {
            loadText = getResources().getString(R.string.text_loading);
        }
        if (TextUtils.isEmpty(errorText)) {
            errorText = getResources().getString(R.string.data_load_failed);
        }
        if (TextUtils.isEmpty(emptyText)) {
            emptyText = getResources().getString(R.string.data_load_end);
        }
        LayoutInflater.from(getContext()).inflate(R.layout.ui_empty_layout, this);
        messageText = findViewById(R.id.mTvText);
        loadView = findViewById(R.id.mLoadView);
        errorStub = findViewById(R.id.mErrorStub);
        emptyStub = findViewById(R.id.mEmptyStub);
        messageText.setText(loadText);
    }

    /**
     * After reset the callbacks are null, so clicks do nothing until they are set again. The
     * inflated layouts are kept, so later show calls reuse and hide them.
     */
    public void reset() {
        errorRetryCallback = null;
        completeGoCallback = null;
        completeIconCallback = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * 显示列表为空状态布局
     */
    public void showEmpty() {
        // A ViewStub has a parent only until it is inflated, so the first call inflates it and
        // later calls reuse emptyView.
        if (emptyStub.getParent() != null || emptyView == null) {
            emptyView = emptyStub.inflate();
        }
        TextView textView = emptyView.findViewById(R.id.mTvEmpty);
        if (textView != null) {
            textView.setText(emptyText);
        }
        ImageView ivEmpty = emptyView.findViewById(R.id.mIvEmpty);
        if (ivEmpty != null) {
            if (emptyIconRes == 0) {
                ivEmpty.setVisibility(GONE);
            } else {
                ivEmpty.setVisibility(VISIBLE);
                ivEmpty.setImageResource(emptyIconRes);
            }
            // The callback is read at click time, so it can be set before or after showEmpty.
            ivEmpty.setOnClickListener(v -> {
                if (completeIconCallback != null) {
                    completeIconCallback.call();
                }
            });
        }
        TextView btGo = emptyView.findViewById(R.id.mBtGo);
        if (btGo != null) {
            // The button appears only with non-blank text, and its background and color overrides
            // apply only when they are non-zero.
            if (!TextUtils.isEmpty(emptyButtonText)) {
                if (emptyButtonBgRes != 0) {
                    btGo.setBackgroundResource(emptyButtonBgRes);
                }
                if (emptyButtonTextColor != 0) {
                    btGo.setTextColor(emptyButtonTextColor);
                }
                btGo.setVisibility(VISIBLE);
                btGo.setText(emptyButtonText);
                btGo.setOnClickListener(v -> {
                    if (completeGoCallback != null) {
                        completeGoCallback.call();
                    }
                });
            } else {
                btGo.setVisibility(GONE);
            }
        }
        emptyView.setVisibility(VISIBLE);
        loadView.setVisibility(View.GONE);
        if (errorView != null) {
            // 如果曾经显示过,则隐藏
            errorView.setVisibility(View.GONE);
        }
    }

    /**
     * 显示加载错误状态布局
     */
    public void showError() {
        // The retry click covers the whole error view and is attached only once, when the stub is
        // inflated.
        if (errorStub.getParent() != null || errorView == null) {
            errorView = errorStub.inflate();
            errorView.setOnClickListener(v -> {
                if (errorRetryCallback != null) {
                    errorRetryCallback.call();
                }
            });
        }
        TextView textView = errorView.findViewById(R.id.mTvError);
        if (textView != null) {
            textView.setText(errorText);
        }
        ImageView ivError = errorView.findViewById(R.id.mIvError);
        if (ivError != null) {
            // Only -1 hides the error icon.
            if (errorIconRes == -1) {
                ivError.setVisibility(GONE);
            } else {
                ivError.setVisibility(VISIBLE);
                ivError.setImageResource(errorIconRes);
            }
        }
        errorView.setVisibility(VISIBLE);
        loadView.setVisibility(View.GONE);
        if (emptyView != null) {
            // 如果曾经显示过,则隐藏
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * 显示数据加载中状态布局
     */
    public void showLoading() {
        // Skips when loading is already visible; the message text is not changed here.
        if (loadView.getVisibility() != View.VISIBLE) {
            if (errorView != null) {//如果曾经显示过,则隐藏
                errorView.setVisibility(View.GONE);
            }
            if (emptyView != null) {//如果曾经显示过,则隐藏
                emptyView.setVisibility(View.GONE);
            }
            loadView.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return interceptTouch;
    }

    public void setCompleteGoCallback(Action callback) {
        this.completeGoCallback = callback;
    }

    public void setCompleteIconCallback(Action callback) {
        this.completeIconCallback = callback;
    }

    public void setEmptyButton(@StringRes int resId) {
        setEmptyButton(getResources().getString(resId));
    }

    public void setEmptyButton(String buttonText) {
        this.emptyButtonText = buttonText;
    }

    /**
     * 空页面点击按钮背景
     */
    public void setEmptyButtonBg(@DrawableRes int bgRes) {
        this.emptyButtonBgRes = bgRes;
    }

    /**
     * 空页面点击按钮字体颜色
     */
    public void setEmptyButtonTextColor(@ColorInt int color) {
        this.emptyButtonTextColor = color;
    }

    /**
     * 图标id
     */
    public void setEmptyIcon(@DrawableRes int resId) {
        this.emptyIconRes = resId;
    }

    /**
     * Must run before the first showEmpty: once the stub is inflated it has no parent, and this
     * throws.
     */
    public void setEmptyLayout(@LayoutRes int layoutResId) {
        if (emptyStub.getParent() == null) {
            throw new RuntimeException("You should call setEmptyLayout before inflate");
        }
        emptyStub.setLayoutResource(layoutResId);
    }

    /**
     * 替换完成文案(空页面)
     */
    public void setEmptyText(@StringRes int resId) {
        setEmptyText(getResources().getString(resId));
    }

    public void setEmptyText(String text) {
        this.emptyText = text;
    }

    /**
     * 图标id (加载失败)
     */
    public void setErrorIcon(@DrawableRes int resId) {
        this.errorIconRes = resId;
    }

    /**
     * The same rule applies to the error stub and showError.
     */
    public void setErrorLayout(@LayoutRes int layoutResId) {
        if (errorStub.getParent() == null) {
            throw new RuntimeException("You should call setErrorLayout before inflate");
        }
        errorStub.setLayoutResource(layoutResId);
    }

    public void setErrorRetryCallback(Action callback) {
        this.errorRetryCallback = callback;
    }

    /**
     * 替换失败文案(加载失败)
     */
    public void setErrorText(@StringRes int resId) {
        setErrorText(getResources().getString(resId));
    }

    public void setErrorText(String text) {
        this.errorText = text;
    }

    public void setInterceptTouch(boolean interceptTouch) {
        this.interceptTouch = interceptTouch;
    }

    /**
     * 设置默认占位图文字
     */
    public void setLoadText(@StringRes int resId) {
        setLoadText(getResources().getString(resId));
    }

    /**
     * Unlike the other text setters, this updates the visible message at once.
     */
    public void setLoadText(String text) {
        this.loadText = text;
        messageText.setText(text);
    }
}
