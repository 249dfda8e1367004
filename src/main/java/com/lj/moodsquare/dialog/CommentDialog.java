/*
 * Collects one text comment in a full-width floating dialog and hands it to a CommentListener. The
 * bound layout passes each text change to CommentDlgHandler, which stores the latest text in the
 * shared comment field. A commit click sends that text to the listener, a cancel click notifies
 * the listener, and both then dismiss the dialog.
 */
package com.lj.moodsquare.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.miriria.base_self_innovate.base_.BaseDialog;
import com.lj.moodsquare.R;
import com.lj.moodsquare.databinding.DialogCommentBinding;
import com.lj.moodsquare.my_interface.CommentListener;

public class CommentDialog extends BaseDialog {
    private Context context;
    private CommentListener listener;
    private String comment = "";

    /**
     * Private, so every instance goes through the public constructor, which fixes the floating
     * theme and stores the listener and context.
     */
    private CommentDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public CommentDialog(Context context, CommentListener listener) {
        this(context, R.style.FloatTheme);
        this.listener = listener;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated from the stored context and attached to no parent; setContentView below is what
        // places the root in the dialog.
        DialogCommentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_comment, null, false);
        binding.setCommentDlgHandler(new CommentDlgHandler());
        // mLayoutParams belongs to BaseDialog; widening it here is what stretches the dialog
        // across the screen.
        mLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        setContentView(binding.getRoot());
    }

    public class CommentDlgHandler {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.commit:
                    // An empty comment keeps the dialog open, because the early return skips
                    // dismiss and the user can go on typing.
                    if (comment == null || comment.isEmpty()) {
                        Toast.makeText(context, "评论不能为空哦！", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    listener.onCommitClick(comment);
                    break;
                case R.id.cancel:
                    listener.onCancelClick();
                    break;
            }
            // Reached after commit and cancel, and also after a click on any other id, which
            // closes the dialog without calling the listener.
            dismiss();
        }

        /**
         * Each edit passed in here replaces comment with the field's full text, which commit then
         * reads.
         */
        public void onAfterTextChanged(Editable editable) {
            comment = editable.toString();
        }
    }
}
