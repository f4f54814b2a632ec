/*
 * Binding for the disclaimer_act layout: it adds nothing to ViewDataBinding and only holds the
 * inflated root.
 */
package com.brarovia.byteradioindia.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DisclaimerActBindingImpl extends ViewDataBinding {

    public DisclaimerActBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
