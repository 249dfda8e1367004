/*
 * Binds Ac_CardTextActivity's cardtext_et field to the EditText with the same id under the source
 * view, which by default is the window's decor view. unbind clears the field.
 */
package com.fenletec.acht.ac_activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletec.acht.R;

public class Ac_CardTextActivity_ViewBinding implements Unbinder {
  private Ac_CardTextActivity target;

  public Ac_CardTextActivity_ViewBinding(Ac_CardTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Ac_CardTextActivity_ViewBinding(Ac_CardTextActivity target, View source) {
    this.target = target;

    target.cardtext_et = Utils.findRequiredViewAsType(source, R.id.cardtext_et, "field 'cardtext_et'", EditText.class);
  }

  @Override
  public void unbind() {
    Ac_CardTextActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardtext_et = null;
  }
}
