/*
 * Plain bean with a nullable Long id and a content string; ShareInfoDao maps id to the _id column
 * and content to CONTENT through these accessors.
 */
package com.example.a14409.countdownday.entity.square;

public class ShareInfo {

    /**
     * Null until insert, when ShareInfoDao writes the assigned row id back here.
     */
    private Long id;
    private String content;

    public ShareInfo() {
    }

    public ShareInfo(Long id, String content) {
        this.id = id;
        this.content = content;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
