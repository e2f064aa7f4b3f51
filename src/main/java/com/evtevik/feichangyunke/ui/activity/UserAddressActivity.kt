/*
 * Lists delivery addresses in a RecyclerView backed by mAddressListData. When the screen was
 * started for a result, tapping an address returns it as "dataInfo". Otherwise the tap opens
 * AddUserAddressActivity to edit that address, and the add button opens the same screen empty.
 */
package com.evtevik.feichangyunke.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evtevik.feichangyunke.R
import com.evtevik.feichangyunke.bean.AddressListEntity
import com.evtevik.feichangyunke.ui.base.BaseActivity

/**
 * 收货地址列表：新增/编辑进 AddUserAddressActivity；为选地址打开时（ConfirmOrderActivity 请求码 21）点一项带回 "dataInfo"
 */
class UserAddressActivity : BaseActivity() {

    /**
     * The adapter is given this same list object, so it must be changed in place and the adapter
     * notified; assigning a new list to the field would not reach the adapter.
     */
    var mAddressListData: MutableList<AddressListEntity.AddressListInfo> = ArrayList()

    override fun initViewsAndEvents() {
        findViewById<TextView>(R.id.topbar_title)?.text = "收货地址"
        val adapter = object : BaseQuickAdapter<AddressListEntity.AddressListInfo, BaseViewHolder>(R.layout.item_user_address, mAddressListData) {
            override fun convert(helper: BaseViewHolder, item: AddressListEntity.AddressListInfo) {
                // A null name or phone shows as empty text; name "A" with no phone gives "A  ".
                helper.setText(R.id.tvAddressName, "${item.name ?: ""}  ${item.phone ?: ""}")
                helper.setText(R.id.tvAddress, item.address ?: "")
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = mAddressListData[position]
            // callingActivity is non-null only when this screen was started for a result, which
            // tells a caller picking an address apart from plain browsing.
            if (callingActivity != null) {
                setResult(Activity.RESULT_OK, Intent().putExtra("dataInfo", item))
                finish()
            } else {
                AddUserAddressActivity.start(mContext, item)
            }
        }
        findViewById<RecyclerView>(R.id.rvUserAddress).adapter = adapter
        findViewById<TextView>(R.id.tvAddAddress).setOnClickListener {
            AddUserAddressActivity.start(mContext)
        }
    }

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_user_address
    }
}
