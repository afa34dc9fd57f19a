package com.snmi.baselibrary.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * Stand-in for the maker's base library activity, which no registry serves: an AppCompatActivity
 * declaring the hooks its subclasses override.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected abstract int getLayout();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();
}
