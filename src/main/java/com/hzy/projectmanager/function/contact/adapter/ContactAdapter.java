/*
 * Binds organization tree entries to contact rows, loading each avatar as a circular image and
 * showing the title and department name. It keeps its own reference to the current list so that a
 * side-bar letter can be mapped to the first row with that head letter. It also filters a full
 * list by title or contact phone and replaces the shown data with the matches.
 */
package com.hzy.projectmanager.function.contact.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.contact.OrganizationTreeDto;
import com.hzy.modulebase.utils.GlideCircleTransform;
import com.hzy.projectmanager.R;

import java.util.ArrayList;
import java.util.List;

public class ContactAdapter extends BaseQuickAdapter<OrganizationTreeDto, BaseViewHolder> {

    /**
     * Mirrors the list last handed to the base adapter; setNewData keeps it in step so position
     * lookups match the rows on screen.
     */
    private List<OrganizationTreeDto> mContactList;
	private Context mContext;

    public ContactAdapter(Context context, int layoutResId, List<OrganizationTreeDto> data) {
        super(layoutResId, data);
        mContext = context;
        mContactList = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrganizationTreeDto item) {
		ImageView imageView = holder.getView(R.id.imgAvatar);
		RequestOptions options = new RequestOptions()
				.placeholder(R.drawable.ic_user_def)
				.centerCrop()
				.transform(new GlideCircleTransform());
		Glide.with(mContext)
				.load(item.getAvatar())
				.apply(options)
				.into(imageView);

		holder.setText(R.id.contactName_tv, item.getTitle());
		holder.setText(R.id.contactDepartment_tv, item.getDeptName());
    }


	@Override
	public void setNewData(List<OrganizationTreeDto> data) {
		super.setNewData(data);
		mContactList=data;
	}

	public int getFirstPositionByChar(char c) {
		// The two side-bar symbols jump to the top. Any other character is compared with each
		// entry's head letter: 'B' over head letters A, B, B returns 1, and a letter with no entry
		// returns -1.
		if (c == '↑' || c == '☆') {
			return 0;
		} else {
			for (int i = 0; i < mContactList.size(); i++) {
				if (mContactList.get(i).getHeadLetter().equals(String.valueOf(c))) {
					return i;
				}
			}
		}
		return -1;
	}


	/**
	 * 搜索的方法
	 */
	public void doSearch(String search, List<OrganizationTreeDto> allData) {
		if (TextUtils.isEmpty(search)) {
			this.setNewData(new ArrayList<>());
			this.setNewData(allData);
		} else {
			List<OrganizationTreeDto> searchList = new ArrayList<>();
			for (OrganizationTreeDto contactBean : allData) {
				if (contactBean.getTitle().contains(search) || contactBean.getContactPhone().contains(search)) {
					searchList.add(contactBean);
				}
			}
			this.setNewData(new ArrayList<>());
			this.setNewData(searchList);
		}
	}



}
