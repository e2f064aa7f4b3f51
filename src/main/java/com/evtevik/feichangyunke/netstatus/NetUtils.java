/*
 * Holds only a nested enum of four network kinds.
 */
package com.evtevik.feichangyunke.netstatus;

/**
 * Network kinds handed to BaseAppCompatActivity.onNetworkConnected.
 */
public class NetUtils {

    public enum NetType {
        WIFI, CMNET, CMWAP, NONE
    }
}
