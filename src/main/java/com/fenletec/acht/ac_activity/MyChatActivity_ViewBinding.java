/*
 * Binds MyChatActivity's RecyclerView, EditText and send button from its window, and routes send
 * clicks to OnclickSend. unbind releases those references and the listener. Each lookup fails at
 * once, with an error naming the field or method, when an id is missing from the layout.
 */
package com.fenletec.acht.ac_activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenletec.acht.R;

public class MyChatActivity_ViewBinding implements Unbinder {
  private MyChatActivity target;

  private View sendView;

  @UiThread
  public MyChatActivity_ViewBinding(MyChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyChatActivity_ViewBinding(final MyChatActivity target, View source) {
    this.target = target;

    View view;
    target.imageTextRecycler = Utils.findRequiredViewAsType(source, R.id.ImageText_rlv, "field 'imageTextRecycler'", RecyclerView.class);
    target.messageET = Utils.findRequiredViewAsType(source, R.id.message_Et, "field 'messageET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_Iv, "method 'OnclickSend'");
    // Kept so unbind can detach the listener.
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickSend(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyChatActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageTextRecycler = null;
    target.messageET = null;

    sendView.setOnClickListener(null);
    sendView = null;
  }
}
