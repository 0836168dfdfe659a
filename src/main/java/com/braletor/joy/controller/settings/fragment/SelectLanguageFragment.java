/*
 * Lets the user pick English, Indonesian or Portuguese. On open it shows a check next to the
 * current app language, and English is marked for any other language. Choosing one stores the
 * locale in App and tells the view model. It then restarts MainActivity in a fresh task so the UI
 * is rebuilt under the new locale.
 */
package com.braletor.joy.controller.settings.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.braletor.joy.app.App;
import com.braletor.joy.controller.main.MainActivity;
import com.braletor.joy.controller.settings.viewmodel.SettingsViewModel;
import com.braletor.joy.databinding.FragmentSelectLanguageBinding;
import com.evlaza.base.activity.BaseViewModelFragment;
import com.evlaza.common.utils.model.LocaleUtils;
import com.evlaza.lucky.R;

import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/select_language/fragment")
public class SelectLanguageFragment extends BaseViewModelFragment<SettingsViewModel, FragmentSelectLanguageBinding> {

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_select_language;
    }

    @Inject
    EventBus mBus;

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    // 更换app的locale
    private void setAppLocale(Locale locale) {
        // onLanguageChanged runs only when the language code differs. For example, choosing
        // English while the app is already on an en locale skips it but still resets the locale
        // and restarts.
        if (!TextUtils.equals(locale.getLanguage(), App.getInstance().getLocale().getLanguage())) {
            LocaleUtils.onLanguageChanged();
        }
        App.getInstance().setLocale(locale);
        mViewModel.changeLocale();
        Intent intent = new Intent(mActivity, MainActivity.class);
        // NEW_TASK with CLEAR_TASK clears the existing task, so no screen built under the old
        // locale stays in the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        startActivity(intent);
        mActivity.finish();
        // Called right after finish so the closing transition uses fades instead of the default
        // animation.
        mActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();

        mDataBinding.setViewmodel(mViewModel);
    }

    @Override
    protected void bindViews(View fragmentRoot) {
        mDataBinding.toolbar.setNavigationOnClickListener(click -> pop());

        // Indonesian is matched as "in", the code the Indonesian option below is created with.
        if (TextUtils.equals("en", App.getInstance().getLocale().getLanguage())) {
            mDataBinding.englishCheck.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("in", App.getInstance().getLocale().getLanguage())) {
            mDataBinding.indonesianCheck.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("pt", App.getInstance().getLocale().getLanguage())) {
            mDataBinding.portugueseCheck.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.englishCheck.setVisibility(View.VISIBLE);
        }

        listenOnClick(mDataBinding.english, click -> setAppLocale(Locale.US));
        listenOnClick(mDataBinding.indonesian, click -> setAppLocale(new Locale("in", "ID")));
        listenOnClick(mDataBinding.portuguese, click -> setAppLocale(new Locale("pt", "BR")));
    }
}
