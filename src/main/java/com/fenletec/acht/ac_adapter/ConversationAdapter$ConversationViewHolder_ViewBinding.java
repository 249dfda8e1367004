/*
 * Connects a ConversationViewHolder's four view fields to the views in its row. The constructor
 * looks up each view by ID in source and stores it in the holder. Utils.findRequiredViewAsType
 * fails if an ID is missing or has the wrong type. unbind sets the same fields back to null and
 * can run only once per binding.
 */
package com.fenletec.acht.ac_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletec.acht.R;

public class ConversationAdapter$ConversationViewHolder_ViewBinding implements Unbinder {
  private ConversationAdapter.ConversationViewHolder target;

  @UiThread
  public ConversationAdapter$ConversationViewHolder_ViewBinding(
      ConversationAdapter.ConversationViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the view is missing or of the
    // wrong type.
    target.head = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head'", ImageView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick_tv, "field 'nick'", TextView.class);
    target.lastmsg = Utils.findRequiredViewAsType(source, R.id.lastmag_tv, "field 'lastmsg'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationAdapter.ConversationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above.
    this.target = null;

    target.head = null;
    target.nick = null;
    target.lastmsg = null;
    target.date = null;
  }
}
