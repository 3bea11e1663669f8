/*
 * Callback for a refresh that passes along one untyped extra value.
 */
package com.lorlavia.component.listener;

public interface OnRefreshListener {
    void onRefresh(Object extra);
}
