/*
 * Holds an image value and a title for one tool tile; both are fixed at construction and read by
 * UtilsAdapter.
 */
package com.example.a14409.countdownday.entity.util;

/**
 * 工具入口
 */
public class UtilBean {
    /**
     * Passed to setImageResource, so it is a drawable resource id.
     */
    private int image;
    private String title;

    public UtilBean(int image, String title) {
        this.image = image;
        this.title = title;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
