// Stand-in for BaseRecyclerViewAdapterHelper 2.x MultipleItemRvAdapter: view type per item, layout and binding from the registered provider.
package com.chad.library.adapter.base;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public abstract class MultipleItemRvAdapter<T, V extends BaseViewHolder> extends BaseQuickAdapter<T, V> {

    protected ProviderDelegate mProviderDelegate = new ProviderDelegate();

    public MultipleItemRvAdapter(List<T> data) {
        super(data);
    }

    public void finishInitialize() {
        registerItemProvider();
    }

    public abstract void registerItemProvider();

    protected abstract int getViewType(T t);

    @Override
    public int getItemViewType(int position) {
        return getViewType(mData.get(position));
    }

    @Override
    protected int getLayoutId(int viewType) {
        return mProviderDelegate.get(viewType).layout();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void convert(V helper, T item) {
        BaseItemProvider<T, V> provider = mProviderDelegate.get(helper.getItemViewType());
        // Providers here only bind; in the library the adapter also routes item clicks and long
        // clicks to the provider's onClick and onLongClick.
        provider.convert(helper, item, helper.getLayoutPosition());
    }
}
