/*
 * Builds one editable quality-check card from an inflated layout, with an inspection position, a
 * two-level category and content choice, a detail text with a 200-character counter, a photo grid
 * and a pass/fail switch that reveals rectification fields. Choices that need outside data load
 * lazily: the card calls its OnItemOptionListener, and the host answers through setTypeData,
 * setCheckData, setLevelData, setPositionData, setModifyUser and setRecheckUser. The switch state
 * decides which fields check() validates and which getItemBean() copies. setSaveData() restores a
 * saved card and rebuilds the photo list. Photos sit in front of a trailing add-picture entry,
 * which checkSizeMax keeps or drops.
 */
package com.hzy.projectmanager.function.qualityinspection.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hzy.library.circleprogressbar.DpOrPxUtils;
import com.hzy.modulebase.bean.certificate.PictureBean;
import com.hzy.modulebase.bean.cost.SpinnerBean;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.modulebase.widget.HorizontalItemDecoration;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.MyEdittext;
import com.hzy.projectmanager.common.widget.EaseSwitchButton;
import com.hzy.projectmanager.common.widget.MySpinner;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.function.qualityinspection.adapter.QualityPictureAdapter;
import com.hzy.projectmanager.function.qualityinspection.bean.QualityAddNewBean;
import com.hzy.projectmanager.function.safetymanager.bean.SafeItemCheckTypeDTO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * desc：质检 --- 添加质检
 */
public class QualityAddCheckItemView extends FrameLayout {

    private ImageView mImgDel; // 删除本选项卡
    private TextView mTvPosition; // 巡检部位
    private MySpinner mSpType; // 质检分类
    private MySpinner mSpContent; // 质检内容
    private MyEdittext mEtContent; // 质检内容详细 / 整改意见
    private TextView mTvInputCount; // 输入的数字和总数 x/200
    private TextView mTvResult; // 通过 / 不通过
    private RecyclerView mRcvPicture; // 整改照片
    private EaseSwitchButton mBtnResult; // 切换 通过 - 不通过
    private LinearLayout mLlDetail; // 切换 详情
    private MySpinner mSpLevel; // 紧急级别
    private TextView mTvCompleteDate; // 整改日期
    private TextView mTvModifyUser; // 整改人
    private TextView mTvReCheckUser; // 复检人
    private View mSplitLineView; //分割线

    private QualityPictureAdapter mAdapter;
    /**
     * Holds the category list once setTypeData delivers it. While it is null, tapping the category
     * spinner asks the listener to load the list instead of opening it.
     */
    private List<SpinnerBean> positionData; // 质检分类数据
    /**
     * Content options for the current category. It is reset to null whenever the category changes,
     * so the next tap fetches content for the new category id.
     */
    private List<SpinnerBean> contentData; // 质检内容数据
    /**
     * Stays null unless setLevelData is called, so a tap on the level spinner goes to onSelLevel
     * even though initSpinner already installed two fixed entries.
     */
    private List<SpinnerBean> levelData; // 紧急级别数据

    private String modifyId; // 整改人id
    private String reCheckId; // 复检人id
    /**
     * True while the last adapter entry is the add-picture placeholder. checkSizeMax reads and
     * flips it to decide whether to append or drop that placeholder.
     */
    private boolean showAddBtn; // 是否显示添加图片按钮
    /**
     * The last category id applied. The item-click handler uses it to tell a real change apart
     * from re-selecting the same category.
     */
    private String mTypeId; // 选择的质检分类ID
    /**
     * Set only through setPositionData or setSaveData. check() rejects the card while it is empty.
     */
    private String xunId; // 选择的巡检部位ID

    public QualityAddCheckItemView(Context context) {
        super(context);
        init();
    }

