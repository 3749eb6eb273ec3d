// Stand-in for Context-Menu's MenuObject (library not served): one menu item, a title and an icon resource.
package com.yalantis.contextmenu.lib;

public class MenuObject {
    final String title;
    int resourceValue;

    public MenuObject(String title) {
        this.title = title;
    }

    public void setResourceValue(int resourceValue) {
        this.resourceValue = resourceValue;
    }
}
