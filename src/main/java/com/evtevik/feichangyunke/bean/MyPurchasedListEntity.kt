/*
 * An empty outer class with an empty nested class; neither holds any state.
 */
package com.evtevik.feichangyunke.bean

/**
 * 已购课程
 */
class MyPurchasedListEntity {
    class MyPurchaseListInfo
}
