// Stand-in for TopRightMenu: one menu row, an icon resource and a text.
package com.zaaach.toprightmenu;

public class MenuItem {
    private final int icon;
    private final String text;

    public MenuItem(int iconId, String text) {
        this.icon = iconId;
        this.text = text;
    }

    public int getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }
}
