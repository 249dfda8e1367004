/*
 * Exposes five non-null TextViews of the user-info layout as final fields. The subclass passes
 * them through the protected constructor in alphabetical parameter order (education, height, home,
 * job, socialWill), and each is stored unchanged.
 */
package com.lj.gift.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for layout_user_info, included in fragment_gift; declares no variables.
 */
public abstract class LayoutUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView education;

  @NonNull
  public final TextView height;

  @NonNull
  public final TextView home;

  @NonNull
  public final TextView job;

  @NonNull
  public final TextView socialWill;

  /**
   * All five parameters share one type, so swapping two arguments would silently swap two fields.
   */
  protected LayoutUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView education, TextView height, TextView home, TextView job,
      TextView socialWill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.education = education;
    this.height = height;
    this.home = home;
    this.job = job;
    this.socialWill = socialWill;
  }
}
