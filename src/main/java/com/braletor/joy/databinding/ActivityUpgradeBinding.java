/*
 * Binding base for the upgrade layout, holding its download button, its progress bar, and the
 * status and version text views as final fields that the subclass fills from the mapped view
 * array.
 */
package com.braletor.joy.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final Button download;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView version;

  /**
   * The views arrive in the same order in which the subclass casts them from slots 1 to 4.
   */
  protected ActivityUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button download,
      ProgressBar progress,
      TextView status,
      TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.download = download;
    this.progress = progress;
    this.status = status;
    this.version = version;
  }
}
