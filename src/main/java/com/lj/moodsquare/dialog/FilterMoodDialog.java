/*
 * Shows a full-width mood filter menu and turns each button click into one call on a
 * FilterMoodClickListener. onCreate binds the layout to a FilterMoodHandler. The handler maps the
 * clicked view's id to the listener method for all, negative, positive, unknown or cancel, and
 * then dismisses the dialog. Touches outside the dialog do not close it.
 */
package com.lj.moodsquare.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.miriria.base_self_innovate.base_.BaseDialog;
import com.lj.moodsquare.R;
import com.lj.moodsquare.databinding.DialogFilterMoodBinding;
import com.lj.moodsquare.my_interface.FilterMoodClickListener;

public class FilterMoodDialog extends BaseDialog {

    private Context context;
    private DialogFilterMoodBinding filterMoodBinding;
    private FilterMoodClickListener filterMoodClickListener;

    public FilterMoodDialog(Context context, FilterMoodClickListener filterMoodClickListener) {
        this(context, 0);
        this.context = context;
        this.filterMoodClickListener = filterMoodClickListener;
    }

    private FilterMoodDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is kept in a field, unlike in CommentDialog, but nothing here reads it again
        // after onCreate.
        filterMoodBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_filter_mood, null, false);
        filterMoodBinding.setFilterHandler(new FilterMoodHandler());
        setContentView(filterMoodBinding.getRoot());
        // With outside touches ignored, the user has to pick an option or cancel to close the
        // dialog by touch.
        setCanceledOnTouchOutside(false);
        // getWindow can return null, so the background is cleared only when a window exists.
        // Clearing it leaves only the inflated layout's own background visible.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(null);
        }
        // Set after setContentView, on BaseDialog's mLayoutParams, to make the dialog as wide as
        // the screen.
        mLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
    }


    public class FilterMoodHandler {
        public void onClick(View view) {
            // Each of the five ids triggers exactly one listener call. Any other id calls none,
            // but the dialog is still dismissed below.
            switch (view.getId()) {
                case R.id.all:
                    filterMoodClickListener.onFilterMoodAllClick();
                    break;
                case R.id.negative:
                    filterMoodClickListener.onFilterMoodNegativeClick();
                    break;
                case R.id.positive:
                    filterMoodClickListener.onFilterMoodPositiveClick();
                    break;
                case R.id.unknown:
                    filterMoodClickListener.onFilterMoodUnknownClick();
                    break;
                case R.id.cancel:
                    filterMoodClickListener.onFilterMoodCancelClick();
                    break;
            }

            // Dismissing after the call means the listener runs while the dialog is still showing.
            dismiss();
        }
    }
}
