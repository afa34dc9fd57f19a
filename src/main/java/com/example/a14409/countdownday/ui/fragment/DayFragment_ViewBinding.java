/*
 * Connects DayFragment's views to its fields and routes its clicks. The constructor finds each
 * required view by id under the given root, casts it, and stores it in the matching target field.
 * Four views, the two date labels and the two rows, also get a listener that forwards to
 * onViewClicked, and they are kept in fields so that unbind can detach them. unbind works only
 * once: it clears the target reference, nulls every bound field and removes the listeners.
 */
package com.example.a14409.countdownday.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.countdownday.R;

public class DayFragment_ViewBinding implements Unbinder {
  private DayFragment target;

  private View srcDateClickable;
  private View dstDateClickable;
  private View llSrcClickable;
  private View llDstClickable;

  public DayFragment_ViewBinding(final DayFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source. The description string is only
    // used to name the field and method in that error.
    view = Utils.findRequiredView(source, R.id.src_date, "field 'srcDate' and method 'onViewClicked'");
    target.srcDate = Utils.castView(view, R.id.src_date, "field 'srcDate'", TextView.class);
    srcDateClickable = view;
    // ButterKnife's debouncing listener suppresses a rapid repeat click, so one tap opens only one
    // date dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dst_date, "field 'dstDate' and method 'onViewClicked'");
    target.dstDate = Utils.castView(view, R.id.dst_date, "field 'dstDate'", TextView.class);
    dstDateClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handling are found and cast in one step and are not kept locally, since
    // unbind only needs to null the target field.
    target.days = Utils.findRequiredViewAsType(source, R.id.days, "field 'days'", TextView.class);
    target.weekSrc = Utils.findRequiredViewAsType(source, R.id.week_src, "field 'weekSrc'", TextView.class);
    target.weekDst = Utils.findRequiredViewAsType(source, R.id.week_dst, "field 'weekDst'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_src, "field 'llSrc' and method 'onViewClicked'");
    target.llSrc = Utils.castView(view, R.id.ll_src, "field 'llSrc'", LinearLayout.class);
    llSrcClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dst, "field 'llDst' and method 'onViewClicked'");
    target.llDst = Utils.castView(view, R.id.ll_dst, "field 'llDst'", LinearLayout.class);
    llDstClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DayFragment target = this.target;
    // A second unbind call fails here because the first one has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srcDate = null;
    target.dstDate = null;
    target.days = null;
    target.weekSrc = null;
    target.weekDst = null;
    target.llMain = null;
    target.llSrc = null;
    target.llDst = null;

    // Removing each listener drops its reference to the fragment, so the views no longer hold onto
    // it.
    srcDateClickable.setOnClickListener(null);
    srcDateClickable = null;
    dstDateClickable.setOnClickListener(null);
    dstDateClickable = null;
    llSrcClickable.setOnClickListener(null);
    llSrcClickable = null;
    llDstClickable.setOnClickListener(null);
    llDstClickable = null;
  }
}
