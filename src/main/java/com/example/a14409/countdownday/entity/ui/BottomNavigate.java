/*
 * Holds one bottom navigation entry: its label text, image address, navigation target and three
 * boolean flags. Instances are carried in the bottomNavigate list of TabBeanResult.Detail.
 * SelfWrappers has the same six fields, but the two classes share no type, so one cannot stand in
 * for the other.
 */
package com.example.a14409.countdownday.entity.ui;

/**
 * 底部Nav导航页
 */


public class BottomNavigate {

    /**
     * Bottom and Top are independent booleans, and nothing here stops both from being true at
     * once.
     */
    private boolean Bottom;
    private boolean Dpflag;
    private String ImageUrl;
    private String NavigateTo;
    private String Text;
    private boolean Top;

    public boolean isBottom() {
        return Bottom;
    }

    public void setBottom(boolean Bottom) {
        this.Bottom = Bottom;
    }

    public boolean isDpflag() {
        return Dpflag;
    }

    public void setDpflag(boolean Dpflag) {
        this.Dpflag = Dpflag;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    public String getNavigateTo() {
        return NavigateTo;
    }

    public void setNavigateTo(String NavigateTo) {
        this.NavigateTo = NavigateTo;
    }

    public String getText() {
        return Text;
    }

    public void setText(String Text) {
        this.Text = Text;
    }

    public boolean isTop() {
        return Top;
    }

    public void setTop(boolean Top) {
        this.Top = Top;
    }

    @Override
    public String toString() {
        // Prints every field and wraps string values in single quotes, so an unset ImageUrl prints
        // as ImageUrl='null'.
        return "BottomNavigate{" +
                "Bottom=" + Bottom +
                ", Dpflag=" + Dpflag +
                ", ImageUrl='" + ImageUrl + '\'' +
                ", NavigateTo='" + NavigateTo + '\'' +
                ", Text='" + Text + '\'' +
                ", Top=" + Top +
                '}';
    }
}
