/*
 * Callbacks that let a UI refresh a message list either as a whole or at given positions.
 */
package com.teltaria.framework.im;

/**
 * Changes of the message list an {@link IMMessageManager} holds for its conversation.
 */
public interface IMMessageListListener {
    void onListChanged();

    void onItemInserted(int position, int count);

    void onItemDeleted(IMMessage message, int position);

    void onItemChanged(IMMessage message, int position);
}
