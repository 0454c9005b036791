/*
 * Hosts the IMConversationFragment declared in R.layout.activity_im_conversation and passes it a
 * broadcast-message flag read from the intent under KEY_SHOW_BROADCAST_MSG, which defaults to true
 * when the extra is absent.
 */
package com.obdano.ldsports.im;

import android.os.Bundle;
import android.view.View;

import com.teltaria.framework.activity.BaseZhanqiActivity;
import com.teltaria.framework.common.ScreenUtil;
import com.obdano.ldsports.R;

public class IMConversationActivity extends BaseZhanqiActivity {

    public static final String KEY_SHOW_BROADCAST_MSG = "show_broadcast";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar(R.color.lv_G_pure_white, !ScreenUtil.isDarkMode());
        setContentView(R.layout.activity_im_conversation);
        // This lookup must come after setContentView, and the view with id fragment_im must hold
        // an IMConversationFragment, or the cast fails.
        boolean showBroadcastMsg = getIntent().getBooleanExtra(KEY_SHOW_BROADCAST_MSG, true);
        ((IMConversationFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fragment_im))
                .showBroadcastMessage(showBroadcastMsg);
    }

    public void onBackClicked(View v) {
        onBackPressed();
    }
}
