/*
 * A Serializable record of strings plus one boolean. Counts and colours are text, so callers parse
 * them before use. The list nests instances of this same type, so one class can describe both a
 * container and its items.
 */
package com.evtevik.feichangyunke.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页发现
 */
public class DiscoverEntry implements Serializable {

    public String code;
    public String imgSrc;
    public String name;
    public String skinColour;
    public String flashColour;
    public String flashImg;
    public String flashStatus;
    public String homePageImg;
    public String checkedHomePageImg;
    public String discoverImg;
    public String checkedDiscoverImg;
    public String studyImg;
    public String checkedStudyImg;
    public String myImg;
    public String checkedMyImg;
    public String isNewCount;
    public boolean isBright;
    public List<DiscoverEntry> list;
    public CommEntry commEntry;
}
