// Stand-in for BaseRecyclerViewAdapterHelper 2.x ProviderDelegate: item providers keyed by their view type.
package com.chad.library.adapter.base;

import android.util.SparseArray;

import com.chad.library.adapter.base.provider.BaseItemProvider;

public class ProviderDelegate {

    private final SparseArray<BaseItemProvider> mProviders = new SparseArray<>();

    public void registerProvider(BaseItemProvider provider) {
        mProviders.put(provider.viewType(), provider);
    }

    BaseItemProvider get(int viewType) {
        return mProviders.get(viewType);
    }
}
