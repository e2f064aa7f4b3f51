/*
 * Three nullable strings in a Serializable nested class, inside an outer class that holds nothing
 * else.
 */
package com.evtevik.feichangyunke.bean

import java.io.Serializable

/**
 * 收货地址
 */
class AddressListEntity {
    class AddressListInfo : Serializable {
        var name: String? = null
        var phone: String? = null
        var address: String? = null
    }
}
