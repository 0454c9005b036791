/*
 * Tells a conversation list screen how to refresh: a type code plus, for some types, the positions
 * before and after the change. Most factories are package-private, so only this package builds
 * update events; system() is public. update(position) and delete(position) set both positions to
 * the same index, while all(), insert() and system() leave both at 0.
 */
package com.teltaria.framework.im;

/**
 * 会话列表变化事件，主要用于提示会话列表界面，需要如何更新
 */
public class ConversationChangedEvent {

    /**
     * 所有数据都有变化，需要完全更新
     */
    public static final int TYPE_ALL = 0;
    /**
     * 有新的会话到来
     */
    public static final int TYPE_INSERT = 1;
    /**
     * 会话有所更新，就更新指定位置
     */
    public static final int TYPE_UPDATE = 2;
    /**
     * 某个会话被删除
     */
    public static final int TYPE_DELETE = 3;

    /**
     * Created only by system(), and its positions stay 0.
     */
    public static final int TYPE_SYSTEM = 4;

    private int type;
    private int newPosition;// 更新后的位置
    private int oldPosition;// 更新前的位置

    static ConversationChangedEvent all() {
        return new ConversationChangedEvent(TYPE_ALL);
    }

    static ConversationChangedEvent insert() {
        return new ConversationChangedEvent(TYPE_INSERT);
    }

    /**
     * The old and new positions may differ. For example, update(5, 0) reports that the item at
     * index 5 is now at index 0.
     */
    static ConversationChangedEvent update(int oldPosition, int newPosition) {
        ConversationChangedEvent event = new ConversationChangedEvent(TYPE_UPDATE);
        event.oldPosition = oldPosition;
        event.newPosition = newPosition;
        return event;
    }

    static ConversationChangedEvent update(int position) {
        return update(position, position);
    }

    static ConversationChangedEvent delete(int position) {
        ConversationChangedEvent event = new ConversationChangedEvent(TYPE_DELETE);
        event.oldPosition = position;
        event.newPosition = position;
        return event;
    }

    public static ConversationChangedEvent system() {
        return new ConversationChangedEvent(TYPE_SYSTEM);
    }


    private ConversationChangedEvent(int type) {
        this.type = type;
    }

    /**
     * These package-private setters let code in this package adjust positions after a factory has
     * created the event.
     */
    void setNewPosition(int newPosition) {
        this.newPosition = newPosition;
    }

    void setOldPosition(int oldPosition) {
        this.oldPosition = oldPosition;
    }

    public int getType() {
        return type;
    }

    /**
     * {@link ConversationChangedEvent#TYPE_ALL} 的时候不关注这个字段
     * {@link ConversationChangedEvent#TYPE_UPDATE} 有可能更换位置哦，根据返回的数字确定
     * @return 变化后的位置
     */
    public int getNewPosition() {
        return newPosition;
    }

    /**
     * {@link ConversationChangedEvent#TYPE_ALL} 的时候不关注这个字段
     * {@link ConversationChangedEvent#TYPE_UPDATE} 有可能更换位置哦，根据返回的数字确定
     * @return 变化前的位置
     */
    public int getOldPosition() {
        return oldPosition;
    }
}
