package com.example.a14409.countdownday.entity.original;

/**
 * 数据类型
 */
public enum CompileType {
    /**
     * The constant's text is what toString returns and what hasName matches stored type text
     * against.
     */
    POSITIVE("正计时");

    private String mShow;

    CompileType(String show) {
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
     * Whether a stored type text is the display text of a constant; null gives false.
     */
    public static boolean hasName(String name) {
        for (CompileType type : values()) {
            // Matching is exact and compares the display text, not the constant's name, so
            // "POSITIVE" gives false.
            if (type.mShow.equals(name)) {
                return true;
            }
        }
        return false;
    }
}
