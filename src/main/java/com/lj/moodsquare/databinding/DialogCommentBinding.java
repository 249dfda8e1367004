package com.lj.moodsquare.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lj.moodsquare.dialog.CommentDialog;

/**
 * Generated binding for dialog_comment. The handler gets the clicks of cancel and commit and every
 * text change of the edit field.
 */
public abstract class DialogCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView commit;

  @NonNull
  public final EditText edit;

  @Bindable
  protected CommentDialog.CommentDlgHandler mCommentDlgHandler;

  protected DialogCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView commit, EditText edit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.commit = commit;
    this.edit = edit;
  }

  public abstract void setCommentDlgHandler(@Nullable CommentDialog.CommentDlgHandler commentDlgHandler);
}
