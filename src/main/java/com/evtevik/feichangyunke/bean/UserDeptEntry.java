/*
 * A Serializable code string with a list of DataBean rows. Here isNewCount and flashStatus are
 * ints, whereas DiscoverEntry keeps them as strings.
 */
package com.evtevik.feichangyunke.bean;

import java.io.Serializable;
import java.util.List;

public class UserDeptEntry implements Serializable {

    public String code;
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public String name;
        public int isNewCount;
        public int flashStatus;
    }
}
