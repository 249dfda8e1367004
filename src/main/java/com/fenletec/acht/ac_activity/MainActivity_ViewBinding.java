/*
 * Links MainActivity's bottom navigation bar to its layout through the decor view, and unbind
 * nulls it; a second unbind throws.
 */
package com.fenletec.acht.ac_activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletec.acht.R;
import com.next.easynavigation.view.EasyNavigationBar;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", EasyNavigationBar.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
  }
}
