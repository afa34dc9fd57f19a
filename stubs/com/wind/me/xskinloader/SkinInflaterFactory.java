package com.wind.me.xskinloader;

import android.content.Context;
import android.support.v4.view.LayoutInflaterCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Stand-in for the skin loader's inflater factory, which no registry serves: it installs a factory
 * on the activity's inflater that hands every view's creation to AppCompat's delegate.
 */
public class SkinInflaterFactory implements LayoutInflater.Factory2 {
    private final AppCompatActivity activity;

    private SkinInflaterFactory(AppCompatActivity activity) {
        this.activity = activity;
    }

    public static void setFactory(AppCompatActivity activity) {
        LayoutInflaterCompat.setFactory2(activity.getLayoutInflater(), new SkinInflaterFactory(activity));
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return activity.getDelegate().createView(parent, name, context, attrs);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return onCreateView(null, name, context, attrs);
    }
}
