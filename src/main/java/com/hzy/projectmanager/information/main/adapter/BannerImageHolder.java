/*
 * ViewHolder for banner pages whose root view is itself the ImageView; the constructor casts the
 * root and keeps it for binding.
 */
package com.hzy.projectmanager.information.main.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BannerImageHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public BannerImageHolder(@NonNull View view) {
        super(view);
        imageView = (ImageView) view;
    }
}
