/*
 * Wraps a generated view binding in a holder so adapters can reach typed views; create builds one
 * by reflection from the binding class alone.
 */
package com.teltaria.framework.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/** A holder whose item view is the root of a view binding. */
public class ViewBindingRecyclerHolder<B extends ViewBinding> extends BaseRecyclerViewHolder {

    private final B binding;

    public ViewBindingRecyclerHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public B getViewBinding() {
        return binding;
    }

    /** Inflates the binding class into parent's layout params, without attaching it. */
    @SuppressWarnings("unchecked")
    public static <B extends ViewBinding> ViewBindingRecyclerHolder<B> create(Class<B> bindingClass, ViewGroup parent) {
        try {
            // Calls the binding's static three-argument inflate with a null receiver, and with
            // attachToParent false because RecyclerView attaches item views itself.
            B binding = (B) bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewBindingRecyclerHolder<>(binding);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + bindingClass.getName(), e);
        }
    }
}
