package com.obdano.ldsports.im;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltaria.framework.im.IMContact;
import com.teltaria.framework.im.IMConversation;
import com.teltaria.framework.im.IMDateUtil;
import com.teltaria.framework.im.IMImageUtil;
import com.teltaria.framework.im.IMMessage;
import com.teltaria.framework.im.IMMessageUtil;
import com.teltaria.framework.list.BaseRecyclerViewAdapter;
import com.teltaria.framework.list.BaseRecyclerViewHolder;
import com.teltaria.framework.widgets.BadgeView;
import com.teltaria.framework.widgets.FrescoImage;
import com.obdano.ldsports.R;

public class IMConversationAdapter extends BaseRecyclerViewAdapter<IMConversation, IMConversationAdapter.ConversationItemHolder> {

    public IMConversationAdapter(Context context) {
        super(context);
    }

    @Override
    protected void setData(ConversationItemHolder holder, int position, IMConversation conversation) {

        // Null entries are skipped, leaving whatever the recycled holder last showed.
        if(conversation == null) return;

        // Fallback title used when there is no contact or its nickname is empty.
        String name = "海岛用户";

        IMContact contact = conversation.getContact();
        if (contact != null) {
            if (!TextUtils.isEmpty(contact.getNickname())) {
                name = contact.getNickname();
            }
            // The avatar is set only with a contact; without one the recycled view keeps its
            // previous image.
            holder.sdvAvatar.setImageURI(IMImageUtil.parseAvatarUrl(contact.getAvatar()));
        }


        holder.tvTitle.setText(name);

        IMMessage lastMsg = conversation.getLastMessage();
        // A null last message leaves the previous text in the recycled row, while the time below
        // is cleared to empty.
        holder.setLatestMessage(lastMsg);
        holder.tvLastMsgTime.setText(lastMsg == null ? "" : IMDateUtil.parseConversationDate(lastMsg.getTimeMills()));
        // The count is written as text, including 0, whatever BadgeView does with it.
        holder.badgeUnread.setText(String.valueOf(conversation.getUnreadCount()));


        // GONE rather than INVISIBLE so the sign takes no space for unblocked conversations.
        holder.ivBlackSign.setVisibility(conversation.isBlocked() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected ConversationItemHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        return new ConversationItemHolder(this.inflateItemView(R.layout.item_im_conversation, parent));
    }

    class ConversationItemHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.sdv_avatar)
        FrescoImage sdvAvatar;

        @BindView(R.id.tv_msg_title)
        TextView tvTitle;

        @BindView(R.id.iv_official_sign)
        ImageView ivOfficialSign;

        @BindView(R.id.iv_block_sign)
        ImageView ivBlackSign;

        @BindView(R.id.tv_last_msg)
        TextView tvLastMsg;

        @BindView(R.id.tv_last_msg_time)
        TextView tvLastMsgTime;

        @BindView(R.id.badge_unread)
        BadgeView badgeUnread;

        ConversationItemHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields; each view must exist in the item layout or binding
            // fails.
            ButterKnife.bind(this, itemView);
        }

        //设置最后一条消息
        void setLatestMessage(IMMessage lastMsg) {
            if (lastMsg == null) {
                return;
            }
            String text = IMMessageUtil.getMessageText(lastMsg);
            tvLastMsg.setText(text);
        }
    }
}
