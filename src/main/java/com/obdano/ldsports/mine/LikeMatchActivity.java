/*
 * Shows the user's collected matches in a vertical list and opens the tapped one in
 * MatchDetailActivity. The adapter reads matchList directly. Each reload therefore clears and
 * refills that same list and then notifies the adapter, instead of handing it a new data source.
 * loadData runs on every onStart and from the loading view's retry action. Its result arrives on
 * the main thread, is bound to the activity lifecycle, and decides whether the loading view shows
 * the empty state or hides itself.
 */
package com.obdano.ldsports.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.teltaria.framework.activity.SimpleViewBindingActivity;
import com.teltaria.framework.list.ViewBindingRecyclerHolder;
import com.teltaria.framework.list.ViewBindingSingleItemAdapter;
import com.teltaria.framework.net.ApiGsonParser;
import com.teltaria.framework.net.ApiSubscriber;
import com.obdano.ldsports.databinding.ActivityLikeMatchBinding;
import com.obdano.ldsports.databinding.ItemLikeMatchBinding;
import com.obdano.ldsports.match.MatchDetailActivity;
import com.obdano.ldsports.net.ObdanoNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 我的收藏: the matches the user has favourited; a row opens the match. Reloaded on every start,
 * so a match unfavourited in its detail screen drops out on return.
 */
public class LikeMatchActivity extends SimpleViewBindingActivity<ActivityLikeMatchBinding> {
	/**
	 * The adapter and the click listener share this list, so a row position indexes straight into
	 * it. Change it only on the main thread, and follow each change with a notify.
	 */
	private final List<JSONObject> matchList = new ArrayList<>();
	private LikeMatchAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adapter = new LikeMatchAdapter(this);
		adapter.setDataSource(matchList);
		// The id comes from the tapped row's JSON; a row without "id" passes 0, the optInt
		// default.
		adapter.setOnItemClickListener((a, v, position) ->
				MatchDetailActivity.start(this, matchList.get(position).optInt("id")));
		getViewBinding().rvItem.setLayoutManager(new LinearLayoutManager(this));
		getViewBinding().rvItem.setAdapter(adapter);
		// The reload action of the error state calls the same loader as onStart.
		getViewBinding().loadingView.setOnReloadingListener(view -> loadData());
	}

	public void onBackClick(View v) {
		finish();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs after onCreate has wired the adapter and the list, so the first load also happens
		// here.
		loadData();
	}

	private void loadData() {
		getViewBinding().loadingView.showLoading();
		ObdanoNetworkManager.getClientApi().getMatchListCollected()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(bindToLifecycle())
				.subscribe(new ApiSubscriber<JSONObject>() {
					@Override
					public void onNext(JSONObject data) {
						// Clearing first means the response replaces the old rows instead of being
						// appended to them.
						matchList.clear();
						matchList.addAll(ApiGsonParser.fromJSONArray(data.optJSONArray("list"), JSONObject.class));
						adapter.notifyDataSetChanged();
						// An empty result, such as after the last favourite is removed, shows the
						// none state instead of a blank list.
						if (matchList.isEmpty()) {
							getViewBinding().loadingView.showNone();
						} else {
							getViewBinding().loadingView.cancelLoading();
						}
					}

					@Override
					public void onError(Throwable e) {
						// The previous rows stay in matchList; the error state covers them and its
						// reload listener retries.
						getViewBinding().loadingView.showError(e);
						showToast(getErrorMessage(e));
					}
				});
	}

	private static class LikeMatchAdapter extends ViewBindingSingleItemAdapter<JSONObject, ItemLikeMatchBinding> {
		LikeMatchAdapter(Context context) {
			super(context);
		}

		@Override
		protected void setData(ViewBindingRecyclerHolder<ItemLikeMatchBinding> holder, int position, JSONObject data) {
			// optString gives an empty string for a missing key, so a row never receives null
			// here.
			holder.getViewBinding().itemImage.setImageURI(data.optString("banner"));
			holder.getViewBinding().itemTitle.setText(data.optString("title"));
		}
	}
}
