/*
 * Wraps the home tab result in a numeric Code, a Msg string and a Detail. The Detail holds two
 * lists, bottom navigation entries and top sliding bar entries. Getters and setters only read and
 * assign fields, so anything not set stays 0 or null.
 */
package com.example.a14409.countdownday.entity.ui;

import java.util.List;

/**
 * 首页Tab请求Bean类
 */


public class TabBeanResult {

    private int Code;
    private Detail Detail;
    private String Msg;


    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    /**
     * Returns null until setDetail runs, so callers must check it before reading either list.
     */
    public Detail getDetail() {
        return Detail;
    }

    public void setDetail(Detail Detail) {
        this.Detail = Detail;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    @Override
    public String toString() {
        return "TabBeanResult{" +
                "Code=" + Code +
                ", Detail=" + Detail +
                ", Msg='" + Msg + '\'' +
                '}';
    }


    /**
     * Detail is an inner class, not a static one, so each instance needs an enclosing
     * TabBeanResult. Outside an instance it is created as outer.new Detail().
     */
    public class Detail {

        private List<BottomNavigate> bottomNavigate;
        private List<SelfWrappers> selfWrappers;

        public List<BottomNavigate> getBottomNavigate() {
            return bottomNavigate;
        }

        public List<SelfWrappers> getSelfWrappers() {
            return selfWrappers;
        }

        public void setBottomNavigate(List<BottomNavigate> bottomNavigate) {
            this.bottomNavigate = bottomNavigate;
        }

        public void setSelfWrappers(List<SelfWrappers> selfWrappers) {
            this.selfWrappers = selfWrappers;
        }

        @Override
        public String toString() {
            return "Detail{" +
                    "bottomNavigate=" + bottomNavigate +
                    ", selfWrappers=" + selfWrappers +
                    '}';
        }
    }

}
