/*
 * Shows a fixed grid of four tool entries and follows the app's theme background. The view is
 * inflated and filled only on the first onCreateView; later calls return the same view. The
 * fragment registers for theme events in onViewCreated, where it also applies the background at
 * once, and it unregisters in onDestroyView. The back button finishes the hosting activity.
 */
package com.example.a14409.countdownday.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.base.LocalEvent;
import com.example.a14409.countdownday.entity.util.UtilBean;
import com.example.a14409.countdownday.ui.adapter.UtilsAdapter;
import com.example.a14409.countdownday.utils.ViewUtils;
import com.google.common.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class UtilsFragment extends Fragment {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.recycler_util)
    RecyclerView recyclerUtil;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    /**
     * Reused across view recreation, so initView, and with it the list fill, runs once per
     * fragment instance.
     */
    private View mRootView;
    /**
     * Filled only in initView; since that runs once, the four entries are not added twice.
     */
    private List<UtilBean> list=new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_util, null);
            ButterKnife.bind(this, mRootView);
            initView(mRootView);
        }
        return mRootView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the unregister in onDestroyView.
        LocalEvent.theme.register(this);
        onEvent(null);
    }

    @Subscribe
    public void onEvent(String s) {
        if (mRootView != null) {
            ViewUtils.setBg(mRootView.findViewById(R.id.ll_main));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalEvent.theme.unregister(this);
    }

    /**
     * Must run after ButterKnife.bind, because it uses the bound back view.
     */
    private void initView(View mRootView) {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        // titles and images are read by the same index, so they must stay the same length and in
        // the same order.
        String [] titles={"日期计算器","计时器","日历","新闻"};
        int [] images={R.mipmap.calculator,R.mipmap.timer,R.mipmap.calendar,R.mipmap.ic_news};
        for (int i=0;i<titles.length;i++){
            UtilBean utilBean=new UtilBean(images[i],titles[i]);
            list.add(utilBean);
        }
        recyclerUtil=mRootView.findViewById(R.id.recycler_util);
        // Two columns, with items stacked vertically in each column.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        recyclerUtil.setLayoutManager(layoutManager);
        UtilsAdapter utilsAdapter=new UtilsAdapter(getActivity(),list);
        recyclerUtil.setAdapter(utilsAdapter);
    }

}
