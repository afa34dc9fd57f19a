/*
 * Lets the user pick a start date and an end date, then shows how many whole days lie between them
 * and the weekday of each. onCreateView inflates the layout, and initView sets both dates to today
 * with a count of zero. The ButterKnife bind call then routes clicks on either date or its row to
 * onViewClicked. That opens a date dialog whose callback writes the chosen date, updates its
 * weekday label and calls computeDays, which hands both labels to compute. Between onViewCreated
 * and onDestroyView the fragment is registered on the LocalEvent.theme bus so that it can reapply
 * its background.
 */
package com.example.a14409.countdownday.ui.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.TimePickerView;
import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.base.LocalEvent;
import com.example.a14409.countdownday.utils.DateUtil;
import com.example.a14409.countdownday.utils.ViewUtils;
import com.google.common.eventbus.Subscribe;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DayFragment extends Fragment {
    private TimePickerView dateCustomTime;
    TextView srcDate;
    TextView dstDate;
    TextView weekSrc;
    TextView weekDst;
    LinearLayout llMain;
    LinearLayout llSrc;
    LinearLayout llDst;
    TextView days;
    Unbinder unbinder;
    private View mRootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_day_compute, null);
        // initView fills the fields and the starting texts. bind then assigns the same views
        // again, attaches the click listeners, and returns the Unbinder that onDestroyView needs.
        initView(mRootView);
        unbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering only affects events posted later, so onEvent is called once directly to
        // apply the current background now.
        LocalEvent.theme.register(this);
        onEvent(null);
    }

    @Subscribe
    public void onEvent(String message){
        if(mRootView!=null)
            ViewUtils.setBg(mRootView.findViewById(R.id.ll_main));
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops the bus from calling into a fragment whose view is gone. unbind
        // nulls the bound view fields, so they stay null until the next onCreateView.
        LocalEvent.theme.unregister(this);
        unbinder.unbind();
    }

    private void initView(View view) {

        srcDate = view.findViewById(R.id.src_date);
        dstDate = view.findViewById(R.id.dst_date);
        weekSrc = view.findViewById(R.id.week_src);
        weekDst = view.findViewById(R.id.week_dst);
        llSrc = view.findViewById(R.id.ll_src);
        llDst = view.findViewById(R.id.ll_dst);
        days = view.findViewById(R.id.days);

        // Both sides start on today's date, so the matching day count is 0.
        srcDate.setText(DateUtil.getCurrentDateStr(DateUtil.FORMAT_TYPE_DATE));
        dstDate.setText(DateUtil.getCurrentDateStr(DateUtil.FORMAT_TYPE_DATE));
        weekSrc.setText(DateUtil.getWeekOfDate(srcDate.getText().toString()));
        weekDst.setText(DateUtil.getWeekOfDate(dstDate.getText().toString()));
        days.setText("0");

    }


    public void onViewClicked(View view) {
        // The date text and its enclosing row open the same picker. Index 0 marks the start side
        // and index 1 the end side, which decides which weekday label showDatePicker updates.
        switch (view.getId()) {

            case R.id.ll_src:
            case R.id.src_date:
                showDatePicker(srcDate, 0);
                break;

            case R.id.dst_date:
            case R.id.ll_dst:
                showDatePicker(dstDate, 1);
                break;
        }
    }


    /**
     * Parses both labels with FORMAT_TYPE_DATE and divides the millisecond difference by the
     * length of a day. The absolute value makes the order of the two dates irrelevant. If either
     * label fails to parse, the stack trace is printed and the old count stays.
     */
    private void compute(TextView src, TextView dst) {
        SimpleDateFormat formatter = new SimpleDateFormat(DateUtil.FORMAT_TYPE_DATE);
        // Parsed as UTC, which has no clock changes, so every span is a whole number of days.
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date source = null;
        try {
            source = formatter.parse(src.getText().toString());
            Date destination = formatter.parse(dst.getText().toString());
            long diff = destination.getTime() - source.getTime();
            // 24*60*60*1000 is 86,400,000, which fits in an int. The division truncates toward
            // zero before abs, so a difference of -172,800,000 ms gives -2, which is shown as 2.
            long diffDays = Math.abs(diff / (24 * 60 * 60 * 1000));
            days.setText("" + diffDays);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Days per month, with index 1 (February) left at 0 until isleapYear fills it.
     */
    int[] months = {31, 0, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

    /**
     * Returns February's length and also writes it into months[1]. For example, 1900 is divisible
     * by 100 but not by 400, so it gives 28, while 2000 passes the second test and gives 29.
     */
    public int isleapYear(int year) {
        if (year % 4 == 0 && (year % 100 != 0)) {
            months[1] = 29;
            return 29;
        }
        if (year % 400 == 0) {
            months[1] = 29;
            return 29;
        }
        months[1] = 28;
        return 28;
    }

    /**
     * @param textView 待更新的 textView
     * @param index    用来判断是开始日期还是终止日期
     */
    private void showDatePicker(final TextView textView, final int index) {
        // The dialog always opens on today's date, not on the date currently shown in the label.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                DatePickerDialog.THEME_HOLO_LIGHT,
                new DatePickerDialog.OnDateSetListener() {

                    public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, hence month + 1. The result is
                        // zero-padded in year-month-day order.
                        String date = String.format("%04d-%02d-%02d",
                                year, (month + 1), dayOfMonth);
                        textView.setText(date);
                        //更新 week
                        if (index == 0)
                            weekSrc.setText(DateUtil.getWeekOfDate(date));
                        else
                            weekDst.setText(DateUtil.getWeekOfDate(date));

                        // computeDays re-reads both labels itself, so the order matters: the label
                        // text has to be set before this call.
                        Date currentDate = DateUtil.str2Date(date);
                        computeDays(currentDate, index);
                    }
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Logs the raw milliseconds, then formats the date with the given pattern in the default time
     * zone.
     */
    public String getTime(Date date, String format) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(date);
    }

    /**
     * Whichever side changed, it returns early if the other label is empty, and otherwise calls
     * compute with the same start/end order. Index values other than 0 and 1 do nothing.
     */
    public void computeDays(Date currentDate, int index) {

        switch (index) {
            case 0:
                if (TextUtils.isEmpty(dstDate.getText().toString())) {
                    return;
                }
                compute(srcDate, dstDate);

                break;

            case 1:
                if (TextUtils.isEmpty(srcDate.getText().toString())) {
                    return;
                }

                compute(srcDate, dstDate);
                break;
        }

    }
}
