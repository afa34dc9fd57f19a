/*
 * Form for a count-up record's headline and date. processLogic reads the type extra: for "1" it
 * fills the form from the passed CompileData, otherwise it starts a fresh record dated today. The
 * date row opens a picker seeded from the shown date, and save writes the record through SQLCreate
 * into the Compile table, then sets Constents.ISRESU and returns RESULT_OK.
 */
package com.example.a14409.countdownday.ui.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.base.BaseActivity;
import com.example.a14409.countdownday.entity.ui.CompileData;
import com.example.a14409.countdownday.presenter.Constents;
import com.example.a14409.countdownday.utils.DateUtil;
import com.example.a14409.countdownday.utils.SPUtil;
import com.example.a14409.countdownday.utils.SQLCreate;

import java.util.Calendar;
import java.util.Date;

/**
 * Adds a 正计时 record (extra type "0") or edits the one passed as CompileData (type "1").
 */
public class NewCounterActivity extends BaseActivity {
    private EditText etHeadline;
    private TextView tvDate;
    private View llDate;
    private View btnSave;
    /**
     * Anything other than "1", including a missing extra, means a new record.
     */
    private String type;
    /**
     * For edits this carries the loaded compileid, which save uses to find the row.
     */
    private CompileData compileData;

    @Override
    protected int getContentId() {
        return R.layout.activity_new_counter;
    }

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected void loadViewLayout() {
    }

    @Override
    protected void bindViews() {
        etHeadline = get(R.id.et_headline);
        tvDate = get(R.id.tv_date);
        llDate = get(R.id.ll_date);
        btnSave = get(R.id.btn_save);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        // Edit mode needs the CompileData extra to be present.
        if ("1".equals(type)) {
            compileData = (CompileData) getIntent().getSerializableExtra("CompileData");
            etHeadline.setText(compileData.headline);
            tvDate.setText(compileData.date);
        } else {
            compileData = new CompileData();
            // New records start at today in yyyy-MM-dd, the form str2Date and the picker handler
            // below also use.
            tvDate.setText(DateUtil.getCurrentDateStr(DateUtil.FORMAT_TYPE_DATE));
        }
    }

    @Override
    protected void setListener() {
        llDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar calendar = Calendar.getInstance();
                // Relies on tvDate always holding yyyy-MM-dd text, since str2Date gives null for
                // anything else.
                calendar.setTime(DateUtil.str2Date(tvDate.getText().toString()));
                new DatePickerDialog(NewCounterActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
                        // The picker's month is 0-based, hence month + 1; month 0 and day 5 become
                        // "-01-05", and %04d pads the year to four digits.
                        tvDate.setText(String.format("%04d-%02d-%02d", year, month + 1, dayOfMonth));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });
    }

    /**
     * An empty or whitespace-only headline only shows a toast and keeps the screen open; nothing
     * is stored.
     */
    private void save() {
        String headline = etHeadline.getText().toString().trim();
        if (TextUtils.isEmpty(headline)) {
            showToast("请输入标题");
            return;
        }
        compileData.headline = headline;
        compileData.date = tvDate.getText().toString();
        // Stored as the display text of CompileType.POSITIVE, which CompileType.hasName
        // recognises.
        compileData.type = "正计时";
        // A new helper per save; it opens the shared database file and works on the Compile table.
        SQLCreate sqlCreate = new SQLCreate(this, "Compile");
        if ("1".equals(type)) {
            // The row is matched by the record's compileid field, read by SQLCreate through
            // reflection; createDate keeps whatever the record carried.
            sqlCreate.update("compileid", compileData);
        } else {
            // Only new records get a creation time, stored by SQLCreate as milliseconds.
            compileData.createDate = new Date();
            sqlCreate.insert(compileData);
            // The default 0 is an Integer, so SPUtil.get reads an int and the cast holds; the
            // first save stores 1.
            SPUtil.put(this, "addSize", (int) SPUtil.get(this, "addSize", 0) + 1);
        }
        // Set before finishing, so it is already true when the previous screen comes back.
        Constents.ISRESU = true;
        setResult(RESULT_OK);
        finish();
    }
}
