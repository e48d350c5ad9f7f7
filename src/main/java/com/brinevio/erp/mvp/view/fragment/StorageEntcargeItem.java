/*
 * Holds one received-goods child row: display strings for name, price, cargo number, quantity,
 * position and totals, plus a list of image paths and a Context. It reports view type 1. The
 * adapter uses the image list for the photo grid and the preview, and uses the context to build
 * the preview intent.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.content.Context;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class StorageEntcargeItem implements MultiItemEntity {
    public String name;
    public String price;
    public String cargo_no;
    public String number;
    public String position;
    public String total_volume;
    public String total_scal;
    public String total_price;
    public Context context;
    public List<String> image;


    public StorageEntcargeItem(String name,  String price, String cargo_no, String number, String position, String total_volume, String total_scal, String total_price,List<String> image,Context context) {
        this.name = name;
        this.price = price;
        this.cargo_no = cargo_no;
        this.number = number;
        this.position = position;
        this.total_volume = total_volume;
        this.total_scal = total_scal;
        this.total_price = total_price;
        this.context = context;
        this.image = image;
    }

    @Override
    public int getItemType() {
        return StorageEntcargeAdapter.TYPE_LEVEL_1;
    }

}
