/*
 * Shows one address-book contact through a data-bound layout backed by OrganizationViewModel; the
 * contact arrives as a JSON ContactBookDto in the "ContactBean" extra. initView creates the view
 * model and hands both it and this activity to the binding. If the extra is absent, it shows a
 * no-cancel warning whose button finishes the activity. Otherwise it parses the contact, loads the
 * avatar, stores the contact and the "FollowedList" extra on the view model, and calls vm.start.
 * The copy and call handlers read the contact back from vm.detailDto, so they act on whatever the
 * view model currently holds.
 */
package com.hzy.projectmanager.function.contact.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.hzy.library.treelist.Node;
import com.hzy.modulebase.bean.contact.ContactBookDto;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.GlideCircleTransform;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.StrUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.databinding.ActivityContactInfoBinding;
import com.hzy.projectmanager.function.contact.vm.IBaseOrgView;
import com.hzy.projectmanager.function.contact.vm.OrganizationViewModel;
import com.hzy.projectmanager.mvp.BaseBindingActivity;

import java.util.List;

public class ContactInfoActivity extends BaseBindingActivity<ActivityContactInfoBinding>
        implements IBaseOrgView {

    private OrganizationViewModel vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // ViewModelProvider returns the same instance for this activity across configuration
        // changes, so detailDto survives a rotation.
        vm = new ViewModelProvider(this).get(OrganizationViewModel.class);
        binding.setView(this);
        binding.setVm(vm);
        // The view model reports back to this activity through the IBaseOrgView callbacks.
        vm.setView(this);

        getBackBtn().setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        // When the extra is missing, initData and vm.start are both skipped; the only way out of
        // the dialog finishes the activity.
        if (!intent.hasExtra("ContactBean")) {
            DialogUtils.warningDialogNoCancel(ctx, "联系人信息获取失败，请重试", "确定", dialog -> finish());
            return;
        }

        getTitleText().setText("个人信息");

        initData(intent);
        vm.start();
    }

    private void initData(Intent intent) {
        // The contact is read as a JSON string, so the sender must put a string extra under this
        // key, not a serializable.
        ContactBookDto intentData = JUtils.parseObject(intent.getStringExtra("ContactBean"), ContactBookDto.class);

        String avatar = intentData.getAvatar();
        String sex = intentData.getSex();
        // A null or empty avatar URL sets the default icon directly instead of starting a Glide
        // request.
        if (TextUtils.isEmpty(avatar)) {
            binding.imgAvatar.setImageResource(R.drawable.ic_user_def);
        } else {
            Glide.with(ctx)
                    .load(avatar)
                    .placeholder(R.drawable.ic_user_def)
                    .centerCrop()
                    .transform(new GlideCircleTransform())
                    .into(binding.imgAvatar);
        }

        // Storing the contact in the LiveData lets the bound views show it; onCopyNumber and
        // onToCallNumber later read it from here.
        vm.detailDto.setValue(intentData);

        vm.followedMemberList = JUtils.parseArray(getIntent().getStringExtra("FollowedList"), ContactBookDto.class);
    }

    /**
     * 复制电话号码
     */
    public boolean onCopyNumber(View v) {
        ContactBookDto bookDto = vm.detailDto.getValue();
        // Nothing is copied when no contact is loaded or the phone is empty.
        if (bookDto != null && !TextUtils.isEmpty(bookDto.getPhone())) {
            String phoneNumber = bookDto.getPhone();
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("Label", phoneNumber));
            TUtils.l("已复制号码到剪贴板");
        }

        // Returns true even when nothing was copied, so the event counts as handled in every case.
        return true;
    }

    /**
     * 拨打电话
     */
    public void onToCallNumber(View v) {
        ContactBookDto bookDto = vm.detailDto.getValue();
        // detailDto stays null when initData never ran, such as when the "ContactBean" extra was
        // missing.
        if (bookDto == null) {
            return;
        }
        if (StrUtils.notEmpty(bookDto.getPhone())) {
            Utils.call(aty, bookDto.getPhone());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_info;
    }

    @Override
    public void onOrgResponse(List<Node> list) {

    }

    @Override
    public void onDepResponse(List<Node> list) {

    }
}
