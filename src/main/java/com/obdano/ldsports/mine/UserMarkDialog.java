/*
 * Shows one player's match statistics in a dialog, with the uid fixed by newInstance for the
 * dialog's lifetime. onCreate starts the card request on the io scheduler and delivers the result
 * to the main thread, where showCard fills the views. The Disposable is kept so that onStop can
 * cancel a request still in flight once the dialog stops.
 */
package com.obdano.ldsports.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.obdano.ldsports.databinding.UserMarkDialogViewBinding;
import com.obdano.ldsports.net.ObdanoNetworkManager;
import com.teltaria.framework.dialog.SimpleViewBindingDialog;
import com.teltaria.framework.net.ApiSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A player's match card (GET v1/match/card/{uid}): avatar, nickname, matches created and joined,
 * wins and losses with the win rate, the game they are best at and the games they play.
 */
public class UserMarkDialog extends SimpleViewBindingDialog<UserMarkDialogViewBinding> {

    private final String uid;
    private Disposable request;

    private UserMarkDialog(Context context, String uid) {
        super(context);
        this.uid = uid;
    }

    public static UserMarkDialog newInstance(Context context, String uid) {
        return new UserMarkDialog(context, uid);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate because a window feature must be requested before any
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getViewBinding().dialogClose.setOnClickListener(v -> dismiss());
        request = ObdanoNetworkManager.getClientApi().getUserMatchCard(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject card) {
                        showCard(card);
                    }
                });
    }

    private void showCard(JSONObject card) {
        UserMarkDialogViewBinding binding = getViewBinding();
        binding.fiAvatar.setImageURI(card.optString("avatar"));
        binding.userName.setText(card.optString("nickname"));
        binding.creatMatch.setText(String.valueOf(card.optInt("created")));
        binding.joinMatch.setText(String.valueOf(card.optInt("joined")));
        int win = card.optInt("win");
        int lose = card.optInt("lose");
        binding.combatGains.setText(win + "胜" + lose + "负");
        // Rounded percentage of decided matches. For example, 3 wins and 1 loss give round(75.0) =
        // 75%, and 1 win and 2 losses give round(33.3) = 33%. No matches gives 0% instead of a
        // division by zero.
        binding.winRate.setText((win + lose == 0 ? 0 : Math.round(win * 100f / (win + lose))) + "%");
        binding.matchGoodAt.setText(card.optString("good_at"));
        JSONArray games = card.optJSONArray("games");
        StringBuilder projects = new StringBuilder();
        // Games are joined with "、", so ["a", "b"] becomes a、b; a missing "games" array leaves the
        // text empty.
        for (int i = 0; games != null && i < games.length(); i++) {
            projects.append(i == 0 ? "" : "、").append(games.optString(i));
        }
        binding.matchProjects.setText(projects);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (request != null) {
            // Disposing keeps a late response from writing into the views of a stopped dialog.
            request.dispose();
        }
    }
}
