/*
 * Builds a dialog's content from a binding class found by reflection. The constructor reads the
 * type argument of the subclass's generic superclass and calls that class's static inflate with
 * the context's inflater. onCreate then sets the binding root as the content.
 */
package com.teltaria.framework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

/**
 * A dialog whose content is the view binding named by its type argument. The binding is made in
 * the constructor, so it can be filled before show(); it becomes the content in onCreate.
 * Subclasses may request window features before calling super.onCreate. A subclass must extend
 * this class directly with a concrete binding type.
 */
public abstract class SimpleViewBindingDialog<B extends ViewBinding> extends Dialog {

    /**
     * Final and set in the constructor, so it is never null once an instance exists.
     */
    private final B binding;

    @SuppressWarnings("unchecked")
    public SimpleViewBindingDialog(Context context) {
        super(context);
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        Class<B> bindingClass = (Class<B>) type.getActualTypeArguments()[0];
        try {
            // The one-argument inflate creates the view with no parent; an exception thrown inside
            // inflate arrives as InvocationTargetException.
            binding = (B) bindingClass.getMethod("inflate", LayoutInflater.class)
                    .invoke(null, LayoutInflater.from(context));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + bindingClass.getName(), e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
    }

    protected B getViewBinding() {
        return binding;
    }
}
