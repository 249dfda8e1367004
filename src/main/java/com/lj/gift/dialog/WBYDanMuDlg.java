/*
 * Collects danmaku text through a data-bound layout. DanHandler receives every text change and
 * stores it in content, and its onClick reads content when confirm is pressed. The listener is
 * called without a null check, so setOnItemClickListener must be called before a non-empty
 * confirm.
 */
package com.lj.gift.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.lj.gift.R;
import com.lj.gift.databinding.DialogDanMuBinding;
import com.miriria.base_self_innovate.base_.BaseDialog;

/**
 * Dialog for typing a danmaku. Confirm hands the text to the ItemClickListener and closes; empty
 * text is refused and the dialog stays open. Cancel closes.
 */
public class WBYDanMuDlg extends BaseDialog {
    private final Activity activity;
    private ItemClickListener listener;
    /**
     * Starts empty, so confirming before any typing shows the toast. Text made only of spaces is
     * not empty and passes.
     */
    private String content = "";

    public WBYDanMuDlg(Activity activity) {
        super(activity, R.style.FloatTheme);
        this.activity = activity;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogDanMuBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_dan_mu, null, false);
        binding.setDanHandler(new DanHandler());
        setContentView(binding.getRoot());
        mLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
    }

    public class DanHandler {
        public void onClick(View view) {
            if (view.getId() == R.id.confirm) {
                if (content.isEmpty()) {
                    Toast.makeText(activity, R.string.bunengfasongkongxiaoxi, Toast.LENGTH_SHORT).show();
                    return;
                }
                listener.onItemClick(content);
            }
            // Reached for every clicked view other than confirm, and for confirm once the text has
            // been handed over.
            dismiss();
        }

        public void onAfterTextChanged(Editable editable) {
            // Overwritten on every edit, so confirm sends the field's latest text.
            content = editable.toString();
        }
    }

    public interface ItemClickListener {
        void onItemClick(String danmuContent);
    }
}
