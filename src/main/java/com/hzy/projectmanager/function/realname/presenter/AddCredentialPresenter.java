/*
 * Converts between the two comma-joined credential extras carried in an Intent and a list of
 * AddCredentialInfo items. getDataFromIntent splits the path and name strings and pairs them by
 * index into items, which it hands to the view. makeResultData joins a list back into the same two
 * extras, in the same order, and hands the view a result Intent. The extra keys and the comma
 * format are the only things the two methods share.
 */
package com.hzy.projectmanager.function.realname.presenter;

import android.content.Intent;

import com.hzy.modulebase.bean.realname.AddCredentialInfo;
import com.hzy.projectmanager.function.realname.contract.AddCredentialContract;
import com.hzy.projectmanager.function.realname.model.AddCredentialModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.ArrayList;
import java.util.List;

public class AddCredentialPresenter extends BaseMvpPresenter<AddCredentialContract.View> implements
        AddCredentialContract.Presenter {

    private final AddCredentialContract.Model mModel = new AddCredentialModel();

    @Override
    public void getDataFromIntent(Intent intent) {
        List<AddCredentialInfo> credentialInfoList = new ArrayList<>();

        // Parsing runs only when both extras are present and at least one of them is non-empty.
        // For example, paths "a.jpg,b.jpg" with names "A,B" give two items.
        if (intent.getStringExtra("credential_img_paths") != null && intent.getStringExtra
                ("credential_names") != null && !(intent.getStringExtra("credential_img_paths")
                .isEmpty() && intent.getStringExtra("credential_names").isEmpty())) {
            // A limit of -1 keeps trailing empty entries, so "a.jpg," splits into two entries,
            // matching how a blank name or path is joined. Names are read at every index of imgs,
            // so names must split into at least as many entries as imgs.
            String[] imgs = intent.getStringExtra("credential_img_paths").split(",", -1);
            String[] names = intent.getStringExtra("credential_names").split(",", -1);

            for (int i = 0; i < imgs.length; i++) {
                AddCredentialInfo credentialInfo = new AddCredentialInfo();
                credentialInfo.setCredentialImgPath(imgs[i]);
                credentialInfo.setCredentialName(names[i]);
                credentialInfoList.add(credentialInfo);
            }
        }
        // The view is refreshed even when nothing was parsed, and then it gets an empty list.
        mView.refreshActivity(credentialInfoList);
    }

    @Override
    public void makeResultData(List<AddCredentialInfo> credentialInfoList) {

        // Joined without a trailing comma: names "A","B" give "A,B". An empty list gives "", which
        // getDataFromIntent reads back as an empty list.
        StringBuilder nameStr = new StringBuilder();

        for (int i = 0; i < credentialInfoList.size(); i++) {
            nameStr.append(credentialInfoList.get(i).getCredentialName());
            if (i < credentialInfoList.size() - 1) nameStr.append(",");
        }

        String newNameStr = nameStr.toString();

        // Paths are joined in the same order as the names, so entry i of each string describes the
        // same item.
        StringBuilder imageStr = new StringBuilder();

        for (int i = 0; i < credentialInfoList.size(); i++) {
            imageStr.append(credentialInfoList.get(i).getCredentialImgPath());
            if (i < credentialInfoList.size() - 1) imageStr.append(",");
        }

        String newImageStr = imageStr.toString();

        Intent intent = new Intent();
        intent.putExtra("credential_img_paths", newImageStr);
        intent.putExtra("credential_names", newNameStr);

        // The view gets both extras, and they may be empty strings.
        mView.onResult(intent);
    }
}
