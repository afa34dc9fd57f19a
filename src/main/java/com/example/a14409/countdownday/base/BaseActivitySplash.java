package com.example.a14409.countdownday.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.example.a14409.countdownday.utils.LoadingDialog;
import com.wind.me.xskinloader.SkinInflaterFactory;

/**
 *  作为一般的Activity
 *
 */
public abstract class BaseActivitySplash extends com.snmi.baselibrary.activity.BaseActivity {
    // 对话框
    private LoadingDialog loadingDialog;
    // 上下文
    protected android.app.Activity mContext;

    /**
     * 在onCreate中初始化
     *
     * @return 当前要显示的视图的id.例如 "R.layout.activity_main"
     */
    protected abstract int getContentId();

    /**
     * 初始化当前的上下文.比如 MainActivity.this
     * 同样也可以直接调用getContext()
     */
    protected abstract android.app.Activity getContext();

    /**
     * 实现加载当前布局资源文件
     */
    protected abstract void loadViewLayout();

    /**
     * 实现执行逻辑代码
     */
    protected abstract void processLogic(Bundle savedInstanceState);

    /**
     * 实现绑定视图id
     */
    protected abstract void bindViews();

    /**
     * 暂时用不到.不用在意
     */
    @Override
    protected int getLayout() {
        return 0;
    }

    /**
     * 暂时用不到.不用在意
     */
    @Override
    protected void initView() {

    }

    /**
     * 暂时用不到.不用在意
     */
    @Override
    protected void initData() {

    }

    /**
     * 暂时用不到.不用在意
     */
    @Override
    protected void initListener() {

    }

    /**
     * 设置回调的点击监听.没有特殊要求请在[processLogic]中完成.
     */
    protected abstract void setListener();

    /**
     * Setup runs here through initView(Bundle); the base library's no-argument initView, initData
     * and initListener are overridden empty.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so views inflated from then on go through the skin factory.
        SkinInflaterFactory.setFactory(this);
        super.onCreate(savedInstanceState);
        // Each activity keeps its own getContext() here.
        mContext = getContext();
        mContext.setContentView(getContentId());
        // Binds after setContentView so the annotated views already exist.
        ButterKnife.bind(mContext);
        initView(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Hooks run in a fixed order: layout, view binding, logic, listeners. An exception from any of
     * them fails the activity's creation.
     */
    protected void initView(Bundle savedInstanceState) {

        try {
            loadViewLayout();
            bindViews();
            processLogic(savedInstanceState);
            setListener();

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 简化视图获取,无需强制转换控件.
     *
     * @param resId 资源文件 id
     * @param <E>   控件
     * @return 返回控件
     */
    protected <E extends View> E get(int resId) {
        // A wrong E fails with ClassCastException at the caller, and an unknown id gives null.
        return findViewById(resId);
    }

    /**
     * intent 2 activity
     *
     * @param cls this->cls
     */
    protected void intent2Activity(Class<? extends android.app.Activity> cls) {
        startActivity(new Intent(mContext, cls));
    }

    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    protected void showLoadingDialog(String msg) {
        if (loadingDialog == null) {
            // Created once on first use and reused by later calls.
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show(msg, true, false);
    }

    protected void dismissLoadingDialog() {
        // Does nothing if no dialog was ever created.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