    public QualityAddCheckItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QualityAddCheckItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public QualityAddCheckItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Inflates the card into this FrameLayout and binds its views. Listeners are wired first, then
     * the spinner hints are set, then the picture adapter is built. Inside initAdapter,
     * setImage(null) seeds the grid with the add-picture entry.
     */
    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the layout becomes this view's child and the lookups below
        // search it.
        View inflate = inflater.inflate(R.layout.quality_item_quality_add, this, true);
        mImgDel = inflate.findViewById(R.id.img_del);
        mTvPosition = inflate.findViewById(R.id.tv_position);
        mSpType = inflate.findViewById(R.id.spInspectionType);
        mSpContent = inflate.findViewById(R.id.spinner_zj_content);
        mEtContent = inflate.findViewById(R.id.et_content_detail);
        // The limit matches the "n/200" counter that mWatcher writes.
        mEtContent.setInputLength(200);
        mTvInputCount = inflate.findViewById(R.id.tv_input_count);
        mRcvPicture = inflate.findViewById(R.id.rcv_picture);
        mTvResult = inflate.findViewById(R.id.tv_result);
        mBtnResult = inflate.findViewById(R.id.btn_result);
        mLlDetail = inflate.findViewById(R.id.ll_zg);
        mTvCompleteDate = inflate.findViewById(R.id.tvDate);
        mSpLevel = inflate.findViewById(R.id.spinner_level);
        mTvModifyUser = inflate.findViewById(R.id.tv_zg_user);
        mTvReCheckUser = inflate.findViewById(R.id.tv_fj_user);
        mSplitLineView = inflate.findViewById(R.id.splitLineView);
        setListener();
        initSpinner();
        initAdapter();
    }

    private void initSpinner() {
        mSpType.setHint(true, "请选择质检分类");
        mSpContent.setHint(true, "请选择质检内容");
        mSpLevel.setHint(true, "请选择紧急级别");
        //设置颜色
        mSpType.setWordColor(R.color.gray_666);
        mSpContent.setWordColor(R.color.gray_666);
        mSpLevel.setWordColor(R.color.gray_666);
        //紧急级别写死
        List<SpinnerBean> list = new ArrayList<>();
        list.add(new SpinnerBean(getContext().getString(R.string.txt_safety_later_modify), getContext().getString(R.string.txt_safety_later_modify)));
        list.add(new SpinnerBean(getContext().getString(R.string.txt_safety_now_modify), getContext().getString(R.string.txt_safety_now_modify)));
        mSpLevel.setAdapter(list);
    }

    private void setListener() {
        // Taps on the position, person and delete views only forward this card to the listener.
        // Nothing happens when no listener is set.
        mTvPosition.setOnClickListener(v -> {
            if (itemOptionListener != null) {
                itemOptionListener.onSelPosition(this);
            }
        });

        mBtnResult.setOnClickListener(v -> {
            setResultState();
        });

        mTvModifyUser.setOnClickListener(v -> {
            if (itemOptionListener != null)
                itemOptionListener.onSelModifyPerson(this);
        });

        mTvReCheckUser.setOnClickListener(v -> {
            if (itemOptionListener != null)
                itemOptionListener.onSelReCheckPerson(this);
        });

        mImgDel.setOnClickListener(v -> {
            if (itemOptionListener != null)
                itemOptionListener.onDelItem(this);
        });

        mTvCompleteDate.setOnClickListener(v -> {

            // Starts the picker at today's date. The chosen day is stored at 00:00:00 and shown in
            // Constants.Date.DEFAULT_FORMAT, which is the same text that check() and getItemBean()
            // read back.
            Calendar calendar = Calendar.getInstance();

            new DatePickerDialog(getContext(), (view, year, month, dayOfMonth) -> {

                calendar.set(year, month, dayOfMonth, 0, 0, 0);
                mTvCompleteDate.setText(TimeUtils.date2String(calendar.getTime(), Constants.Date.DEFAULT_FORMAT));

            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show();
        });

        // Keeps the counter in step with every edit, including the setText calls made by the
        // spinner handlers.
        mEtContent.addTextChangedListener(mWatcher);

        setSpinnerListener();
    }

    private void setSpinnerListener() {

        // While positionData is null, a tap only asks the listener to load categories. setTypeData
        // then stores them and opens the list itself, so later taps hand the tap straight to
        // mSpType.onClick.
        mSpType.setOnClickListener(v -> {
            // Taps for which BaseClickApp.isFastClick() returns true are ignored, so a quick
            // second tap does not send another request.
            if (BaseClickApp.isFastClick()) {
                return;
            }
            if (positionData == null) {
                if (itemOptionListener != null) {
                    itemOptionListener.onSelType(this);
                }
            } else {
                mSpType.onClick(v);
            }
        });

        mSpType.setOnItemClick(v -> {
            //选择之后
            String selectedItem = mSpType.getSelectedItem();
            String selId = mSpType.getSelId();
            // Only a different category resets the content choice and replaces the detail text
            // with the category name, dropping whatever was typed. Re-selecting the same category
            // keeps the chosen content and text.
            if (!selId.equals(mTypeId)) {
                //清空二级菜单的数据
                mSpContent.setSelId("");
                mSpContent.setHint(false, "请选择质检内容");
                mEtContent.setText(selectedItem);
                mTypeId = selId;
                // Forces the next content tap to call getCheckData with the new category id.
                contentData = null; //清空内容
            }
        });

        mSpContent.setOnClickListener(v -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }

            // Content depends on the category, so without a category id the user gets a prompt and
            // nothing is loaded.
            String selId = mSpType.getSelId();
            if (TextUtils.isEmpty(selId)) {
                TUtils.showShort("请选择质检分类");
                return;
            }

            if (contentData == null) {
                //没有数据，就直接去拿

                if (itemOptionListener != null)
                    itemOptionListener.getCheckData(this, mSpType.getSelId());

            } else {
                mSpContent.onClick(v);
            }
        });

        mSpContent.setOnItemClick(v -> {
            //选择内容之后
            String s = mEtContent.getText().toString().trim();
            mEtContent.setText(String.format("%s\n%s", s, mSpContent.getSelectedItem()));
        });

        mSpLevel.setOnClickListener(v -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            // Same lazy pattern as the category spinner, driven by levelData and answered through
            // setLevelData.
            if (levelData == null) {
                if (itemOptionListener != null) {
                    itemOptionListener.onSelLevel(this);
                }
            } else {
                mSpLevel.onClick(v);
            }
        });
    }

    /**
     * 设置结果状态
     */
    private void setResultState() {
        // flag is the state before toggling, and open means pass. Going from pass to fail clears
        // the rectification fields and ids, so earlier picks are not kept. The labels below use
        // the old state: open before shows "不通过" with details visible, and closed before shows
        // "通过" with details hidden.
        boolean flag = mBtnResult.isSwitchOpen();
        if (flag) {
            //当前状态为打开状态，去关闭
            mTvCompleteDate.setText("");
            mSpLevel.setHint(false, "");
            mSpLevel.setSelId("");
            mTvModifyUser.setText("");
            mTvReCheckUser.setText("");
            reCheckId = "";
            modifyId = "";
            mBtnResult.closeSwitch();
        } else {
            //当前为关闭状态，去打开
            mBtnResult.openSwitch();
        }
        mTvResult.setText(flag ? "不通过" : "通过");
        mLlDetail.setVisibility(flag ? View.VISIBLE : View.GONE);
        mSplitLineView.setVisibility(flag ? View.VISIBLE : View.GONE);

    }

    private void initAdapter() {
        // Three-column grid with 10 dp spacing.
        mAdapter = new QualityPictureAdapter(R.layout.quality_item_picture);
        mRcvPicture.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRcvPicture.addItemDecoration(new HorizontalItemDecoration(DpOrPxUtils.dip2px(getContext(), 10), 3));
        mRcvPicture.setAdapter(mAdapter);
        // With an empty adapter and showAddBtn false, this null call makes checkSizeMax append the
        // add-picture entry.
        setImage(null);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (itemOptionListener != null) {
                PictureBean item = mAdapter.getItem(position);
                // The add entry passes the current adapter size, which counts the placeholder too,
                // so three photos plus the placeholder give 4.
                if (item.isAddBtn()) {
                    //点击添加
                    int size = mAdapter.getData().size();
                    itemOptionListener.onSelPic(this, size);

                } else {
                    //判断是否为查看图片，然后根据URl去加载进行查看
                    if (Utils.checkIsImage(item.getPirUrl())) {
                        itemOptionListener.onLookPhoto(item.getPirUrl(), position, mAdapter.getData());
                    } else {
                        TUtils.showShort("只可以预览图片");
                    }

                }
            }
        });

        mAdapter.addChildClickViewIds(R.id.img_del);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //删除
            DialogUtils.warningDialog(getContext(), "是否删除此图片？", getContext().getString(R.string.dialog_cancel), getContext().getString(R.string.dialog_ok), sweetAlertDialog -> {
                sweetAlertDialog.dismiss();
                mAdapter.remove(position);
                checkSizeMax();
            }).show();
        });
    }

    /**
     * 获取保存
     */
    public QualityAddNewBean.ItemBean getItemBean(){
        // The switch decides which fields are copied. On pass, every rectification field is sent
        // as an empty string whatever the views show. On fail, the view text and stored ids are
        // taken as they are. The position id comes from xunId, not from the label.
        QualityAddNewBean.ItemBean bean = new QualityAddNewBean.ItemBean();
        bean.setPositionId(xunId);//巡检部位id
        bean.setPosition(mTvPosition.getText().toString().trim()); //巡检部位
        bean.setTypeId(mSpType.getSelId()); // 质检分类id
        bean.setTypeName(mSpType.getSelectedItem()); //质检分类
        bean.setContentId(mSpContent.getSelId()); //质检内容id
        bean.setContentName(mSpContent.getSelectedItem()); //质检内容
        bean.setContentDetail(mEtContent.getText().toString().trim()); //质检内容详细
        bean.setPictures(mAdapter.getDataList());//照片数组
        boolean useable = mBtnResult.isSwitchOpen();
        bean.setCheckResult(useable); //结果状态
        //根据结果状态，设置其他属性
        if(useable){
            //通过
            bean.setDate("");//完成日期
            bean.setLevelId(""); //紧急级别id
            bean.setLevelName(""); //紧急级别
            bean.setZhengUserId(""); //整改人id
            bean.setZhengUserName("");//整改人
            bean.setFuUserId("");//复检人Id
            bean.setFuUserName("");//复检人
        }else{
            //不通过
            bean.setDate(mTvCompleteDate.getText().toString().trim());//完成日期
            bean.setLevelId(mSpLevel.getSelId()); //紧急级别id
            bean.setLevelName(mSpLevel.getSelectedItem()); //紧急级别
            bean.setZhengUserId(modifyId); //整改人id
            bean.setZhengUserName(mTvModifyUser.getText().toString().trim());//整改人
            bean.setFuUserId(reCheckId);//复检人Id
            bean.setFuUserName(mTvReCheckUser.getText().toString().trim());//复检人
        }
        return bean;
    }

    /**
     * 设置已经保存的数据
     */
    public void setSaveData(QualityAddNewBean.ItemBean bean,boolean isCanEdit) {
        // A null bean leaves the card untouched.
        if(bean == null){
            return;
        }
        mTvPosition.setText(bean.getPosition()); //巡检部位
        xunId = bean.getPositionId(); //巡检部位id
        mSpType.setSelId(bean.getTypeId()); //质检分类id
        // Syncing mTypeId means a later pick of the same category is not treated as a change and
        // does not wipe the restored content.
        mTypeId = bean.getTypeId();
        mSpType.setHint(false, bean.getTypeName()); //质检分类
        // Category and content keep their values, while setCanClick(isCanEdit) decides whether
        // they can be changed. Other fields are not locked here.
        mSpType.setCanClick(isCanEdit);
        mSpContent.setSelId(bean.getContentId()); //质检内容ID
        mSpContent.setHint(false, bean.getContentName()); //质检内容
        mSpContent.setCanClick(isCanEdit);
        mEtContent.setText(bean.getContentDetail()); //质检详情
        boolean isOk = bean.isCheckResult();
        mTvResult.setText(isOk ? "通过" : "不通过"); //质检结果 通过 / 不通过
        mLlDetail.setVisibility(isOk ? View.GONE : View.VISIBLE);
        mSplitLineView.setVisibility(isOk ? View.GONE : View.VISIBLE);

        // Sets the switch and the detail section to match the saved result. A passed bean also
        // clears any rectification values left from earlier data.
        if (isOk) {
            mBtnResult.openSwitch();
            //设置不通过的数据为空set ""
            mTvCompleteDate.setText("");
            mSpLevel.setHint(false, "");
            mSpLevel.setSelId("");
            mTvModifyUser.setText("");
            mTvReCheckUser.setText("");
            reCheckId = "";
            modifyId = "";
        } else {
            mBtnResult.closeSwitch();
            mTvCompleteDate.setText(bean.getDate()); //整改日期
            mSpLevel.setHint(false, bean.getLevelName()); //紧急级别
            mSpLevel.setSelId(bean.getLevelId()); //紧急级别ID
            //整改
            mTvModifyUser.setText(bean.getZhengUserName());//整改人
            modifyId = bean.getZhengUserId();//整改人ID
            mTvReCheckUser.setText(bean.getFuUserName());//复检人
            reCheckId = bean.getFuUserId();//复检人ID
        }
        //照片
        if (mAdapter.getData().size() > 1) {
            mAdapter.setNewData(new ArrayList<>());
            mAdapter.addData(new PictureBean("",true));
            showAddBtn = true;
        }

        List<String> pictures = bean.getPictures();
        if(pictures != null && pictures.size() > 0){
            // setImage inserts at index 0, so the saved order comes out reversed: [a, b] ends as
            // b, a, then the add entry.
            for (String url : pictures) {
                setImage(url);
            }
        }

    }

    /**
     * Called by the host in answer to getCheckData. A list that ListUtil.isEmpty reports as empty
     * changes nothing. Otherwise the list is kept and opened right away.
     */
    public void setCheckData(List<SpinnerBean> content) {
        if (!ListUtil.isEmpty(content)) {
            contentData = content;
            mSpContent.setAdapter(contentData);
            mSpContent.onClick(mSpContent);
        }
    }

    /**
     * xunId is replaced even when position is empty, while the label keeps its old text in that
     * case.
     */
    public void setPositionData(String xunId,String position) {
         this.xunId = xunId;
         if(!TextUtils.isEmpty(position)){
             mTvPosition.setText(position);
         }
    }

    /**
     * Answers onSelType by storing the categories, so later taps open the list directly, and then
     * opening it.
     */
    public void setTypeData(List<SpinnerBean> typeData) {
        if (!ListUtil.isEmpty(typeData)) {
            positionData = typeData;
            mSpType.setAdapter(positionData);
            mSpType.onClick(mSpType);
        }
    }

    /**
     * Answers onSelLevel the same way, replacing the fixed entries from initSpinner.
     */
    public void setLevelData(List<SpinnerBean> levelData) {
        if (!ListUtil.isEmpty(levelData)) {
            this.levelData = levelData;
            mSpLevel.setAdapter(this.levelData);
            mSpLevel.onClick(mSpLevel);
        }
    }

    private List<SpinnerBean> getAllData(boolean oneNext, List<SafeItemCheckTypeDTO> typeId, String levelId) {
        List<SpinnerBean> data = new ArrayList<>();

        return data;

    }

    private List<SpinnerBean> getDataCircle(boolean oneNext, List<SafeItemCheckTypeDTO> dtos
            , String currentId, String safeFirstId, String typeId) {
        return new ArrayList<>();
    }


    /**
     * 是否已经添加了图片
     */
    public boolean hasAddPhoto() {
        return mAdapter.getDataList().size() > 0;
    }

    /**
     * 为 true 时显示删除按钮
     */
    public void setPos(boolean isXunjian){

        // Only ever shows the delete icon. Passing false leaves its current visibility.
        if (isXunjian) {
            mImgDel.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置整改人
     */
    public void setModifyUser(String modifyId, String modifyPerson) {
        // The id is what check() validates and getItemBean() sends. The text is only for display.
        this.modifyId = modifyId;
        this.mTvModifyUser.setText(modifyPerson);
    }

    /**
     * 设置复检人
     */
    public void setRecheckUser(String recheckId, String recheckPerson) {
        this.reCheckId = recheckId;
        mTvReCheckUser.setText(recheckPerson);
    }

    /**
     * 设置图片 添加
     *
     * @param path 拍照路径
     */
    public void setImage(String path) {
        // New photos go to the front so the add entry stays last. A null path only re-runs the
        // size check.
        if (path != null)
            mAdapter.addData(0, new PictureBean(path, false));
        checkSizeMax();
    }

    private void checkSizeMax() {
        // Ten entries means nine photos plus the add entry, so index 9, the last entry, is removed
        // and no further add is offered. Worked example: 8 photos plus the add entry make 9.
        // Adding one makes 10 and drops the add entry. Deleting one then leaves 8 entries with
        // showAddBtn false, so the add entry returns. If ten entries are reached with no add
        // entry, the last photo is the one removed.
        if (mAdapter.getData().size() == 10) {
            showAddBtn = false;
            mAdapter.remove(9);
        } else if (!showAddBtn) {
            showAddBtn = true;
            mAdapter.addData(new PictureBean("", true));
        }
    }

    /**
     * Validates in display order and stops at the first gap, showing one toast. The four
     * rectification checks run only when the switch is closed, which means fail. Returns true when
     * the card can be saved.
     */
    public boolean check() {

        if (TextUtils.isEmpty(xunId)) {
            TUtils.showShort("请选择巡检部位！");
            return false;
        }

        if (TextUtils.isEmpty(mSpType.getSelId())) {
            TUtils.showShort("请选择质检分类！");
            return false;
        }

        if (TextUtils.isEmpty(mSpContent.getSelId())) {
            TUtils.showShort("请选择质检内容！");
            return false;
        }


        if (!mBtnResult.isSwitchOpen()) {
            // 表示不通过

            if (TextUtils.isEmpty(mTvCompleteDate.getText().toString().trim())) {
                TUtils.showShort("请选择整改日期！");
                return false;
            }

            if (TextUtils.isEmpty(mSpLevel.getSelId())) {
                TUtils.showShort("请选择紧急级别！");
                return false;
            }

            if (TextUtils.isEmpty(modifyId)) {
                TUtils.showShort("请选择整改人！");
                return false;
            }

            if (TextUtils.isEmpty(reCheckId)) {
                TUtils.showShort("请选择复检人！");
                return false;
            }
        }

        return true;
    }


    private final TextWatcher mWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Counts the characters in the whole field, including the lines appended by the
            // content picker.
            mTvInputCount.setText(String.format("%d/200", s.length()));
        }
    };

    /**
     * 监听item里面的操作事件
     */
    public interface OnItemOptionListener {

        /**
         * Every method except onLookPhoto receives this card, so the host knows which card to fill
         * back through the matching setter.
         */
        void onSelPosition(QualityAddCheckItemView view); //选择巡检部位

        void onDelItem(QualityAddCheckItemView view); // 删除本详细条目

        void onSelType(QualityAddCheckItemView view); // 选择质检类型

        void onSelLevel(QualityAddCheckItemView view); // 选择紧急级别

        void onSelModifyPerson(QualityAddCheckItemView view); // 选择整改人

        void onSelReCheckPerson(QualityAddCheckItemView view); // 选择复检人

        void onSelPic(QualityAddCheckItemView view,int currentSize); // 选择照片

        /**
         * content carries the selected category id, not content text. The host answers with
         * setCheckData.
         */
        void getCheckData(QualityAddCheckItemView view, String content); // 获取质检内容数据

        void onLookPhoto(String url, int pos, List<PictureBean> picList); //查看图片
    }

    /**
     * Optional. Every callback site checks it for null first.
     */
    private OnItemOptionListener itemOptionListener;

    public void setItemOptionListener(OnItemOptionListener itemOptionListener) {
        this.itemOptionListener = itemOptionListener;
    }
}
