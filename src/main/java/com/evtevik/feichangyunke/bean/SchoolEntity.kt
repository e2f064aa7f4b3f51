/*
 * A nested class of three nullable strings, all null until assigned.
 */
package com.evtevik.feichangyunke.bean

/**
 * 学校（筛选下拉项）
 */
class SchoolEntity {
    class DataInfo {
        var ids: String? = null
        var name: String? = null
        var logoUrl: String? = null
    }
}
