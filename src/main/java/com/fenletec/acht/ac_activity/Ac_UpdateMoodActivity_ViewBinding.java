/*
 * Links Ac_UpdateMoodActivity's top text view and mood edit field to its layout. Clicks on the
 * text view call the activity's onClick, and unbind clears both fields and that listener.
 */
package com.fenletec.acht.ac_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenletec.acht.R;

public class Ac_UpdateMoodActivity_ViewBinding implements Unbinder {
  private Ac_UpdateMoodActivity target;

  private View topsView;

  public Ac_UpdateMoodActivity_ViewBinding(Ac_UpdateMoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Ac_UpdateMoodActivity_ViewBinding(final Ac_UpdateMoodActivity target, View source) {
    this.target = target;

    View view;
    // One lookup gives both the topsTV field and the view that gets the listener.
    view = Utils.findRequiredView(source, R.id.tops_tv, "field 'topsTV' and method 'onClick'");
    target.topsTV = Utils.castView(view, R.id.tops_tv, "field 'topsTV'", TextView.class);
    topsView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            // This onClick takes no view argument, unlike the other activities' handlers.
            target.onClick();
          }
        });
    // The edit field is only bound; it has no listener.
    target.moodEt = Utils.findRequiredViewAsType(source, R.id.mood_et, "field 'moodEt'", EditText.class);
  }

  @Override
  public void unbind() {
    Ac_UpdateMoodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topsTV = null;
    target.moodEt = null;

    topsView.setOnClickListener(null);
    topsView = null;
  }
}
