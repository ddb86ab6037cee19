package com.google.appinventor.components.runtime.util;

import java.util.ArrayList;
import java.util.Arrays;

/** Stand-in for App Inventor's YailList: a list of the blocks language, read 0-based from Java. */
public class YailList extends ArrayList<Object> {
    public static YailList makeList(Object... items) {
        YailList list = new YailList();
        list.addAll(Arrays.asList(items));
        return list;
    }

    public Object getObject(int index) {
        return get(index);
    }
}
