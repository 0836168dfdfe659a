/*
 * Abstract binding base for the web-view layout, exposing its pull-to-refresh container, title bar
 * and WebView as final non-null fields assigned once in the constructor after ViewDataBinding's
 * own setup. It declares no variables.
 */
package com.braletor.joy.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evlaza.base.widget.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final WebView webView;

  protected FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh,
      TitleBar toolbar,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.toolbar = toolbar;
    this.webView = webView;
  }
}
