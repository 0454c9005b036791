/*
 * Creates holders from a binding class found by reflection on the subclass's declared type
 * arguments, so subclasses never write onCreateDataViewHolder.
 */
package com.teltaria.framework.list;

import android.content.Context;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

/**
 * An adapter with one item type whose holders come from the view binding named by type argument
 * [1]. A subclass must extend this class directly and only implements setData.
 */
public abstract class ViewBindingSingleItemAdapter<T, B extends ViewBinding>
        extends BaseRecyclerViewAdapter<T, ViewBindingRecyclerHolder<B>> {

    public ViewBindingSingleItemAdapter(Context context) {
        super(context);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected ViewBindingRecyclerHolder<B> onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // The concrete class's direct superclass must be this type with real classes as arguments;
        // an intermediate generic subclass or a raw one breaks the casts. The lookup repeats for
        // every holder created.
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        Class<B> bindingClass = (Class<B>) type.getActualTypeArguments()[1];
        return ViewBindingRecyclerHolder.create(bindingClass, parent);
    }
}
