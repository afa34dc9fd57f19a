/*
 * Holds one user-created day record as public fields that callers read and write directly. The
 * fields are a title, a type, a colour, a date, pin and reminder values, a remark, a background
 * image path and a creation date. Being Serializable lets the whole record go through standard
 * Java serialization.
 */
package com.example.a14409.countdownday.entity.ui;

import com.example.a14409.countdownday.entity.original.CompileType;

import java.io.Serializable;
import java.util.Date;

public class CompileData implements Serializable {


    /**
     * Public and also returned by getCompileid, so both ways of reading it always give the same
     * value.
     */
    public int compileid;

    //  标题
    public String headline;

    //  数据类型
    public String type;
    //  颜色
    public String bgcolor;

    //  日期
    public String date;

    //  置顶
    public String stick;

    //  提醒
    public String remind;

    //  备注
    public  String remark;
    //  背景图片
    public String bg_path;

    //  存储创建的日期
    public Date createDate;


    @Override
    public String toString() {
        return "CompileData{" +
                "compileid=" + compileid +
                ", headline='" + headline + '\'' +
                ", type='" + type + '\'' +
                ", bgcolor='" + bgcolor + '\'' +
                ", date='" + date + '\'' +
                ", stick='" + stick + '\'' +
                ", remind='" + remind + '\'' +
                ", remark='" + remark + '\'' +
                ", bg_path='" + bg_path + '\'' +
                ", createDate=" + createDate +
                '}';
    }

    /**
     * 获取数据类型
     */
    public String getType() {
        // The raw field is not trusted here. A type that CompileType.hasName rejects is reported
        // as 正計时, while a type it accepts is returned unchanged.
        return CompileType.hasName(type) ? type : "正计时";
    }

    public int getCompileid() {
        return compileid;
    }
}
