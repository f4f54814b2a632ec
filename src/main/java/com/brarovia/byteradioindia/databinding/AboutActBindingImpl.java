/*
 * Binding for the about_act layout: it adds nothing to ViewDataBinding and only holds the inflated
 * root.
 */
package com.brarovia.byteradioindia.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AboutActBindingImpl extends ViewDataBinding {

    public AboutActBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
