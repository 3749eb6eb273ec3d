/*
 * Backs the member's delivery-address screens: it pages through the address list, loads one
 * address by selId into addressLD, creates or updates the edited address, and deletes by selId.
 * Each request that succeeds writes one of the SUCCESS_TAG constants to successTagLive, so
 * observers tell outcomes apart by that value, while rejected responses go to view.onFailure.
 * refreshPage or loadMordPage set page before reqGetPage runs, and setSelId must come before
 * reqGetDetail or deleteAddress.
 */
package com.hzy.projectmanager.fresh.personal.vm;

import android.text.TextUtils;
import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.bean.request.RspPageBean;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.framework.BaseVM;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.projectmanager.fresh.personal.bean.vo.MemberAddressVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressVM extends BaseVM {
    /**
     * One-based page number sent with the next list request; overwritten by the server's current
     * page on success.
     */
    private int page = 1;
    private int size = 20;
    private int total = 1;
    /**
     * Page count derived from total; starting at 1 with page at 1 keeps hasMore false until a
     * response reports more pages.
     */
    private int pages = 1;
    /**
     * Accumulates records across loaded pages; the getter returns this same instance, so callers
     * see it change in place.
     */
    private final List<MemberAddressVO> memberAddressVOS = new ArrayList<>();
    public final static int SUCCESS_TAG_PAGE = 1;
    public final static int SUCCESS_TAG_DETAIL = 2;
    public final static int SUCCESS_TAG_SAVE = 3;
    public final static int SUCCESS_TAG_UPDATE = 4;
    public final static int SUCCESS_TAG_REMOVE = 5;
    /**
     * Starts with a fresh MemberAddressVO so a new-address form has an object to fill;
     * reqGetDetail replaces it with the loaded address.
     */
    public MutableLiveData<MemberAddressVO> addressLD = new MutableLiveData<>(new MemberAddressVO());
    /**
     * 选中的收货地址id
     */
    private String selId;

    public void setSelId(String selId) {
        this.selId = selId;
    }

    public String getSelId() {
        return selId;
    }

    public int getTotal() {
        return total;
    }

    public int getPages() {
        return pages;
    }

    public List<MemberAddressVO> getMemberAddressVOS() {
        return memberAddressVOS;
    }

    public void refreshPage() {
        // Resetting to 1 makes the response clear memberAddressVOS before adding, so the list is
        // replaced rather than extended.
        page = 1;
        reqGetPage();
    }

    public void loadMordPage() {
        // Incremented before the request; the failure paths in reqGetPage step it back so the same
        // page is requested again next time.
        page++;
        reqGetPage();
    }

    private void reqGetPage() {
        Map<String, Object> params = new HashMap<>();
        String userId = OauthHelper.getInstance().getUserId();
        params.put("memberInfoId", userId);
        params.put("page", page);
        params.put("size", size);
        HZYBaseRequest.getInstance().get(view).query("/api/rs-member-service/ecomm/memberAddress/page", params,
                new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean t) {
                        if (t.isSuccess()) {
                            RspPageBean<MemberAddressVO> pageBean = JUtils.parsePageBean(t.getDataJson(), MemberAddressVO.class);
                            page = pageBean.getCurrent();
                            total = pageBean.getTotal();
                            // Ceiling division: total 45 with size 20 gives (45+19)/20 = 3 pages;
                            // total 0 gives 0, so hasMore is false.
                            pages = (total + size - 1) / size;
                            System.out.println(pageBean);
                            // Keyed on the server's current page, not the local counter: page 1
                            // replaces the list, any later page appends.
                            if (pageBean.getCurrent() == 1) {
                                memberAddressVOS.clear();
                            }
                            memberAddressVOS.addAll(pageBean.getRecords());
                            successTagLive.setValue(SUCCESS_TAG_PAGE);
                        } else {
                            // Undoes the increment from loadMordPage; the guard keeps a failed
                            // refresh at page 1.
                            if (page > 1) {
                                page--;
                            }
                            view.onFailure(t.getMsg());
                        }
                    }

                    @Override
                    public boolean onError(Throwable e, int errorCode) {
                        if (page > 1) {
                            page--;
                        }
                        return false;
                    }
                });
    }

    /**
     * 请求加载页面所需数据
     */
    public void reqGetDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", selId);
        HZYBaseRequest.getInstance().get(view).query("/api/rs-member-service/ecomm/memberAddress/detail", params,
                new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean t) {
                        if (t.isSuccess()) {
                            MemberAddressVO vo = JUtils.parseObject(t.getDataJson(), MemberAddressVO.class);
                            addressLD.setValue(vo);
                            successTagLive.setValue(SUCCESS_TAG_DETAIL);
                        } else {
                            view.onFailure(t.getMsg());
                        }
                    }

                    @Override
                    public boolean onError(Throwable e, int errorCode) {
                        return false;
                    }
                });
    }

    /**
     * Chooses the endpoint by id: a null or empty id means the address has no stored record yet,
     * so it is created; otherwise the record is updated. Either way the whole VO in addressLD is
     * posted as JSON.
     */
    public void saveAddress() {
        MemberAddressVO vo = addressLD.getValue();
        if (vo == null) {
            return;
        }
        if (TextUtils.isEmpty(vo.getId())) {
            reqAddNewAddress();
        } else {
            reqUpdateAddress();
        }
    }

    private void reqAddNewAddress() {
        MemberAddressVO vo = addressLD.getValue();
        HZYBaseRequest.getInstance().post(view).json("/api/rs-member-service/ecomm/memberAddress/save", vo,
                new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean t) {
                        if (t.isSuccess()) {
                            successTagLive.setValue(SUCCESS_TAG_SAVE);
                        } else {
                            view.onFailure(t.getMsg());
                        }
                    }

                    @Override
                    public boolean onError(Throwable e, int errorCode) {
                        return false;
                    }
                });
    }

    private void reqUpdateAddress() {
        MemberAddressVO vo = addressLD.getValue();
        HZYBaseRequest.getInstance().post(view).json("/api/rs-member-service/ecomm/memberAddress/update", vo,
                new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean t) {
                        if (t.isSuccess()) {
                            successTagLive.setValue(SUCCESS_TAG_UPDATE);
                        } else {
                            view.onFailure(t.getMsg());
                        }
                    }

                    @Override
                    public boolean onError(Throwable e, int errorCode) {
                        return false;
                    }
                });
    }

    /**
     * Compares the server-confirmed page with the derived count: on page 2 of 3 it is true, on
     * page 3 of 3 false.
     */
    public boolean hasMore() {
        return page < pages;
    }


    /**
     * Has the shape of a CompoundButton checked-change callback; it sets isDefault (1 checked, 0
     * unchecked) on the held VO in place without setValue, so addressLD observers are not notified
     * and the value only travels with the next saveAddress.
     */
    public void onDefaultChanged(CompoundButton compoundButton, boolean b) {
        MemberAddressVO vo = addressLD.getValue();
        if (vo != null) {
            vo.setIsDefault(b ? 1 : 0);
        }
    }

    public void deleteAddress() {
        Map<String, Object> params = new HashMap<>();
        // The single selected id is sent under the key "ids".
        params.put("ids", selId);
        HZYBaseRequest.getInstance().post(view).form("/api/rs-member-service/ecomm/memberAddress/remove", params,
                new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean t) {
                        if (t.isSuccess()) {
                            successTagLive.setValue(SUCCESS_TAG_REMOVE);
                        } else {
                            view.onFailure(t.getMsg());
                        }
                    }

                    @Override
                    public boolean onError(Throwable e, int errorCode) {
                        // Unlike the other requests here, a transport error is also passed to the
                        // view with the exception message.
                        view.onFailure(e.getMessage());
                        return false;
                    }
                });
    }
}
