/*
 * Shows the about screen and builds the version line from the build's VERSION_NAME with the 版本 V
 * prefix. The line therefore always matches the installed build.
 */
package com.obdano.ldsports.setting.ui;

import android.os.Bundle;
import android.view.View;

import com.obdano.ldsports.BuildConfig;
import com.obdano.ldsports.databinding.ActivityAboutBinding;
import com.teltaria.framework.activity.SimpleViewBindingActivity;

/**
 * 关于我们: logo, slogan, the app's version and the copyright line.
 */
public class AboutActivity extends SimpleViewBindingActivity<ActivityAboutBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewBinding().tvVersion.setText("版本 V" + BuildConfig.VERSION_NAME);
    }

    /**
     * Back button of the navigation bar (android:onClick in activity_about).
     */
    public void onExit(View v) {
        finish();
    }
}
