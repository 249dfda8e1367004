/*
 * Inflates the dialog_ppua layout into this FrameLayout and exposes its four text views as public
 * fields. A caller sets their texts and click listeners directly once the constructor returns.
 */
package com.fenletec.acht.ac_dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenletec.acht.R;

public class PPDialog extends FrameLayout {

    public TextView dismissTv;
    public TextView confirmTv;
    public TextView contentTv;
    public TextView titleTv;

    public PPDialog(Context context) {
        super(context);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_ppua, this);

        contentTv = root.findViewById(R.id.contentTv);
        dismissTv = root.findViewById(R.id.dismissTv);
        confirmTv = root.findViewById(R.id.confirmTv);
        titleTv = root.findViewById(R.id.tv_title);


    }
}
