/*
 * Shows the add-address screen and reads back an optional address item that a caller handed in
 * through start. A null item means nothing was passed in, and a non-null one is the item being
 * edited. start and initData share the extra key, so both must change together.
 */
package com.evtevik.feichangyunke.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evtevik.feichangyunke.R
import com.evtevik.feichangyunke.bean.AddressListEntity
import com.evtevik.feichangyunke.ui.base.BaseActivity
import kotlinx.android.synthetic.main.activity_add_user_address.*

/**
 * 添加个人收货地址
 */
class AddUserAddressActivity : BaseActivity() {

    var mData: AddressListEntity.AddressListInfo? = null //编辑对象数据

    override fun initViewsAndEvents() {
        initView()
        initData()
    }

    private fun initView() {
        topbar_title?.text = "添加地址"
    }

    private fun initData() {
        // getSerializableExtra yields null when start was given no item, so the nullable cast
        // leaves mData null rather than failing.
        mData = intent.getSerializableExtra("dataInfo") as AddressListEntity.AddressListInfo?

    }

    override fun getBundleExtras(extras: Bundle?) {

    }

    //回退页面
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_add_user_address
    }

    companion object {
        fun start(mContext: Context, data: AddressListEntity.AddressListInfo? = null) {
            val intent = Intent(mContext, AddUserAddressActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("dataInfo", data)
            intent.putExtras(bundle)
            mContext.startActivity(intent)
        }
    }

}
