/*
 * Gives an activity its content view from a view binding class found by reflection. onCreate runs
 * the base activity's onCreate first. inflateBinding then reads the binding class from the
 * subclass's generic superclass and calls its static inflate. The root becomes the content view,
 * and getViewBinding returns the binding after that.
 */
package com.teltaria.framework.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

/**
 * An activity whose content is the view binding named by its type argument. The binding is
 * inflated and set as content in onCreate, before the subclass's own code runs. A subclass must
 * extend this class directly with a concrete binding type.
 */
public abstract class SimpleViewBindingActivity<B extends ViewBinding> extends BaseZhanqiActivity {

    /**
     * Null until onCreate has run.
     */
    private B binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding(getClass(), getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public B getViewBinding() {
        return binding;
    }

    /** Calls the static inflate(LayoutInflater) of the binding named by type argument [0]. */
    @SuppressWarnings("unchecked")
    static <B extends ViewBinding> B inflateBinding(Class<?> owner, LayoutInflater inflater) {
        ParameterizedType type = (ParameterizedType) owner.getGenericSuperclass();
        Class<B> bindingClass = (Class<B>) type.getActualTypeArguments()[0];
        try {
            // The null receiver works because inflate is static; an exception thrown inside
            // inflate arrives wrapped as InvocationTargetException and is rethrown below as
            // IllegalStateException.
            return (B) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + bindingClass.getName(), e);
        }
    }
}
