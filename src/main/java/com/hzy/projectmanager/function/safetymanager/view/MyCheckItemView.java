/*
 * A compound Android view for one safety-inspection entry: it inflates a layout with main and sub
 * check-item spinners, a detail text box, a photo grid, a pass/error toggle and rectification
 * fields (result, point, responsible people, due date). Data flows in through setCheckData, which
 * fills the main spinner, and setSaveData, which restores a saved entry. Data flows out through
 * getItemBean, which packs the screen into a bean, and check, which validates it. Actions the view
 * cannot finish itself (loading check data, picking photos or people, deleting the entry) go to
 * the host through OnItemOptionListener. The pass/error choice is kept only as the selected state
 * of the toggle views, and every read path consults that state.
 */
package com.hzy.projectmanager.function.safetymanager.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.certificate.PictureBean;
import com.hzy.modulebase.bean.cost.SpinnerBean;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.FileUntil;
import com.hzy.projectmanager.common.utils.MyEdittext;
import com.hzy.projectmanager.common.widget.MySpinner;
import com.hzy.projectmanager.function.qualityinspection.adapter.QualityPictureAdapter;
import com.hzy.projectmanager.function.safetymanager.bean.ChildrenDTO;
import com.hzy.projectmanager.function.safetymanager.bean.SafeItemCheckTypeDTO;
import com.hzy.projectmanager.function.safetymanager.bean.SafeTempBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * @Describe: 添加具体检查项目
 */
public class MyCheckItemView extends FrameLayout {
	
	private MySpinner mSpType;
	private MySpinner mSpContent;
	private MyEdittext mEtContent;
	private RecyclerView mRcvPicture;
	private TextView mTvError;
	private LinearLayout mLlError;
	private ImageView mImgError;
	private TextView mTvPass;
	private LinearLayout mLlPass;
	private ImageView mImgPass;
	private ImageView mImgDel;
	
	private MySpinner mSpResult; //检查结果
	private MyEdittext mEtPoint;
	private TextView mTvModifyUser;
	private TextView mTvReviewerUser;
	private LinearLayout mLlCompleteDate;
	private TextView mTvCompleteDate;
	
	private LinearLayout mLlDetail;
	private QualityPictureAdapter mAdapter;
	
	/**
	 * Index-aligned with the main spinner's entries, because initMySpContentData looks up the
	 * selected position here; null until setCheckData receives a non-null list.
	 */
	private List<SafeItemCheckTypeDTO> checkData;  //主检查项数据
	
	/**
	 * Children of the currently chosen main item, refreshed by initMySpContentData; the sub
	 * spinner shows these with an extra "全部" entry at position 0.
	 */
	private List<ChildrenDTO> contentTree; //子选项的数据
	
	private OnItemOptionListener itemOptionListener;
	
	/**
	 * Kept apart from the visible name so getItemBean and check use the id; the pass branches
	 * reset it to an empty string.
	 */
	private String modifyId; //整改人ID
	
	private String reviewerId; //复查人ID
	
	public MyCheckItemView(Context context) {
		super(context);
		init();
	}
	
