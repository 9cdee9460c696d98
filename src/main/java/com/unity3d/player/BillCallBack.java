/*
 * Callback contract: one method takes a product id, the other adds an int code and text.
 */
package com.unity3d.player;

public interface BillCallBack {
    public void OnSuccess(String productId);
    public void OnOtherStatue(String productId,int ret,String describe);
}
