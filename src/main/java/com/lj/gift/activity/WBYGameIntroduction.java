package com.lj.gift.activity;

import android.os.Bundle;

import com.lj.gift.R;
import com.miriria.base_self_innovate.base_.BaseActivity;

/**
 * Explains the gift game: a stick or a banana peel thrown at the shown user. The top bar's back
 * icon closes it.
 */
public class WBYGameIntroduction extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_introduction);
        initTopNavigation(R.mipmap.ic_return_black, "玩法介绍", 1);
    }
}