	public MyCheckItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	public MyCheckItemView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}
	
	/**
	 * Listeners are attached before the spinners and adapter are set up, and the final pass click
	 * runs after both, so the toggle ends in the pass state with the detail block hidden.
	 */
	private void init() {
		LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.safety_item_add, this, true);
		
		
		mImgDel = view.findViewById(R.id.img_del);
		
		mSpType = view.findViewById(R.id.spinner_type);
		mSpContent = view.findViewById(R.id.spinner_content);
		mEtContent = view.findViewById(R.id.et_content_detail);
		
		mRcvPicture = view.findViewById(R.id.rcv_pic);
		
		mTvError = view.findViewById(R.id.tv_error);
		mLlError = view.findViewById(R.id.ll_error);
		mImgError = view.findViewById(R.id.img_error);
		
		mTvPass = view.findViewById(R.id.tv_pass);
		mLlPass = view.findViewById(R.id.ll_pass);
		mImgPass = view.findViewById(R.id.img_pass);
		
		mLlDetail = view.findViewById(R.id.ll_detail);
		
		mSpResult = view.findViewById(R.id.spinner_result);
		
		mTvCompleteDate = view.findViewById(R.id.tv_complete_date);
		mLlCompleteDate = view.findViewById(R.id.ll_complete_date);
		
		mEtPoint = view.findViewById(R.id.et_point);
		mTvModifyUser = view.findViewById(R.id.tv_modify_user);
		mTvReviewerUser = view.findViewById(R.id.tv_reviewer_user);
		
		setListener();
		initSpinner();
		initAdapter();
		
		//默认非必改
		mLlPass.performClick();
	}
	
	private void initSpinner() {
		mSpType.setHint(true, "请选择主检查项");
		mSpContent.setHint(true, "请选择子检查项");
		mSpResult.setHint(true, "请选择检查状态");
		
		mSpType.setWordColor(R.color.gray_666);
		mSpContent.setWordColor(R.color.gray_666);
		mSpResult.setWordColor(R.color.gray_666);
		
		mEtPoint.setInputLength(200);
		
		List<SpinnerBean> resultList = new ArrayList<>();
		// Result ids are "0" for later rectification and "1" for immediate; the
		// later-rectification text is what shows or hides the due-date row.
		resultList.add(new SpinnerBean("0", getContext().getString(R.string.txt_safety_later_modify)));
		resultList.add(new SpinnerBean("1", getContext().getString(R.string.txt_safety_now_modify)));
		mSpResult.setAdapter(resultList);
	}
	
	private void setListener() {
		mLlError.setOnClickListener(view -> {
			mLlDetail.setVisibility(VISIBLE);
			mEtContent.requestFocus();
			showPass(false);
		});
		
		// Choosing pass hides the detail block and clears every rectification field on screen, so
		// a later switch back to error starts from empty inputs. The stored modifyId and
		// reviewerId are cleared here too.
		mLlPass.setOnClickListener(view -> {
			mLlDetail.setVisibility(GONE);
			mEtContent.requestFocus();

			mSpResult.setHint(false, "");
			mSpResult.setSelId("");
			mEtPoint.setText("");
			modifyId = "";
			reviewerId = "";
			mTvModifyUser.setText("");
			mTvReviewerUser.setText("");
			mTvCompleteDate.setText("");
			
			showPass(true);
		});
		
		mTvModifyUser.setOnClickListener(view -> {
			if (itemOptionListener != null) {
				itemOptionListener.onSelPerson(MyCheckItemView.this);
			}
		});
		
		mTvReviewerUser.setOnClickListener(view -> {
			if (itemOptionListener != null) {
				itemOptionListener.onSelReviewer(MyCheckItemView.this);
			}
		});
		
		mImgDel.setOnClickListener(view -> {
			if (itemOptionListener != null) {
				itemOptionListener.onDelItem(MyCheckItemView.this);
			}
		});
		
		// The picker starts on today; picking a date sets the captured Calendar to that day at
		// 00:00:00 and shows it in the default format, so the due date carries no time of day.
		mTvCompleteDate.setOnClickListener(view -> {
			Calendar calendar = Calendar.getInstance();
			DatePickerDialog dialog = new DatePickerDialog(getContext(), (view1, year, month, dayOfMonth) -> {
				Calendar selected = calendar;
				selected.set(year, month, dayOfMonth, 0, 0, 0);
				mTvCompleteDate.setText(TimeUtils.date2String(selected.getTime(), Constants.Date.DEFAULT_FORMAT));
			}, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
			dialog.show();
		});
		
		//默认漏检
		mLlError.performClick();
		
		//选择主检查项
		setSpinnerListener();
	}
	
	private void setSpinnerListener() {
		// With no check data yet, the first tap asks the host to load it and does not hand the
		// click on; once data exists the spinner's own onClick handles the tap.
		mSpType.setOnClickListener(v->{
			if(checkData == null){
				if (itemOptionListener != null) {
					itemOptionListener.getCheckData(MyCheckItemView.this);
				}
				return;
			}
			mSpType.onClick(v);
		});
		mSpContent.setOnClickListener(v -> {
			if (TextUtils.isEmpty(mSpType.getSelId())) {
				TUtils.showShort("请选择主检查项");
				return;
			}
			mSpContent.onClick(v);
		});
		//选择了item事件
		mSpType.setOnItemClick(v->{
			// Changing the main item rebuilds the sub list and clears the old sub choice and
			// detail text, so no sub item of another main item stays selected.
			initMySpContentData();
			mSpContent.setSelId("");
			mSpContent.setHint(false, "");
			mEtContent.setText("");
		});
		mSpContent.setOnItemClick(v->{
			if (contentTree == null) {
				return;
			}
			
			// Position 0 is the "全部" entry that initMySpContentData prepends, so real children sit
			// one place later; e.g. position 2 maps to contentTree.get(1), while 0 joins the text
			// of the whole tree.
			int pos = mSpContent.getSelPos();
			CharSequence index;
			if (pos == 0) { //全部
				index = getChildrensText(contentTree);
			} else {
				index = createEtContentText(contentTree.get(pos - 1));
			}
			
			mEtContent.setText(index);
		});

		mSpResult.setOnItemClick(v -> {
			// Matches on the displayed text, not the id, so the due-date row shows only for the
			// later-rectification choice.
			if (getContext().getString(R.string.txt_safety_later_modify).equals(mSpResult.getSelectedItem())) {
				mLlCompleteDate.setVisibility(VISIBLE);
			}else {
				mLlCompleteDate.setVisibility(GONE);
			}
		});
	}
	
	/**
	 * Produces "name" for a leaf and "name：children-text" for a node that has children; returns
	 * null for a null item, which leaves the detail box empty.
	 */
	private CharSequence createEtContentText(ChildrenDTO dto) {
		if (dto == null) {
			return null;
		}
		
		StringBuilder stringBuilder = new StringBuilder(dto.getName());
		if (dto.hasChildren()) {
			stringBuilder.append("：");
			stringBuilder.append(getChildrensText(dto.getChildren()));
		}
		
		return stringBuilder;
	}
	
	/**
	 * 每个子元素用中文逗号分隔，最后用中文分号结尾
	 */
	private CharSequence getChildrensText(List<ChildrenDTO> list) {
		StringBuilder builder = new StringBuilder();
		for (ChildrenDTO dto : list) {
			builder.append(dto.getName());
			if (dto.hasChildren()) {
				builder.append("：");
				builder.append(getChildrensText(dto.getChildren()));
			} else {
				builder.append("，");
			}
		}
		
		int last = builder.length();
		if (last > 0 && builder.subSequence(last - 1, last).equals("，")) {
			builder.replace(last - 1, last, "；");
		}
		
		return builder;
	}
	
	/**
	 * The selected flags are the only record of pass or error; getItemBean reads mTvPass and check
	 * reads mTvError, so both pairs must always be opposite.
	 */
	private void showPass(boolean isPass) {
		mTvPass.setSelected(isPass);
		mImgPass.setSelected(isPass);
		
		mTvError.setSelected(!isPass);
		mImgError.setSelected(!isPass);
	}
	
	private void initAdapter() {
		mAdapter = new QualityPictureAdapter(R.layout.quality_item_picture);
		// Photos are shown in a four-column grid.
		mRcvPicture.setLayoutManager(new GridLayoutManager(getContext(), 4));
		mRcvPicture.setAdapter(mAdapter);
		mAdapter.setNewData(new ArrayList<>());
		mAdapter.setOnItemClickListener((adapter, view, position) -> {
			// With no listener set, taps on photos do nothing, including viewing.
			if (itemOptionListener != null) {
				PictureBean bean = mAdapter.getItem(position);
				if (bean.isAddBtn()) {
					itemOptionListener.onSelPic(MyCheckItemView.this);
				} else {
					// The viewer gets the URL of every adapter entry plus the tapped position, so
					// the position indexes into that same list.
					List<PictureBean> dataList = mAdapter.getData();
					
					List<String> urllist = new ArrayList<>();
					for (int i = 0; i < dataList.size(); i++) {
						urllist.add(dataList.get(i).getPirUrl());
					}
					
					FileUntil.IntentFile(bean.getPirUrl(), bean.getPirUrl(),
							(Activity) getContext(), position, urllist);
				}
			}
		});
		
		//给删除图标添加点击事件
		mAdapter.addChildClickViewIds(R.id.img_del);
		// The photo is removed only after the user confirms the warning dialog, and the tapped
		// adapter position is passed to remove.
		mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
			DialogUtils.warningDialog(getContext(),
					"是否删除此图片？",
					getContext().getString(R.string.dialog_cancel),
					getContext().getString(R.string.dialog_ok),
					sweetAlertDialog -> {
						sweetAlertDialog.dismiss();
						mAdapter.remove(position);
					})
					.show();
		});
	}
	
	/**
	 * 获取当前界面所有的数据进行暂存
	 */
	public SafeTempBean.SafeItemBean getItemBean() {
		SafeTempBean.SafeItemBean bean = new SafeTempBean.SafeItemBean();
		bean.setTypeId(mSpType.getSelId());
		bean.setTypeName(mSpType.getSelectedItem());

		bean.setContentId(mSpContent.getSelId());
		bean.setContentName(mSpContent.getSelectedItem());
		bean.setContentDetail(mEtContent.getText().toString().trim());

		bean.setPictures(mAdapter.getDataList());
		bean.setPass(mTvPass.isSelected());

		// A passed entry stores empty rectification fields whatever the hidden views hold, so a
		// stale person or date never reaches the bean.
		if (mTvPass.isSelected()) {
			bean.setResultId("");
			bean.setResultName("");
			bean.setPoint("");

			bean.setModifyUserId("");
			bean.setModifyUserName("");
			bean.setReviewName("");
			bean.setReviewUser("");
			bean.setCompleteDate("");
		} else {
			bean.setResultId(mSpResult.getSelId());
			bean.setResultName(mSpResult.getSelectedItem());
			bean.setPoint(mEtPoint.getText().toString().trim());

			bean.setModifyUserId(modifyId);
			bean.setModifyUserName(mTvModifyUser.getText().toString().trim());
			bean.setReviewUser(reviewerId);
			bean.setReviewName(mTvReviewerUser.getText().toString().trim());
			bean.setCompleteDate(mTvCompleteDate.getText().toString().trim());
		}

		return bean;
	}
	
	/**
	 * 设置暂存的数据
	 */
	public void setSaveData(SafeTempBean.SafeItemBean bean, boolean expand) {
		// expand decides whether the restored spinners stay clickable; a null bean leaves the view
		// untouched.
		if (bean == null) {
			return;
		}
		
		mSpType.setSelId(bean.getTypeId());
		mSpType.setHint(false, bean.getTypeName());
		mSpType.setCanClick(expand);
		// Selecting by id sets the main position first, so initMySpContentData can build the sub
		// list that the restored content id belongs to.
		if (bean.getTypeId() != null) {
			mSpType.selectedById(bean.getTypeId());
			initMySpContentData();
		}

		mSpContent.setSelId(bean.getContentId());
		mSpContent.setHint(false, bean.getContentName());
		mSpContent.setCanClick(expand);
		
		mEtContent.setText(bean.getContentDetail());
		
		showPass(bean.isPass());
		mLlDetail.setVisibility(bean.isPass() ? View.GONE : View.VISIBLE);
		if (bean.isPass()) {
			mSpResult.setSelId("");
			mSpResult.setHint(false, "");
			mEtPoint.setText("");

			modifyId = "";
			reviewerId = "";
			mTvModifyUser.setText("");
			mTvReviewerUser.setText("");
			mTvCompleteDate.setText("");
		} else {
			mSpResult.setSelId(bean.getResultId());
			mSpResult.setHint(false, bean.getResultName());
			mEtPoint.setText(bean.getPoint());

			modifyId = bean.getModifyUserId();
			reviewerId = bean.getReviewUser();
			mTvModifyUser.setText(bean.getModifyUserName());
			mTvReviewerUser.setText(bean.getReviewName());
			mTvCompleteDate.setText(bean.getCompleteDate());

			// Shows the due-date row by the saved result name, in step with the result spinner's
			// item-click rule.
			if (getContext().getString(R.string.txt_safety_later_modify).equals(bean.getResultName())) {
				mLlCompleteDate.setVisibility(VISIBLE);
			} else {
				mLlCompleteDate.setVisibility(GONE);
			}
		}
		
		// A list with more than one entry is reset before restoring; a single entry is left in
		// place.
		if (mAdapter.getData().size() > 1) {
			//全部清空
			mAdapter.setNewData(new ArrayList<>());
		}
		
		List<String> pics = bean.getPictures();
		if (pics != null && pics.size() > 0) {
			
			boolean needCheck = false;
			
			// Each existing file goes to index 0, so saved [p1, p2] is shown as p2, p1. Missing
			// files are skipped, and one warning dialog covers them all.
			for (String pic : pics) {
				if (FileUtils.isFileExists(pic)) {
					mAdapter.addData(0, new PictureBean(pic, false));
				} else {
					needCheck = true;
				}
			}
			
			if (needCheck) {
				//有文件已经不在手机上
				if (getContext() != null) {
					SweetAlertDialog dialog = DialogUtils.warningDialogNoCancel(getContext(), getContext().getString(R.string.some_files_have_been_deleted), getContext().getString(R.string.dialog_ok), sweetAlertDialog -> {
						sweetAlertDialog.dismiss();
					});
					dialog.show();
				}
			}
		}
	}
	
	private void initMySpContentData() {
		if (this.checkData == null) {
			return;
		}
		// Returns without rebuilding when nothing is selected or the position is past the data, so
		// the previous sub list and contentTree stay.
		if (mSpType.getSelPos() == -1 || mSpType.getSelPos() >= checkData.size()) {
			return;
		}
		
		List<SpinnerBean> datalist = new ArrayList<>();
		
		contentTree = checkData.get(mSpType.getSelPos()).getContentTree();
		
		for (ChildrenDTO childrenDTO : contentTree) {
			datalist.add(new SpinnerBean(childrenDTO.getId(), childrenDTO.getName()));
		}
		
		// Added last but placed first, with id "0", which is why the sub click handler subtracts
		// one from the position.
		datalist.add(0, new SpinnerBean("0", "全部"));
		mSpContent.setAdapter(datalist);
	}
	
	/**
	 * 设置主检查项数据
	 */
	public void setCheckData(List<SafeItemCheckTypeDTO> data, boolean expand) {
		this.checkData = data;
		List<SpinnerBean> dataList = new ArrayList<>();
		// A null list leaves the main spinner's entries unchanged and checkData null, so the next
		// tap on the main spinner asks the host to load data again.
		if (checkData != null) {
			for (SafeItemCheckTypeDTO dto : data) {
				dataList.add(new SpinnerBean(dto.getId(), dto.getItemName()));
			}
			
			mSpType.setAdapter(dataList);
		}
		// When not expandable, the spinner's onClick is called right away with a null view.
		if(!expand){
			mSpType.onClick(null);
		}
	}
	
	public boolean hasAddPhoto() {
		return mAdapter.getDataList().size() > 0;
	}
	
	public void setPos(boolean needDel) {
		// Only shows the delete icon; passing false leaves its current visibility as it is.
		if (needDel) {
			mImgDel.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * 设置整改负责人
	 */
	public void setModifyUser(String userId, String userName) {
		// The id goes to getItemBean and check; the name is only displayed.
		modifyId = userId;
		mTvModifyUser.setText(userName);
	}
	
	/**
	 * 设置复查负责人
	 */
	public void setReviewer(String userId, String userName) {
		reviewerId = userId;
		mTvReviewerUser.setText(userName);
	}

	public interface OnItemOptionListener {
		void onSelPic(MyCheckItemView view);

		void onLookPhoto(String url, int pos, List<PictureBean> urllist);
		
		void onSelPerson(MyCheckItemView view);
		
		void onSelReviewer(MyCheckItemView view);
		
		void onDelItem(MyCheckItemView view);
		
		void getCheckData(MyCheckItemView view);
	}
	
	/**
	 * 添加一张图片
	 */
	public void setImage(String url) {
		// Index 0 puts the newest photo first, ahead of any add-button entry at the end.
		mAdapter.addData(0, new PictureBean(url, false));
	}
	
	/**
	 * 获取上传图片的数量，已剔除按钮占位
	 */
	public int getUploadImageCount() {
		// Only the last entry is checked for the add button; e.g. three photos plus the button is
		// four entries and gives 3.
		List<PictureBean> dataList = mAdapter.getData();
		if (dataList == null) {
			return 0;
		}
		
		boolean containAddBtn = dataList.get(dataList.size() - 1).isAddBtn();
		int uploadImgSize = dataList.size();
		if (containAddBtn) {
			//剔除占位添加按钮
			uploadImgSize--;
		}
		
		return uploadImgSize;
	}
	
	/**
	 * 设置一组图片数据
	 */
	public void setAllImages(List<String> urlList) {
		// Inserting each URL at the front reverses the input, then the whole block goes to the
		// front; [a, b] is added as b, a ahead of existing entries.
		List<PictureBean> altList = new ArrayList<>();
		for (String url : urlList) {
			altList.add(0, new PictureBean(url, false));
		}
		mAdapter.addData(0, altList);
	}
	
	public void setItemOptionListener(OnItemOptionListener itemOptionListener) {
		this.itemOptionListener = itemOptionListener;
	}
	
	public boolean check() {
		String content = mEtContent.getText().toString().trim();
		String point = mEtPoint.getText().toString().trim();
		String resultId = mSpResult.getSelId();
		String modifyUser = modifyId;
		String reviewer = reviewerId;
		String completeDate = mTvCompleteDate.getText().toString().trim();
		
		// Main item, sub item and detail text are required in both states; a passed entry needs
		// nothing more.
		if (TextUtils.isEmpty(mSpType.getSelId())) {
			return false;
		}
		
		if (TextUtils.isEmpty(mSpContent.getSelId())) {
			return false;
		}
		
		if (TextUtils.isEmpty(content)) {
			return false;
		}
		
		if (mTvError.isSelected()) {
			//漏检的判断
			if (TextUtils.isEmpty(resultId)) {
				return false;
			}
			
			if (TextUtils.isEmpty(point)) {
				return false;
			}


			// Only a later-rectification result needs a due date; both the rectifier and reviewer
			// ids must be set in either case.
			if (getContext().getString(R.string.txt_safety_later_modify).equals(mSpResult.getSelectedItem())
					&& TextUtils.isEmpty(completeDate)) {
				return false;
			}
			
			return !TextUtils.isEmpty(modifyUser) && !TextUtils.isEmpty(reviewer);
		}
		return true;
	}
}
