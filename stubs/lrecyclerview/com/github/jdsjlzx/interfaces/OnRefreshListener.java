// Stand-in for LRecyclerView's interfaces.OnRefreshListener: called when the list is pulled down to refresh.
package com.github.jdsjlzx.interfaces;

public interface OnRefreshListener {
    void onRefresh();
}
