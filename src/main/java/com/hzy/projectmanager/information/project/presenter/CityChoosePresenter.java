/*
 * Loads a region tree from the server once and lets the view walk down it level by level.
 * getAllAddressTree fetches and caches the list of top-level nodes and passes it to onProvince.
 * getCountry and getCity make no request; they hand the view the children already held by the node
 * the user picked. The cached list is null until the first successful fetch.
 */
package com.hzy.projectmanager.information.project.presenter;

import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.projectmanager.information.device.bean.AddressNode;
import com.hzy.projectmanager.information.project.contract.CityChooseContract;
import com.hzy.projectmanager.information.project.model.CityChooseModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.List;

public class CityChoosePresenter extends BaseMvpPresenter<CityChooseContract.View> implements CityChooseContract.Presenter {

    private final CityChooseContract.Model mModel = new CityChooseModel();

    private List<AddressNode> addressTree;

    private AddressNode country;

    @Override
    public void getAllAddressTree() {

        HZYBaseRequest.getInstance()
                .get(mView)
                .nudeQuery("/api/rs-cms-service/ecomm/front/dict/lazy-tree",new BaseResultListener() {

                    @Override
                    public void onSuccess(ResponseBean bean) {

                        if (bean.isSuccess()) {
                            // Replaces the cached tree, so getAddressTree returns this list from
                            // now on; an unsuccessful reply leaves the earlier value in place.
                            addressTree = JUtils.parseArray(bean.getDataJson(), AddressNode.class);
                            mView.onProvince(addressTree);
                        } else {
                            mView.onFailed("初始化地址数据失败");
                        }
                    }

                    @Override
                    public boolean onError(Throwable e, int curRequest) {
                        mView.onFailed("服务器连接失败");
                        return false;
                    }
                });
    }

    public List<AddressNode> getAddressTree() {
        return addressTree;
    }

    @Override
    public void getCountry(AddressNode addressNode) {

        // No network call here: the picked node's own children are the next level down.
        mView.onCountry(addressNode.getChildren());
    }

    @Override
    public void getCity(AddressNode addressNode) {

        mView.onCity(addressNode.getChildren());
    }
}
