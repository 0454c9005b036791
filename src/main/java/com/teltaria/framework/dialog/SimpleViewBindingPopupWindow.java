/*
 * Gives PopupWindow subclasses a ViewBinding created by reflection: the constructor reads the
 * binding class from the subclass's generic superclass, calls its static inflate(LayoutInflater)
 * and sets the binding's root view as the content.
 */
package com.teltaria.framework.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;

public abstract class SimpleViewBindingPopupWindow<B extends ViewBinding> extends PopupWindow {

	private B binding = null;

	@SuppressWarnings("unchecked")
	public SimpleViewBindingPopupWindow(Context context) {
		super(context);
		// This requires the runtime class to extend this class directly with a concrete binding
		// type, such as SomePopup extends SimpleViewBindingPopupWindow<SomeBinding>.
		ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
		Class<B> bindingClass = (Class<B>) parameterizedType.getActualTypeArguments()[0];
		setViewBinding(context, bindingClass);
		setContentView(getViewBinding().getRoot());
	}

	protected B getViewBinding() {
		return binding;
	}

	protected void setViewBinding(Context context, Class<B> bindingClass) {
		try {
			binding = (B)bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, LayoutInflater.from(context));
		} catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
			// Reflection failures are only printed, leaving binding null, so the getRoot() call in
			// the constructor then throws.
			e.printStackTrace();
		}
	}
}
