/*
 * Inflates a fragment's view from a binding class found by reflection on the subclass's generic
 * superclass, and drops the binding when the view is destroyed.
 */
package com.teltaria.framework.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

/**
 * A fragment whose view is the view binding named by its type argument. The binding exists from
 * onCreateView to onDestroyView and is null outside that span. A subclass must extend this class
 * directly with a concrete binding type.
 */
public abstract class SimpleViewBindingFragment<B extends ViewBinding> extends BaseFragment {

    private B binding;

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        Class<B> bindingClass = (Class<B>) type.getActualTypeArguments()[0];
        try {
            // With attachToParent set to false, the container's layout parameters size the root,
            // while the fragment manager, not the inflater, adds it to the container.
            binding = (B) bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + bindingClass.getName(), e);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that a fragment kept on the back stack without a view does not hold on to the
        // old view tree.
        binding = null;
    }

    public B getViewBinding() {
        return binding;
    }
}
