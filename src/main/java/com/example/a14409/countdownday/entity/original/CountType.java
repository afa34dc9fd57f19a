/*
 * Chooses how a countdown is shown, as days only or with hours, minutes and seconds. The choice is
 * kept in shared preferences under the key count_type, stored as the constant's name.
 */
package com.example.a14409.countdownday.entity.original;

import com.example.a14409.countdownday.ui.MyApplication;
import com.example.a14409.countdownday.utils.SPUtil;

/**
 * 显示类型
 */
public enum CountType {
    ONLY_DAY("只显示天"), ALL_MINS("显示时分秒");

    private String mShow;

    CountType(String show) {
        mShow = show;
    }

    public String getShow() {
        return mShow;
    }

    @Override
    public String toString() {
        return mShow;
    }

    /**
     * Any name that is not a constant falls back to ONLY_DAY, for example "WEEKS".
     */
    public static CountType instance(String env) {
        try {
            return valueOf(env);
        } catch (IllegalArgumentException e) {
            return ONLY_DAY;
        }
    }

    /**
     * When nothing is stored yet, the default name resolves to ONLY_DAY. A stored name that no
     * longer matches a constant also yields ONLY_DAY.
     */
    public static CountType instanceSp() {
        try {
            return valueOf((String) SPUtil.get(MyApplication.getAppContext(), "count_type", ONLY_DAY.name()));
        } catch (IllegalArgumentException e) {
            return ONLY_DAY;
        }
    }

    public static void saveSp(CountType countType) {
        SPUtil.put(MyApplication.getAppContext(), "count_type", countType.name());
    }

    public static String getSp() {
        return SPUtil.get(MyApplication.getAppContext(), "count_type", ONLY_DAY.name()).toString();
    }
}
