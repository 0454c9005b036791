/*
 * Shows the profile tab. It has the user's avatar and nickname, an ad banner carousel, a short
 * list of entries, and buttons that open settings, messages and match-management screens. Most
 * entries pass through isLogin first, which sends anonymous users to the login screen instead of
 * the target. User data is fetched over the client API on login, on profile-change events and
 * whenever the fragment is shown again, then written both to the header views and to
 * UserDataManager. EventBus registration follows the view: it is added in onViewCreated and
 * removed in onDestroyView.
 */
package com.obdano.ldsports.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.fragment.BaseFragment;
import com.teltaria.framework.net.ApiGsonParser;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.framework.widgets.FrescoImage;
import com.teltaria.framework.widgets.LoopViewPager.LoopViewPager;
import com.obdano.ldsports.R;
import com.obdano.ldsports.common.WebViewActivity;
import com.obdano.ldsports.event.LoginEvent;
import com.obdano.ldsports.event.LogoutEvent;
import com.obdano.ldsports.event.UserInfoChangeEvent;
import com.obdano.ldsports.im.IMConversationActivity;
import com.obdano.ldsports.login.LoginActivity;
import com.obdano.ldsports.mall.BuyRecordActivity;
import com.obdano.ldsports.match.CreatedMatchActivity;
import com.obdano.ldsports.match.JoinedMatchActivity;
import com.obdano.ldsports.match.RegisterManageActivity;
import com.obdano.ldsports.mine.entity.AdInfo;
import com.obdano.ldsports.mine.entity.ItemMineBean;
import com.obdano.ldsports.mine.entity.UserInfo;
import com.obdano.ldsports.net.ObdanoNetworkManager;
import com.obdano.ldsports.net.URLFactory;
import com.obdano.ldsports.setting.ui.SettingActivity;
import com.obdano.ldsports.setting.ui.UserInfoActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MineFragment extends BaseFragment {

    @BindView(R.id.fi_avatar)
    FrescoImage mAvatarView;
    @BindView(R.id.tv_nickname)
    TextView mNickNameView;
    @BindView(R.id.v_activity)
    View mActivityView;
    @BindView(R.id.ad_viewpager)
    LoopViewPager mActivityViewPager;
    @BindView(R.id.ad_indicator)
    LinearLayout mActivityIndicator;
    @BindView(R.id.rl_title)
    RelativeLayout titleView;
    @BindView(R.id.banner_card)
    CardView topCardView;
    @BindView(R.id.rv_item)
    RecyclerView itemRv;
    @BindView(R.id.ib_message)
    View messageCenter;

    /**
     * Created on the first non-empty ad response and reused afterwards, so its item-click and
     * page-change listeners are attached only once.
     */
    private AdPagerAdapter mActivityAdapter;
    private MineAdapter mineAdapter;
    /**
     * Entries for the list. Each carries a jumpId that the click handler switches on, so
     * reordering the items does not change where they lead.
     */
    private List<ItemMineBean> mineData = new ArrayList<>();

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        ButterKnife.bind(this, view);
        // Pushes the title content down by the status bar height so it does not sit under the
        // status bar.
        titleView.setPadding(0, ScreenUtil.getStatusBarHeight(), 0, 0);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) topCardView.getLayoutParams();
        // Converts the status bar height to dp, subtracts 80 and converts back. For a 24 dp status
        // bar this gives a top margin of -56 dp, pulling the card up over the header area.
        linearParams.topMargin = ScreenUtil.dip2px(ScreenUtil.px2dip(ScreenUtil.getStatusBarHeight()) - 80);
        topCardView.setLayoutParams(linearParams);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be balanced by the unregister in onDestroyView, because EventBus refuses a second
        // registration of a subscriber that is still registered.
        EventBus.getDefault().register(this);

        mineData.add(new ItemMineBean(R.drawable.ic_mine_collect_match,getResources().getString(R.string.mine_collect_record),0));
        mineData.add(new ItemMineBean(R.drawable.ic_mine_share_app,getResources().getString(R.string.mine_share_time),2));
        mineData.add(new ItemMineBean(R.drawable.ic_mine_feedback,getResources().getString(R.string.mine_feedback),3));
        mineAdapter = new MineAdapter(getContext());
        mineAdapter.setDataSource(mineData);
        itemRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        itemRv.setAdapter(mineAdapter);
        // Dispatch is by jumpId rather than list position. Every branch goes through isLogin, so
        // an anonymous tap opens login instead of the target screen.
        mineAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            switch (mineData.get(position).jumpId) {
                case 0:
                    if(isLogin()){
                        startActivity(new Intent(getContext(), LikeMatchActivity.class));
                    }
                    break;
                case 1:
                    if(isLogin()){
                        startActivity(new Intent(getContext(), BuyRecordActivity.class));
                    }
                    break;
                case 2:
                    if(isLogin()){
                        startActivity(new Intent(getContext(), ShareAppActivity.class));
                    }
                    break;
                case 3:
                    if(isLogin()){
                        startActivity(new Intent(getContext(), FeedBackActivity.class));
                    }
                    break;
            }
        });
        // Fetches the banner ads once per created view. User info is not fetched here but from the
        // event handlers and onHiddenChanged.
        updateActivity();
    }

    @Override
    public void onDestroyView() {
        // Unregistering before the view is torn down keeps event handlers from updating view
        // fields that are about to be released.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Opens settings without a login check, unlike the other entries on this screen.
     */
    @OnClick(R.id.ib_settings)
    void onSettingsClick(View v) {
        startActivity(new Intent(getContext(), SettingActivity.class));
    }

    @OnClick({R.id.fi_avatar, R.id.tv_userInfo, R.id.tv_nickname})
    void onUserClick(View v) {
        if(isLogin()){
            startActivity(new Intent(getContext(), UserInfoActivity.class));
        }
    }

    /**
     * 加入赛事管理
     */

    @OnClick(R.id.mine_join_manage)
    void onJoinMatchClick(View v) {
        if(isLogin()){
            startActivity(new Intent(getContext(), JoinedMatchActivity.class));
        }
    }
    /**
     * 赛事报名审核
     */

    @OnClick(R.id.mine_sign_up_manage)
    void onSignUpClick(View v) {
        if(isLogin()){
            startActivity(new Intent(getContext(), RegisterManageActivity.class));
        }
    }

    /**
     * 赛事管理商城
     */

    @OnClick(R.id.mine_match_hold)
    void onShopClick(View v) {
        // Returns early for anonymous users; isLogin has already launched the login screen.
        if(!isLogin()){
            return;
        }
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        // Passes the page address and showNavigation=false as extras for WebViewActivity to read.
        intent.putExtra("url", URLFactory.matchHoldPage());
        intent.putExtra("showNavigation", false);
        startActivity(intent);
    }

    /**
     * 已创建赛事管理
     */
    @OnClick(R.id.match_manage)
    void onMatchManageClick(View v) {
        if(isLogin()){
            startActivity(new Intent(requireActivity(), CreatedMatchActivity.class));
        }
    }

    /**
     * All three handlers run on the main thread because they touch views. Login and profile
     * changes re-fetch from the server, while logout only resets the header locally.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        updateUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LogoutEvent event) {
        resetUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfoChangeEvent event) {
        updateUserInfo();
    }

    /**
     * Requests the current profile on an IO thread and handles the result on the main thread, with
     * the request tied to the fragment through bindToLifecycle.
     */
    private void updateUserInfo() {
        ObdanoNetworkManager.getClientApi().getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        super.onNext(userInfo);
                        // Updates the header and caches the profile fields in UserDataManager,
                        // which MineMatchInfoActivity later reads to prefill its form.
                        mAvatarView.setImageURI(userInfo.getAvatar());
                        mNickNameView.setText(userInfo.getNickname());
                        UserDataManager.setUserNickName(userInfo.getNickname());
                        UserDataManager.setUserAvatar(userInfo.getAvatar());
                        UserDataManager.setBindMobile(userInfo.getMobile());
                        UserDataManager.setUserUid(userInfo.getUid());
                        UserDataManager.setUserArea(userInfo.getArea());
                        // Full name, ID card, school, qq and wx are read from the nested entry
                        // info object rather than the top level.
                        UserDataManager.setUserName(userInfo.getEntry_info().getFull_name());
                        UserDataManager.setUserIdCard(userInfo.getEntry_info().getId_card());
                        UserDataManager.setUserSchool(userInfo.getEntry_info().getSchool());
                        UserDataManager.setUserQQ(userInfo.getEntry_info().getQq());
                        UserDataManager.setUserWX(userInfo.getEntry_info().getWx());

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A not-logged-in error clears the cached user and posts LogoutEvent. This
                        // fragment receives that event too and resets its header through
                        // resetUserInfo. Any other error is shown as a toast.
                        if (isNotLogin(e)) {
                            UserDataManager.clearUserData();
                            EventBus.getDefault().post(new LogoutEvent());
                        } else {
                            showToast(getErrorMessage(e));
                        }
                    }
                });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            updateUserInfo();
        }
    }

    /**
     * Restores the logged-out header locally, without a network call.
     */
    private void resetUserInfo() {
        mAvatarView.setImageResource(R.drawable.default_avatar);
        mNickNameView.setText("未登录");
    }

    /**
     * Not a pure check: for an anonymous user it also starts LoginActivity and returns false, so
     * callers only need to skip their own navigation.
     */
    private boolean isLogin() {
        if (UserDataManager.isAnonymous()) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            getActivity().startActivity(intent);
            return false;
        }
        return true;
    }

    @OnClick(R.id.ib_message)
     void onMessageClick(View v) {
        if(isLogin()) {
            startActivity(new Intent(getContext(), IMConversationActivity.class));
        }
    }
    /**
     * Loads the ad list and fills the banner, or hides the whole ad area when the list is null or
     * empty.
     */
    private void updateActivity() {
        ObdanoNetworkManager.getClientApi().getAdList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        // Parses the "list" array of the response into AdInfo objects.
                        List<AdInfo> list = ApiGsonParser.fromJSONArray(jsonObject.optJSONArray("list"), AdInfo.class);
                        if (list != null && list.size() > 0) {
                            if (mActivityAdapter == null) {
                                mActivityAdapter = new AdPagerAdapter(getContext());
                                // Ad item clicks currently trigger no action
                                mActivityAdapter.setOnItemClickListener(position -> {
                                    AdInfo bannerInfo = list.get(position);
                                });

                                mActivityViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                    @Override
                                    public void onPageScrolled(int i, float v, int i1) {

                                    }

                                    @Override
                                    public void onPageSelected(int i) {
                                        // Redraws the dots so the one at the newly selected
                                        // position is highlighted.
                                        setBannerIndicator(mActivityIndicator, mActivityAdapter.getCount(), i);
                                    }

                                    @Override
                                    public void onPageScrollStateChanged(int i) {

                                    }
                                });
                            }
                            // Runs on every successful response, while the listeners above are
                            // attached only when the adapter is first created.
                            mActivityAdapter.setData(list);
                            mActivityViewPager.setAdapter(mActivityAdapter);
                            // Sets the off-screen limit to the item count, so every ad page is
                            // kept alive off screen.
                            mActivityViewPager.setOffscreenPageLimit(mActivityAdapter.getCount());
                            // With a single ad, auto-scroll, swiping and the dot row are all
                            // turned off. With three ads, for example, both are on and three dots
                            // appear with the first one selected.
                            mActivityViewPager.setAutoScroll(mActivityAdapter.getCount() > 1);
                            mActivityViewPager.setScrollable(mActivityAdapter.getCount() > 1);
                            mActivityIndicator.setVisibility(mActivityAdapter.getCount() > 1 ? View.VISIBLE : View.GONE);
                            setBannerIndicator(mActivityIndicator, mActivityAdapter.getCount(), 0);
                            mActivityView.setVisibility(View.VISIBLE);
                        } else {
                            mActivityView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast(getErrorMessage(e));
                    }
                });
    }

    /**
     * Rebuilds the dot row from scratch: one 7 dp image per item with 2 dp on each side, and the
     * selected index uses the selected drawable. A selected value outside 0 to total-1 leaves
     * every dot in the normal state.
     */
    private void setBannerIndicator(LinearLayout indicator, int total, int selected) {
        if (indicator == null) {
            return;
        }
        indicator.removeAllViews();
        for (int i = 0; i < total; i++) {
            // Stops if the fragment is detached, since each new ImageView needs the activity as
            // its context.
            if (!isAdded() || getActivity() == null) {
                break;
            }
            ImageView imageView = new ImageView(getActivity());
            if (i == selected) {
                imageView.setImageResource(R.drawable.banner_indicator_selected_icon);
            } else {
                imageView.setImageResource(R.drawable.banner_indicator_normal_icon);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtil.dip2px(7), ScreenUtil.dip2px(7));
            params.setMargins(ScreenUtil.dip2px(2), 0, ScreenUtil.dip2px(2), 0);
            imageView.setLayoutParams(params);
            indicator.addView(imageView);
        }
    }

}
