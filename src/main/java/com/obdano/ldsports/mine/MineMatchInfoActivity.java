/*
 * Edits the user's match entry details: school, qq and wx. The fields are prefilled from values
 * cached in UserDataManager, and onSubmit sends them nested under "entry_info" to the client API.
 * On success it posts UserInfoChangeEvent, which makes MineFragment re-fetch the profile and
 * refresh that cache, and then closes.
 */
package com.obdano.ldsports.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.activity.BaseZhanqiActivity;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.user.UserDataManager;
import com.obdano.ldsports.R;
import com.obdano.ldsports.event.UserInfoChangeEvent;
import com.obdano.ldsports.net.ObdanoNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class MineMatchInfoActivity extends BaseZhanqiActivity {
    @BindView(R.id.match_user_school_edit)
    EditText mineSchoolNmae;
    @BindView(R.id.match_user_qq_edit)
    EditText mineQQ;
    @BindView(R.id.match_user_wx_edit)
    EditText mineWX;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar(R.color.base_title_bar, true);
        setContentView(R.layout.activity_mine_matchinfo);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        // Only non-empty cached values are written; otherwise the layout's default text stays.
        if (!UserDataManager.getUserSchool().isEmpty()) {
            mineSchoolNmae.setText(UserDataManager.getUserSchool());
        }
        if (!UserDataManager.getUserQQ().isEmpty()) {
            mineQQ.setText(UserDataManager.getUserQQ());
        }
        if (!UserDataManager.getUserWX().isEmpty()) {
            mineWX.setText(UserDataManager.getUserWX());
        }

    }

    public void onSubmit(View v) {
        // Sends all three fields every time, including empty strings for blank inputs. The body
        // takes the form {"entry_info": {"school", "qq", "wx"}}.
        HashMap<String, Object> entryInfo = new HashMap<>();
        entryInfo.put("school", mineSchoolNmae.getText().toString());
        entryInfo.put("qq", mineQQ.getText().toString());
        entryInfo.put("wx", mineWX.getText().toString());
        HashMap<String, Map<String, Object>> entryInfos = new HashMap<>();
        entryInfos.put("entry_info", entryInfo);
        ObdanoNetworkManager.getClientApi().getMatchUserInfo(entryInfos)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        showToast("保存成功");
                        // Posted before finish so MineFragment reloads the profile, and the next
                        // visit to this screen shows the saved values.
                        EventBus.getDefault().post(new UserInfoChangeEvent());
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the screen stays open with the user's input intact.
                        showToast(getErrorMessage(e));
                    }
                });
    }
    @OnClick(R.id.iv_back)
    public void onBack(View v){
        finish();
    }
}
