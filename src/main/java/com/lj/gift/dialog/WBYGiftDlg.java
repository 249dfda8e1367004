package com.lj.gift.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.lj.gift.R;
import com.lj.gift.databinding.DialogGiftBinding;

/**
 * Shows the gift just thrown: the banana peel when banana is true, else the stick. A touch
 * outside closes it.
 */
public class WBYGiftDlg extends Dialog {
    public WBYGiftDlg(Activity activity, boolean banana) {
        super(activity, R.style.DialogStyle);
        DialogGiftBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_gift, null, false);
        binding.photo.setImageResource(banana ? R.mipmap.banana : R.mipmap.stick);
        setContentView(binding.getRoot());
    }
}
