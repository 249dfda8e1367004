/*
 * Builds a report sheet anchored to the bottom of the screen at full width. Its one text view
 * shows a confirmation toast and closes the dialog when clicked. All setup runs in init, called
 * from the constructor, so the content is ready before show is called.
 */
package com.lj.moodsquare.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.lj.moodsquare.R;

public class ReportDlg extends Dialog {
    public ReportDlg(Context context) {
        super(context);
        init();
    }

    private void init() {
        // The no-title feature must be requested before setContentView, or the
        // platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent; setContentView below attaches it to the dialog.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_my_report,null);
        TextView tvReport = view.findViewById(R.id.tv_report);
        setContentView(view);
        Window window = getWindow();
        // An alpha of 1.0 keeps the window fully opaque.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1.0f;
        window.setAttributes(lp);

        if (lp != null) {

            // Sizes the sheet to its content's height and the full screen width, and anchors it to
            // the bottom edge.
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;

        }
        // The text view is the only view here given a click listener.
        tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The click only shows a toast and dismisses the dialog.
               Toast.makeText(getContext(),"举报成功，我们将尽快审核",Toast.LENGTH_SHORT).show();
                dismiss();
            }
        });

    }
}
