/*
 * Shows the stored records whose type equals one fixed label in a list that can be dragged to
 * reorder and swiped to reveal edit and delete buttons, and keeps that list in step with the
 * database. On the first view creation, initView loads every row through SqlGain, narrows them
 * with filltData and hands the result to PositiveAdapter. The same load-then-filter pair runs
 * again from the handler (message 1), from onActivityResult and from onResume, so changes made on
 * other screens or by a delete appear in the list. Tapping a row opens ShowActivity, the edit
 * button and the float button both open NewCounterActivity, and delete asks for confirmation
 * before it removes the row from the database.
 */
package com.example.a14409.countdownday.ui.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.base.LocalEvent;
import com.example.a14409.countdownday.entity.ui.CompileData;
import com.example.a14409.countdownday.presenter.Constents;
import com.example.a14409.countdownday.ui.activity.NewCounterActivity;
import com.example.a14409.countdownday.ui.activity.ShowActivity;
import com.example.a14409.countdownday.ui.adapter.PositiveAdapter;
import com.example.a14409.countdownday.utils.AppMarketUtil;
import com.example.a14409.countdownday.utils.SPUtil;
import com.example.a14409.countdownday.utils.SQLCreate;
import com.example.a14409.countdownday.utils.SmToast;
import com.example.a14409.countdownday.utils.SqlGain;
import com.example.a14409.countdownday.utils.ViewUtils;
import com.example.a14409.countdownday.widght.UpdateWidgetService;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.eventbus.Subscribe;
import com.snmi.sdk.BannerListener;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.touch.OnItemMovementListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class TimeCounterFragment extends Fragment {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_menu)
    ImageView titleMenu;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.recycler_main)
    SwipeRecyclerView recyclerMain;
    @BindView(R.id.floatbutton)
    ImageView floatbutton;
    @BindView(R.id.container)
    LinearLayout container;
    /**
     * Reassigned on every onCreateView, so onDestroyView always releases the binding for the view
     * it is tearing down.
     */
    Unbinder unbinder;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    /**
     * Kept across view recreation: once inflated, later onCreateView calls reuse this view and
     * skip initView, so the database load and adapter setup happen once per fragment instance.
     */
    private View mRootView;
    private static final int REQUEST_DETAIL_ACTION = 103;
    /**
     * Read from preferences with a default of false; it is only logged.
     */
    private boolean isOpen;
    private int REQUEST_COUNTER_POSITIVE = 102;
    /**
     * The rows currently shown, indexed by adapter position in the click listeners; each reload
     * replaces it with the freshly filtered list.
     */
    private List<CompileData> compileDataList=new ArrayList<>();
    /**
     * Set in initView on the "Compile" table; every reload and delete goes through it.
     */
    private SQLCreate sqlCreate;
    private PositiveAdapter myadapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_time_counter, null);
            ButterKnife.bind(this, mRootView);
            initView(mRootView);
        }
        unbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the unregister in onDestroyView, so a destroyed view gets no theme events.
        LocalEvent.theme.register(this);
        // Applies the current background right away; the string argument is never read.
        onEvent(null);
    }

    @Subscribe
    public void onEvent(String s) {
        // Any posted theme event just reapplies the background; the null check covers an event
        // that arrives before inflation.
        if (mRootView != null) {
            ViewUtils.setBg(mRootView.findViewById(R.id.ll_main));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalEvent.theme.unregister(this);
        unbinder.unbind();
    }
    /**
     * Order matters: rows are loaded, then filtered, then given to the adapter, and the
     * RecyclerView is configured before setAdapter at the end.
     */
    private void initView(View view) {
        sqlCreate = new SQLCreate(getActivity(),"Compile");
        // filltData reads this field, so it must be filled before the filter call below.
        compileDataList=SqlGain.getSqlGain().OvertimeSqlGain(sqlCreate,"","");

        //开启前台服务，显示小部件
        Intent intent=new Intent(getActivity(), UpdateWidgetService.class);
        // ContextCompat calls startForegroundService on Android 8.0 and later and startService
        // before that; on newer versions the service must promote itself to the foreground soon
        // after starting.
        ContextCompat.startForegroundService(getActivity(), intent);


        isOpen= (boolean) SPUtil.get(getActivity(),"is_open_ad",false);
        Log.d("isopen",isOpen+"");
        for (int i=0;i<compileDataList.size();i++){
            Log.d("tagggg",compileDataList.get(i).getType());
        }
        // Example: if the load returns three rows and one of them carries this label, the adapter
        // gets a one-row list.
        compileDataList = filltData("正计时");
        myadapter = new PositiveAdapter(getActivity(),compileDataList);
        recyclerMain.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL,false));
        myadapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        recyclerMain.setItemAnimator(new DefaultItemAnimator());
        // A long press starts a drag whose allowed directions come from mItemMovementListener;
        // swipe-to-remove through the item touch helper stays off.
        recyclerMain.setLongPressDragEnabled(true);
        recyclerMain.setItemViewSwipeEnabled(false);
        recyclerMain.setOnItemMenuClickListener(mItemMenuClickListener);
        recyclerMain.setOnItemMovementListener(mItemMovementListener);
        recyclerMain.setSwipeMenuCreator(mSwipeMenuCreator);
        recyclerMain.setOnItemMenuClickListener(mItemMenuClickListener);

        // Fires on child-view clicks inside a row; position indexes compileDataList, the same list
        // the adapter holds.
        myadapter.setOnItemChildClickListener((adapter, view1, position) -> {
            CompileData compileData=compileDataList.get(position);
            compileData.getType().equals("");
            Intent intent1 = new Intent(getActivity(),ShowActivity.class);
            intent1.putExtra("CompileData",compileData);
            intent1.putExtra("type","正计时");
            // When the detail screen returns, onActivityResult reloads the list.
            startActivityForResult(intent1,REQUEST_DETAIL_ACTION);
            MobclickAgent.onEvent(getContext(),"data_enter",compileData.toString());
        });
        recyclerMain.setAdapter(myadapter);
    }


    /**
     * Returns a new list of the rows whose type field equals the argument, in their original
     * order. Collections2.filter gives a live view, so copying into a fresh ArrayList detaches the
     * result from later reassignment of compileDataList. An empty source gives an empty list, and
     * a row with a null type never matches because equals is called on the argument.
     */
    private List<CompileData> filltData(String type) {
        List<CompileData> compileDataList1 = new ArrayList<>();
        Collection<CompileData> filter = Collections2.filter(compileDataList, new Predicate<CompileData>() {
            @Override
            public boolean apply(CompileData compileData) {
                return type.equals(compileData.type);
            }
        });
        for (CompileData compileData : filter) {
            Log.d("typeeeeeeeeeeee 2",compileData.getType());
            compileDataList1.add(compileData);
        }
        return compileDataList1;
    }


    /**
     * 菜单创建器，在Item要创建菜单的时候调用。
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // Both buttons share this width and fill the row height.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_100);

            SwipeMenuItem editItem = new SwipeMenuItem(getActivity())
                    .setText("编辑")
                    .setBackground(getActivity().getResources().getDrawable(R.drawable.drawable_edit_bg))
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setTextSize(19)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // Added first, so edit sits at menu position 0 and delete at position 1;
            // mItemMenuClickListener switches on exactly those positions.
            rightMenu.addMenuItem(editItem); // 在Item右侧添加一个菜单。
            SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity())
                    .setText("删除")
                    .setBackground(getActivity().getResources().getDrawable(R.drawable.drawable_delete_bg))
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setTextSize(19)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem); // 在Item右侧添加一个菜单。
        }
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // Closes the menu first so the row slides back before a dialog or a new screen
            // appears.
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。


            // Only the right menu is ever populated, so left-side clicks fall through.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                switch (menuPosition) {
                    case 0: {
                        Intent intent1=new Intent(getActivity(), NewCounterActivity.class);
                        // "1" marks an edit of an existing row; the float button sends "0" for a
                        // new one.
                        intent1.putExtra("type","1");
                        intent1.putExtra("CompileData", compileDataList.get(adapterPosition));
                        startActivityForResult(intent1,REQUEST_COUNTER_POSITIVE);

                        break;
                    }
                    case 1: {
                        // Captured as final so the dialog callback deletes the row that was
                        // swiped, even if the list changes while the dialog is open.
                        final CompileData compileData = myadapter.getItem(adapterPosition);
                        new AlertDialog.Builder(TimeCounterFragment.this.getActivity()).setMessage("是否删除" +
                                "< " + compileData.headline + " >这个提醒?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The row is removed in the database only; the list is rebuilt
                                // from the database through handler message 1 rather than edited
                                // in place.
                                sqlCreate.delete("compileid", compileData);
                                SmToast.toast("删除成功");
                                handler.sendEmptyMessage(1);
                                MobclickAgent.onEvent(getContext(),"data_delete",compileData.toString());
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        }).setCancelable(false)
                                .create()
                                .show();
                        break;
                    }
                }
            }
        }
    };

    /**
     * A Handler built without a Looper binds to the looper of the thread that creates the
     * fragment, normally the main thread, so the adapter update below runs there. Only what == 1
     * is handled: it re-reads the database, filters again and pushes the result with setNewData;
     * any other code is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            if (msg.what==1) {
                compileDataList=SqlGain.getSqlGain().OvertimeSqlGain(sqlCreate,"","");
                compileDataList = filltData("正计时");
                myadapter.setNewData(compileDataList);
            }
        }
    };


    /**
     * Every BannerListener callback has an empty body, so banner events cause no action here; the
     * constructor only keeps the id and the context.
     */
    public class BannerMonitor implements BannerListener {
        private Context mContext;
        private String loactionID;

        public BannerMonitor(String loactionID, Context context) {
            this.loactionID = loactionID;
            this.mContext = context;

        }

        @Override
        public void bannerShown(String viewId) {

        }

        @Override
        public void bannerClicked() {

        }

        @Override
        public void qtClicked(String s) {

        }

        @Override
        public void adpageClosed() {

        }

        @Override
        public void bannerClosed() {

        }

        @Override
        public void noAdFound() {

        }
    }

    /**
     * Returns direction bit flags for each row; 0 means the row cannot be dragged or swiped.
     */
    private OnItemMovementListener mItemMovementListener = new OnItemMovementListener() {
        @Override
        public int onDragFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

            int position = viewHolder.getAdapterPosition(); // 当前拖拽的Item。
            // Both checks lock the first row. Example: with no headers, only position 0 is locked;
            // with one header, positions 0 and 1 are locked.
            if (position != 0) {
                if (position-recyclerMain.getHeaderCount() != 0) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // Grid must be tested before Linear because GridLayoutManager extends
                    // LinearLayoutManager; in the other order the grid branch could never run.
                    if (layoutManager instanceof GridLayoutManager) {
                        return ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                    } else if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        int orientation = linearLayoutManager.getOrientation();
                        // LinearLayout.VERTICAL and RecyclerView's VERTICAL share the value 1, so
                        // this comparison matches the manager's vertical orientation.
                        if (orientation == LinearLayout.VERTICAL) {
                            return ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                        } else {
                            return ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                        }

                    }
                }
                // Any other layout manager gets no movement.
                return 0;
            }
            return 0;
        }

        @Override
        public int onSwipeFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int position = viewHolder.getAdapterPosition(); // 当前拖拽的Item。
            if (position != 0) {

                if (position-recyclerMain.getHeaderCount() != 0) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof GridLayoutManager) {
                        // The cast is valid because GridLayoutManager is a LinearLayoutManager.
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        int orientation = linearLayoutManager.getOrientation();
                        if (orientation == LinearLayout.VERTICAL) {
                            return ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                        } else {
                            return ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                        }

                    } else if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        int orientation = linearLayoutManager.getOrientation();
                        if (orientation == LinearLayout.VERTICAL) {
                            return ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                        } else {
                            return ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                        }
                    }
                }
                return 0;
            }
            return 0;
        }
    };


    @OnClick(R.id.floatbutton)
    public void onViewClicked(View view) {
        if (view.getId()==R.id.floatbutton){
            Intent intent=new Intent(getActivity(), NewCounterActivity.class);
            intent.putExtra("type","0");
            startActivityForResult(intent,REQUEST_COUNTER_POSITIVE);
            MobclickAgent.onEvent(getContext(),"new_counter_data_add");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        compileDataList=SqlGain.getSqlGain().OvertimeSqlGain(sqlCreate,"","");
        compileDataList = filltData("正计时");
        myadapter.setNewData(compileDataList);
    }

    /**
     * Redraws the current rows without querying the database again.
     */
    public void refreshs(){
        if (myadapter!=null){
            myadapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // ISRESU is a one-shot flag and is cleared before anything else, so only the first resume
        // after it is set does this work.
        if (Constents.ISRESU){
            Constents.ISRESU =false;
            int addSize= (int) SPUtil.get(getActivity(),"addSize",0);
            // Example: a stored 2 is changed to 3 before the market screen opens, so later resumes
            // with 3 never open it again.
            if (addSize==2){
                SPUtil.put(getActivity(),"addSize",3);
                AppMarketUtil.goThirdApp(getActivity());
            }
            // Reloads through the handler, the same path a delete uses.
            handler.sendEmptyMessage(1);
        }
    }
    public void refresh(){
        if (myadapter!=null){
            myadapter.notifyDataSetChanged();
        }
    }

}
