package com.obdano.ldsports.im;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teltaria.framework.fragment.SimpleViewBindingFragment;
import com.teltaria.framework.im.ConversationChangedEvent;
import com.teltaria.framework.im.IMConversation;
import com.teltaria.framework.im.IMCore;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.widgets.pullrefresh.ADRefreshView;
import com.obdano.ldsports.databinding.FragmentImConversationBinding;
import com.obdano.ldsports.databinding.ItemConversationListHeaderBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The IM conversation list: the broadcast rows (Qiniang notices; system messages with
 * SystemMessageManager's unread count) as a header, then the conversations IMCore keeps, newest
 * first. Opening it logs in to IM; pulling refreshes the list from the server; a long press offers
 * to delete a conversation.
 */
public class IMConversationFragment extends SimpleViewBindingFragment<FragmentImConversationBinding> {
    private IMConversationAdapter adapter;
    private HeaderAdapter headerAdapter;
    private ItemConversationListHeaderBinding header;
    private boolean showBroadcast = true;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getViewBinding().plrView.setRefreshView(new ADRefreshView(getActivity()));
        getViewBinding().plrView.setOnRefreshListener(this::syncConversations);

        RecyclerView list = getViewBinding().rcvConversationList;
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        header = ItemConversationListHeaderBinding.inflate(getLayoutInflater(), list, false);
        header.itemQiniangMsg.tvMsgTitle.setText("七娘通知");
        header.itemSystemMsg.tvMsgTitle.setText("系统消息");
        showSystemUnread();
        headerAdapter = new HeaderAdapter(header.getRoot());
        adapter = new IMConversationAdapter(requireActivity());
        adapter.setDataSource(IMCore.getInstance().getDataManager().getConversationList());
        list.setAdapter(new ConcatAdapter(headerAdapter, adapter));
        list.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View child) {
                if (list.getChildViewHolder(child) instanceof IMConversationAdapter.ConversationItemHolder) {
                    child.setOnLongClickListener(v -> confirmDelete(list.getChildViewHolder(v)));
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View child) {
            }
        });

        EventBus.getDefault().register(this);
        IMCore.getInstance().login()
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<Boolean>() {
                    @Override
                    public void onError(Throwable e) {
                        showToast(getErrorMessage(e));
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows or hides the broadcast header rows; they are shown by default.
     */
    public void showBroadcastMessage(boolean show) {
        showBroadcast = show;
        if (headerAdapter != null) {
            headerAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConversationChangedEvent event) {
        if (event.getType() == ConversationChangedEvent.TYPE_SYSTEM) {
            showSystemUnread();
        } else if (event.getType() == ConversationChangedEvent.TYPE_DELETE) {
            adapter.notifyItemRemoved(event.getOldPosition());
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void showSystemUnread() {
        header.itemSystemMsg.badgeUnread.setText(String.valueOf(SystemMessageManager.getInstance().getUnreadCount()));
    }

    private void syncConversations() {
        if (!IMCore.getInstance().isOnline()) {
            getViewBinding().plrView.setRefreshing(false);
            IMCore.getInstance().login().compose(bindToLifecycle()).subscribe(new ApiSubscriber<>());
            return;
        }
        IMCore.getInstance().getDataManager().syncConversationList()
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<Object>() {
                    @Override
                    public void onNext(Object reply) {
                        getViewBinding().plrView.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getViewBinding().plrView.setRefreshing(false);
                        showToast(getErrorMessage(e));
                    }
                });
    }

    private boolean confirmDelete(RecyclerView.ViewHolder holder) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return false;
        IMConversation conversation = adapter.getFromDataSource(position);
        showAlert("确定删除该会话吗？", true, "删除",
                (di, which) -> {
                    di.dismiss();
                    IMCore.getInstance().deleteConversation(conversation.getId());
                });
        return true;
    }

    /**
     * One row holding the broadcast header view, or none when broadcasts are hidden.
     */
    private class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final View headerView;

        HeaderAdapter(View headerView) {
            this.headerView = headerView;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(headerView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return showBroadcast ? 1 : 0;
        }
    }
}
