/*
 * Runs a screen that gathers one kind of construction-log entry, chosen by the "stype" extra: "1"
 * workers, "2" materials, "3" machinery, "4" quality checks and "5" safety checks. For kinds 1 to
 * 3, initView either shows a list the caller passed in or asks TypeChoosePresenter for rows; kinds
 * 4 and 5 always ask the presenter. Fetched rows come back through the on...Success callbacks,
 * which fill the adapter built for that kind. The floating button adds hand-entered rows to the
 * mLlItem layout through addTel. When "addordetail" is "2", tapping a row or an editable item
 * opens the onChoose bottom dialog. The save button turns the rows into beans, returns them to the
 * caller with RESULT_OK and finishes.
 */
package com.hzy.projectmanager.function.construction.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.adapter.MaterialAdapter;
import com.hzy.projectmanager.function.construction.adapter.MaterialAddAdapter;
import com.hzy.projectmanager.function.construction.adapter.MechanicalAdapter;
import com.hzy.projectmanager.function.construction.adapter.MechanicalAddAdapter;
import com.hzy.projectmanager.function.construction.adapter.TypeChooseAdapter;
import com.hzy.projectmanager.function.construction.adapter.TypeChooseAddAdapter;
import com.hzy.projectmanager.function.construction.adapter.TypeChooseQualityAdapter;
import com.hzy.projectmanager.function.construction.adapter.TypeChooseSecurityAdapter;
import com.hzy.modulebase.bean.construction.ArtificialBean;
import com.hzy.modulebase.bean.construction.MachineryArrayBean;
import com.hzy.modulebase.bean.construction.MaterialArrayBean;
import com.hzy.projectmanager.function.construction.bean.TypeChooseQualityBean;
import com.hzy.projectmanager.function.construction.bean.TypeChooseSecurityBean;
import com.hzy.projectmanager.function.construction.contract.TypeChooseContract;
import com.hzy.projectmanager.function.construction.presenter.TypeChoosePresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * View side of TypeChooseContract. The presenter created in initView calls back into onSuccess,
 * onMaterialSuccess, onMechanicalSuccess, onQualitySuccess or onSecuritySuccess. Each callback
 * refreshes only the adapter that initView built for the current kind, so it depends on that
 * branch having run first.
 */
public class TypeChooseActivity extends BaseMvpActivity<TypeChoosePresenter> implements TypeChooseContract.View {

    /**
     * Holds the rows added by hand through addTel. Every save method walks its children in
     * on-screen order and reads each child's tv_tittle, et_one, et_two and et_three views.
     */
    @BindView(R.id.ll_item)
    LinearLayout mLlItem;
    /**
     * Adds a blank row through addTel when tapped. It is hidden in view-only mode ("addordetail"
     * equal to "1").
     */
    @BindView(R.id.multiple_actions)
    FloatingActionButton mMultipleActions;
    @BindView(R.id.rv_item)
    RecyclerView mRvItem;
    /**
     * Runs the save method for the current kind, which builds the result and finishes the
     * activity. It is hidden in view-only mode.
     */
    @BindView(R.id.save_btn)
    Button mSaveBtn;
    /**
     * Holds the ll_add view of each hand-added row, in the order the rows went into mLlItem. The
     * delete handler in addTel removes the entry at the same index as the removed child.
     */
    private List<LinearLayout> mGList = new ArrayList<>();
    TypeChooseAdapter mAdapter;
    /**
     * Worker rows fetched by the presenter. The list starts empty and is replaced in onSuccess.
     * The item dialog and the delete handler change it in place, and initPeopleAdd copies it into
     * the result.
     */
    List<ArtificialBean> mResultBeanlist;
    /**
     * Kind selector read from the "stype" extra. initView, initClick and addTel all compare it
     * with the strings "1" to "5". In addTel, any value other than "1" to "4" falls into the last
     * branch.
     */
    private String mStype;
    /**
     * Starts as an empty string, so the presenter requests get an empty id rather than null when
     * the "id" extra is missing or empty.
     */
    private String mId="";
    private String mType;
    private String projectId;
    private String mStartTime;
    private String mEndTime;
    /**
     * "1" hides the add and save buttons, giving a view-only screen. "2" lets taps on items and
     * hand rows open the onChoose editor. Any other value leaves both buttons visible but opens no
     * editor.
     */
    private String mAddOrDetail;
    private List<ArtificialBean> mArtificialBeanList;
    /**
     * Next tag for a hand-added row's delete button. It starts at 1 and only grows, so tags stay
     * distinct after deletions. Example: adding three rows tags them 1, 2 and 3; deleting the
     * second and adding another tags the new row 4.
     */
    private int num = 1;
    private List<MaterialArrayBean> mMaterialBeanList;
    /**
     * Machines fetched by the presenter, set in onMechanicalSuccess; each keeps its amount in the
     * count field. mMachineryArrayList is separate: it holds the caller's list and collects the
     * merged result.
     */
    List<MachineryArrayBean> mMachineryAdapterList;
    /**
     * Materials fetched by the presenter, set in onMaterialSuccess. initMaterialAdd appends them
     * after the hand rows.
     */
    private List<MaterialArrayBean> mMaterialBeanAdapterList;
    private List<MachineryArrayBean> mMachineryArrayList;
    private TypeChooseQualityAdapter mQualityAdapter;
    private MechanicalAdapter mMechanicalAdapter;
    private MaterialAdapter mMaterialAdapter;
    private MaterialAddAdapter mMaterialAddAdapter;
    private MechanicalAddAdapter mMechanicalAddAdapter;
    private TypeChooseAddAdapter mTypeChooseAddAdapter;
    private List<TypeChooseSecurityBean> mYypeChooseSecurity;
    private TypeChooseSecurityAdapter mSecurityAdapter;

    private List<TypeChooseQualityBean> mYypeChooseQualite;
    /**
     * Latest dialog from onChoose. Its confirm and cancel handlers read this field only when
     * clicked, so they close whichever dialog the field holds at that moment.
     */
    private Dialog dialog;

    /**
     * Shows a full-width dialog at the bottom of the screen with a title, three field labels and
     * four editable values filled from the arguments. title3 labels the fourth value and also sets
     * how that value is entered. On confirm, the four texts go to clicks in order. Cancel only
     * closes the dialog, so the caller's data stays as it was.
     */
    public void onChoose(String title, String inputTile, String title1, String title2,String title3, String content1, String content2,String content3, String content4, final callBacks clicks) {
        View layout = LayoutInflater.from(this).inflate(R.layout.dialog_input_log, null);
        TextView titel_tv = layout.findViewById(R.id.title_text);
        titel_tv.setText(title);
        TextView input_titlte = layout.findViewById(R.id.input_titlte);
        input_titlte.setText(inputTile);
        final TextView edit_title1 = layout.findViewById(R.id.addText1_tv);
        edit_title1.setText(title1);
        final TextView edit_title2 = layout.findViewById(R.id.addText2_tv);
        edit_title2.setText(title2);
        final TextView edit_title3 = layout.findViewById(R.id.addText3_tv);
        edit_title3.setText(title3);

        final EditText edit_content1 = layout.findViewById(R.id.addedit1_tv);
        edit_content1.setText(content1);
        final EditText edit_content2 = layout.findViewById(R.id.addedit2_tv);
        edit_content2.setText(content2);
        final EditText edit_content3 = layout.findViewById(R.id.addedit3_tv);
        edit_content3.setText(content3);
        final EditText edit_content4 = layout.findViewById(R.id.addedit4_tv);
        edit_content4.setText(content4);
        // For the check-result label, typing in the fourth field is blocked. A tap opens a picker
        // over five fixed states, and the chosen text replaces the field.
        if("检查结果".equals(title3)){
            edit_content4.setFocusable(false);
            edit_content4.setFocusableInTouchMode(false);
            String[]  simes = new String[]{"通过", "待整改", "整改逾期", "已整改", "警告"};
            edit_content4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseCompareUtil.showDilogPickers("检查状态", TypeChooseActivity.this,  simes, new BaseCompareUtil.callBacks() {
                        @Override
                        public void callbacks(String s) {
                            edit_content4.setText(s);
                        }
                    });
                }
            });

        }else if ("出勤人数".equals(title3) || "物资用量".equals(title3)|| "设备用量".equals(title3)){
            // For the three count labels, the fourth field accepts only digits from the keyboard.
            // The pre-filled text set above is not filtered.
            edit_content4.setInputType(InputType.TYPE_CLASS_NUMBER);
        }


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(layout);
        //在dialog中获取到window对象
        dialog = builder.create();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.white);
        window.setGravity(Gravity.BOTTOM);

        dialog.show();

        //show之后设置window的宽度
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);

        // Texts are read as plain strings, so an emptied fourth field arrives as "". Each caller
        // chooses its own default for that case.
        layout.findViewById(R.id.confirm_button).setOnClickListener(v -> {
            dialog.dismiss();
            clicks.callbacks(edit_content1.getText().toString(), edit_content2.getText().toString(),edit_content3.getText().toString(),edit_content4.getText().toString(),"");
        });
        layout.findViewById(R.id.cancel_button).setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    /**
     * Receives the edited texts from onChoose: the name, the second, third and fourth values, then
     * a fifth argument. onChoose passes "" as the fifth argument in every call.
     */
    public interface callBacks {
        void callbacks(String content1, String content2,String content3, String content4,String content5);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_typechoose;
    }

    /**
     * Reads the intent extras and builds the list and adapter for the chosen kind. Where no list
     * was passed in, it starts the presenter request for that kind's rows. initClick runs last,
     * for every kind.
     */
    @Override
    protected void initView() {
        // The presenter is created and attached here, so it exists before any get...List call
        // further down.
        mPresenter = new TypeChoosePresenter();
        mPresenter.attachView(this);
        mStype = getIntent().getStringExtra("stype");
        // Every list starts empty so later appends have a target. For some kinds, one of them is
        // then replaced by the caller's extra.
        mArtificialBeanList = new ArrayList<>();
        mResultBeanlist = new ArrayList<>();
        mMaterialBeanList = new ArrayList<>();
        mMaterialBeanAdapterList=new ArrayList<>();
        mMachineryArrayList = new ArrayList<>();
        mMachineryAdapterList = new ArrayList<>();
        mYypeChooseQualite = new ArrayList<>();
        mYypeChooseSecurity = new ArrayList<>();
        if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            mId=  getIntent().getStringExtra("id");
        }

        mType = getIntent().getStringExtra("type");
        projectId = getIntent().getStringExtra("project_id");
        mStartTime = getIntent().getStringExtra("start_time");
        // With no end time the range covers a single day. Example: start_time S and no end_time
        // make every request below ask for S to S.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("end_time"))) {
            mEndTime = getIntent().getStringExtra("end_time");
        } else {
            mEndTime = getIntent().getStringExtra("start_time");
        }
        mAddOrDetail = getIntent().getStringExtra("addordetail");
        mBackBtn.setVisibility(View.VISIBLE);
        // Kinds 1 to 3 follow one pattern. If the caller passed a non-empty list under
        // "mArtificialBeanList", that list is shown and no request is made. Otherwise an adapter
        // with no data is shown, and the presenter's rows fill it through the matching success
        // callback.
        if ("1".equals(mStype)) {
            mTitleTv.setText(getString(R.string.artificial));
            // All three list kinds use the same extra key, so the cast depends on the caller
            // having stored ArtificialBean objects here.
            mArtificialBeanList = (List<ArtificialBean>) getIntent().getSerializableExtra("mArtificialBeanList");
            if(ListUtil.isEmpty(mArtificialBeanList)){
                mAdapter = new TypeChooseAdapter(R.layout.item_type_choose, null, mStype, mAddOrDetail);
                // Subclass whose canScrollVertically returns true. Every kind below repeats the
                // same subclass.
                LinearLayoutManager layoutManager_wpdw = new LinearLayoutManager(TypeChooseActivity.this) {
                    @Override
                    public boolean canScrollVertically() {
                        return true;
                    }
                };
                mRvItem.setLayoutManager(layoutManager_wpdw);
                mRvItem.setAdapter(mAdapter);
                if ("1".equals(mAddOrDetail)) {
                    mMultipleActions.hide();
                    mSaveBtn.setVisibility(View.GONE);
                }

                // Edits only in mode "2". The dialog opens with the tapped fetched row's values.
                // The answers overwrite that row's name, team leader, work type and attendance; an
                // empty attendance is stored as "0".
                mAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if ("2".equals(mAddOrDetail)) {
                        onChoose("添加", "标题", "班次组长", "主要工种","出勤人数", mResultBeanlist.get(position).getName(), mResultBeanlist.get(position).getTeamLeader(),mResultBeanlist.get(position).getWorkType(),String.valueOf(mResultBeanlist.get(position).getAttendanceNum()), new callBacks() {
                            @Override
                            public void callbacks(String content1, String content2,String content3,String content4,String content5) {
                                mResultBeanlist.get(position).setName(content1);
                                mResultBeanlist.get(position).setTeamLeader(content2);
                                mResultBeanlist.get(position).setWorkType(content3);
                                if (!TextUtils.isEmpty(content4)) {
                                    mResultBeanlist.get(position).setAttendanceNum(content4);
                                }else{
                                    mResultBeanlist.get(position).setAttendanceNum("0");
                                }
                                mAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                });
                mAdapter.addChildClickViewIds(R.id.tv_clear);
                // Asks for confirmation first. It then removes the row at the tapped adapter
                // position from mResultBeanlist and redraws the list.
                mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    DialogUtils.warningDialog(this, "删除后无法恢复,是否确认删除?", getString(R.string.btn_cancel), getString(R.string.btn_confirm), dialog1 -> {
                        dialog1.dismiss();
                        mResultBeanlist.remove(position);
                        mAdapter.notifyDataSetChanged();
                    }).show();
                });
                // Fetched worker rows arrive in onSuccess. Until then mAdapter has no data and
                // mResultBeanlist stays empty.
                mPresenter.getWorkplanbudgetList(projectId, mStartTime, mEndTime, mType,mId);
            }else{
                // In this branch, caller-supplied workers can only be deleted; no item-click
                // editor is attached.
                mTypeChooseAddAdapter = new TypeChooseAddAdapter(R.layout.item_type_choose, mArtificialBeanList, mStype, mAddOrDetail);
                LinearLayoutManager layoutManager_wpdw = new LinearLayoutManager(TypeChooseActivity.this) {
                    @Override
                    public boolean canScrollVertically() {
                        return true;
                    }
                };
                mRvItem.setLayoutManager(layoutManager_wpdw);
                mRvItem.setAdapter(mTypeChooseAddAdapter);
                if ("1".equals(mAddOrDetail)) {
                    mMultipleActions.hide();
                    mSaveBtn.setVisibility(View.GONE);
                }
                mTypeChooseAddAdapter.addChildClickViewIds(R.id.tv_clear);
                mTypeChooseAddAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    DialogUtils.warningDialog(this, "删除后无法恢复,是否确认删除?", getString(R.string.btn_cancel), getString(R.string.btn_confirm), dialog1 -> {
                        dialog1.dismiss();
                        mArtificialBeanList.remove(position);
                        mTypeChooseAddAdapter.notifyDataSetChanged();
                    }).show();
                });
            }


        } else if ("2".equals(mStype)) {
            mTitleTv.setText(getString(R.string.material));
            // Materials follow the worker pattern, but this class attaches no item or delete
            // listeners to either material adapter. Material rows can only be viewed here, and new
            // ones come only from hand-added rows.
            mMaterialBeanList = (List<MaterialArrayBean>) getIntent().getSerializableExtra("mArtificialBeanList");
            if(ListUtil.isEmpty(mMaterialBeanList)){
                mMaterialAdapter = new MaterialAdapter(R.layout.item_type_choose, null, mStype, mAddOrDetail);
                LinearLayoutManager layoutManager_wpdw = new LinearLayoutManager(TypeChooseActivity.this) {
                    @Override
                    public boolean canScrollVertically() {
                        return true;
                    }
                };
                mRvItem.setLayoutManager(layoutManager_wpdw);
                mRvItem.setAdapter(mMaterialAdapter);
                if ("1".equals(mAddOrDetail)) {
                    mMultipleActions.hide();
                    mSaveBtn.setVisibility(View.GONE);
                }
                // Results arrive in onMaterialSuccess, which also keeps them for initMaterialAdd.
                mPresenter.getPurchasePlanDetailList(projectId, mStartTime, mEndTime, mType,mId);
            }else{
                mMaterialAddAdapter = new MaterialAddAdapter(R.layout.item_type_choose, mMaterialBeanList, mStype, mAddOrDetail);
                LinearLayoutManager layoutManager_wpdw = new LinearLayoutManager(TypeChooseActivity.this) {
                    @Override
                    public boolean canScrollVertically() {
                        return true;
                    }
                };
                mRvItem.setLayoutManager(layoutManager_wpdw);
                mRvItem.setAdapter(mMaterialAddAdapter);
                if ("1".equals(mAddOrDetail)) {
                    mMultipleActions.hide();
                    mSaveBtn.setVisibility(View.GONE);
                }

            }

        } else if ("3".equals(mStype)) {
            mTitleTv.setText(getString(R.string.mechanical));
            mMachineryArrayList = (List<MachineryArrayBean>) getIntent().getSerializableExtra("mArtificialBeanList");
            if(ListUtil.isEmpty(mMachineryArrayList)){
                mMechanicalAdapter= new MechanicalAdapter(R.layout.item_type_choose, null, mStype, mAddOrDetail);
                LinearLayoutManager layoutManager_wpdw = new LinearLayoutManager(TypeChooseActivity.this) {
                    @Override
                    public boolean canScrollVertically() {
                        return true;
                    }
                };
                mRvItem.setLayoutManager(layoutManager_wpdw);
                mRvItem.setAdapter(mMechanicalAdapter);
                if ("1".equals(mAddOrDetail)) {
                    mMultipleActions.hide();
                    mSaveBtn.setVisibility(View.GONE);
                }
                // A fetched machine's amount is shown through getCount and written back with
                // setCount. An empty input becomes "0".
                mMechanicalAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if ("2".equals(mAddOrDetail)) {
                        onChoose("添加", "标题", "规格型号", "设备单位","设备用量", mMachineryAdapterList.get(position).getName(), mMachineryAdapterList.get(position).getSpecification(),mMachineryAdapterList.get(position).getUnitCode(),String.valueOf(mMachineryAdapterList.get(position).getCount()), new callBacks() {
                            @Override
                            public void callbacks(String content1, String content2,String content3,String content4,String content5) {
                                mMachineryAdapterList.get(position).setName(content1);
                                mMachineryAdapterList.get(position).setSpecification(content2);
                                mMachineryAdapterList.get(position).setUnitCode(content3);
                                if (!TextUtils.isEmpty(content4)) {
                                    mMachineryAdapterList.get(position).setCount(content4);
                                }else{
                                    mMachineryAdapterList.get(position).setCount("0");
                                }
                                mMechanicalAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                });
                mMechanicalAdapter.addChildClickViewIds(R.id.tv_clear);
                mMechanicalAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    DialogUtils.warningDialog(this, "删除后无法恢复,是否确认删除?", getString(R.string.btn_cancel), getString(R.string.btn_confirm), dialog1 -> {
                        dialog1.dismiss();
                        mMachineryAdapterList.remove(position);
                        mMechanicalAdapter.notifyDataSetChanged();
                    }).show();
                });
                // Results arrive in onMechanicalSuccess, which stores them in
                // mMachineryAdapterList for the editor, delete handler and save method.
                mPresenter.getModEquipmentDemandPlanDetailList(projectId, mStartTime, mEndTime, mType,mId);
            }else{
                mMechanicalAddAdapter = new MechanicalAddAdapter(R.layout.item_type_choose, mMachineryArrayList, mStype, mAddOrDetail);
                LinearLayoutManager layoutManager_wpdw = new LinearLayoutManager(TypeChooseActivity.this) {
                    @Override
                    public boolean canScrollVertically() {
                        return true;
                    }
                };
                mRvItem.setLayoutManager(layoutManager_wpdw);
                mRvItem.setAdapter(mMechanicalAddAdapter);
                if ("1".equals(mAddOrDetail)) {
                    mMultipleActions.hide();
                    mSaveBtn.setVisibility(View.GONE);
                }
                // Unlike the worker and material branches, caller-supplied machines can be edited.
                // The dialog reads and writes the num field rather than count. Changes go straight
                // into mMachineryArrayList, which initMechanicalAdd later appends to and returns.
                mMechanicalAddAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if ("2".equals(mAddOrDetail)) {
                            onChoose("添加", "标题", "规格型号", "设备单位","设备用量", mMachineryArrayList.get(position).getName(), mMachineryArrayList.get(position).getSpecification(),mMachineryArrayList.get(position).getUnitCode(),mMachineryArrayList.get(position).getNum(), new callBacks() {
                                @Override
                                public void callbacks(String content1, String content2,String content3,String content4,String content5) {
                                    mMachineryArrayList.get(position).setName(content1);
                                    mMachineryArrayList.get(position).setSpecification(content2);
                                    mMachineryArrayList.get(position).setUnitCode(content3);
                                    if (!TextUtils.isEmpty(content4)) {
                                        mMachineryArrayList.get(position).setNum(content4);
                                    }else{
                                        mMachineryArrayList.get(position).setNum("0");
                                    }
                                    mMechanicalAddAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }
                });
                mMechanicalAddAdapter.addChildClickViewIds(R.id.tv_clear);
                mMechanicalAddAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    DialogUtils.warningDialog(this, "删除后无法恢复,是否确认删除?", getString(R.string.btn_cancel), getString(R.string.btn_confirm), dialog1 -> {
                        dialog1.dismiss();
                        mMachineryArrayList.remove(position);
                        mMechanicalAddAdapter.notifyDataSetChanged();
                    }).show();
                });
            }

        } else if ("4".equals(mStype)) {
            mTitleTv.setText(getString(R.string.quality_of));
            // Kinds 4 and 5 always send a request. The list passed under "qualityArray" is used
            // only as the list that initQuaAdd clears and refills.
            mYypeChooseQualite = (List<TypeChooseQualityBean>) getIntent().getSerializableExtra("qualityArray");
            if ("1".equals(mAddOrDetail)) {
                mMultipleActions.hide();
                mSaveBtn.setVisibility(View.GONE);
            }
            // This adapter uses a different row layout and takes no mode argument. No click
            // listeners are attached, so fetched checks can only be viewed.
            mQualityAdapter = new TypeChooseQualityAdapter(R.layout.item_type_choose_adapter, null, mStype);
            LinearLayoutManager layoutManager_wpdw = new LinearLayoutManager(TypeChooseActivity.this) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            };
            mRvItem.setLayoutManager(layoutManager_wpdw);
            mRvItem.setAdapter(mQualityAdapter);


            mPresenter.getQualityList(projectId, mStartTime, mEndTime, mType,mId);
        } else if ("5".equals(mStype)) {
            mTitleTv.setText(getString(R.string.security));
            // Same handling as quality. The caller's "securityArray" list is only cleared and
            // refilled by initsecurityAdd, and the fetched checks are only displayed.
            mYypeChooseSecurity = (List<TypeChooseSecurityBean>) getIntent().getSerializableExtra("securityArray");
            if ("1".equals(mAddOrDetail)) {
                mMultipleActions.hide();
                mSaveBtn.setVisibility(View.GONE);
            }
            mSecurityAdapter = new TypeChooseSecurityAdapter(R.layout.item_type_choose_adapter, null, mStype);
            LinearLayoutManager layoutManager_wpdw = new LinearLayoutManager(TypeChooseActivity.this) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            };
            mRvItem.setLayoutManager(layoutManager_wpdw);
            mRvItem.setAdapter(mSecurityAdapter);


            mPresenter.getCheckupList(projectId, mStartTime, mEndTime, mType,mId);
        }
        // Button handlers are attached for every kind, including view-only mode where both buttons
        // are hidden.
        initClick();
    }

    /**
     * The add button appends a blank row. The save button calls the save method for mStype, and
     * each of those ends the activity. The soft keyboard is hidden before either action.
     */
    private void initClick() {
        mMultipleActions.setOnClickListener(v -> {
            InputMethodUtil.hide(this);
            addTel();
        });
        mSaveBtn.setOnClickListener(v -> {
            InputMethodUtil.hide(this);
            if ("1".equals(mStype)) {
                initPeopleAdd();
            } else if ("2".equals(mStype)) {
                initMaterialAdd();
            } else if ("3".equals(mStype)) {
                initMechanicalAdd();
            } else if ("4".equals(mStype)) {
                initQuaAdd();
            } else if ("5".equals(mStype)) {
                initsecurityAdd();
            }

        });
    }

    /**
     * Builds the worker result in mArtificialBeanList. It adds one bean per hand row in on-screen
     * order, then a copy of each fetched row. Hand rows get empty class, team leader and work type
     * ids, while fetched rows keep theirs. Example: one caller-supplied worker, two hand rows and
     * no fetch return three workers, the caller's first. Result code -1 is Activity.RESULT_OK.
     */
    private void initPeopleAdd() {
        for (int a = 0; a < mLlItem.getChildCount(); a++) {
            ArtificialBean artificialBean = new ArtificialBean();
            View view_people = mLlItem.getChildAt(a);
            // Row ids map to bean fields: tv_tittle to name, et_one to team leader, et_two to work
            // type and et_three to attendance. An empty attendance becomes "0".
            TextView edit1 = view_people.findViewById(R.id.tv_tittle);
            TextView edit2 = view_people.findViewById(R.id.et_one);
            TextView edit3 = view_people.findViewById(R.id.et_two);
            TextView edit4 = view_people.findViewById(R.id.et_three);

            artificialBean.setClassId("");
            artificialBean.setTeamLeaderId("");
            artificialBean.setWorkTypeId("");
            artificialBean.setTeamLeader(edit2.getText().toString());
            artificialBean.setName(edit1.getText().toString());
            artificialBean.setWorkType(edit3.getText().toString());
            if(TextUtils.isEmpty(edit4.getText().toString())){
                artificialBean.setAttendanceNum("0");
            }else{
                artificialBean.setAttendanceNum(edit4.getText().toString());
            }
            mArtificialBeanList.add(artificialBean);
        }
        // The loop stops at once when mResultBeanlist is null. Each fetched row is copied into a
        // new bean rather than added directly.
        for (int i = 0; mResultBeanlist != null && i < mResultBeanlist.size(); i++) {
            ArtificialBean artificialBean_add = new ArtificialBean();
            artificialBean_add.setClassId(mResultBeanlist.get(i).getClassId());
            artificialBean_add.setTeamLeaderId(mResultBeanlist.get(i).getTeamLeaderId());
            artificialBean_add.setWorkTypeId(mResultBeanlist.get(i).getWorkTypeId());
            artificialBean_add.setTeamLeader(mResultBeanlist.get(i).getTeamLeader());
            artificialBean_add.setName(mResultBeanlist.get(i).getName());
            artificialBean_add.setWorkType(mResultBeanlist.get(i).getWorkType());
            if(TextUtils.isEmpty(String.valueOf(mResultBeanlist.get(i).getAttendanceNum()))){
                artificialBean_add.setAttendanceNum("0");
            }else{
                artificialBean_add.setAttendanceNum(String.valueOf(mResultBeanlist.get(i).getAttendanceNum()));
            }
            mArtificialBeanList.add(artificialBean_add);
        }
        Intent intent = new Intent();
        intent.putExtra("mArtificialBeanList", (Serializable) mArtificialBeanList);
        setResult(-1, intent);
        finish();
    }

    /**
     * Same shape as initPeopleAdd, for materials: hand rows first, then rows from
     * onMaterialSuccess. Both get an empty materiel info id, and an empty plan amount is stored as
     * "0". Here et_one is the specification, et_two the unit and et_three the planned amount.
     */
    private void initMaterialAdd() {
        for (int a = 0; a < mLlItem.getChildCount(); a++) {
            MaterialArrayBean materialArrayBean = new MaterialArrayBean();
            View view_people = mLlItem.getChildAt(a);
            TextView edit1 = view_people.findViewById(R.id.tv_tittle);
            TextView edit2 = view_people.findViewById(R.id.et_one);
            TextView edit3 = view_people.findViewById(R.id.et_two);
            TextView edit4 = view_people.findViewById(R.id.et_three);

            if(TextUtils.isEmpty(edit4.getText().toString())){
                materialArrayBean.setPlanNum("0");
            }else{
                materialArrayBean.setPlanNum(edit4.getText().toString());
            }
            materialArrayBean.setMaterielInfoId("");
            materialArrayBean.setName(edit1.getText().toString());
            materialArrayBean.setSpecification(edit2.getText().toString());
            materialArrayBean.setUnitCode(edit3.getText().toString());
            mMaterialBeanList.add(materialArrayBean);
        }
        for (int i = 0; mMaterialBeanAdapterList != null && i < mMaterialBeanAdapterList.size(); i++) {
            MaterialArrayBean materialArrayBean_add = new MaterialArrayBean();
            materialArrayBean_add.setMaterielInfoId("");
            materialArrayBean_add.setName(mMaterialBeanAdapterList.get(i).getName());
            materialArrayBean_add.setSpecification(mMaterialBeanAdapterList.get(i).getSpecification());
            materialArrayBean_add.setUnitCode(mMaterialBeanAdapterList.get(i).getUnitCode());
            if(TextUtils.isEmpty(String.valueOf(mMaterialBeanAdapterList.get(i).getPlanNum()))){
                materialArrayBean_add.setPlanNum("0");
            }else{
                materialArrayBean_add.setPlanNum(String.valueOf(mMaterialBeanAdapterList.get(i).getPlanNum()));
            }
            mMaterialBeanList.add(materialArrayBean_add);
        }
        Intent intent = new Intent();
        intent.putExtra("mArtificialBeanList", (Serializable) mMaterialBeanList);
        setResult(-1, intent);
        finish();
    }

    /**
     * Appends hand rows, then fetched machines, to mMachineryArrayList. Fetched machines keep
     * their materiel info id and move their count into the num field, so each returned bean
     * carries its amount in num. Example: a fetched machine with count 3 is returned with num "3".
     */
    private void initMechanicalAdd() {
        for (int a = 0; a < mLlItem.getChildCount(); a++) {
            MachineryArrayBean machineryArrayBean = new MachineryArrayBean();
            View view_people = mLlItem.getChildAt(a);
            TextView edit1 = view_people.findViewById(R.id.tv_tittle);
            TextView edit2 = view_people.findViewById(R.id.et_one);
            TextView edit3 = view_people.findViewById(R.id.et_two);
            TextView edit4 = view_people.findViewById(R.id.et_three);

            machineryArrayBean.setMaterielInfoId("");
            machineryArrayBean.setName(edit1.getText().toString());
            machineryArrayBean.setUnitCode(edit3.getText().toString());
            machineryArrayBean.setSpecification(edit2.getText().toString());
            if(TextUtils.isEmpty(edit4.getText().toString())){
                machineryArrayBean.setNum("0");
            }else{
                machineryArrayBean.setNum(edit4.getText().toString());
            }

            mMachineryArrayList.add(machineryArrayBean);
        }
        for (int i = 0; mMachineryAdapterList != null && i < mMachineryAdapterList.size(); i++) {
            MachineryArrayBean machineryArrayBean_add = new MachineryArrayBean();
            machineryArrayBean_add.setMaterielInfoId(mMachineryAdapterList.get(i).getMaterielInfoId());
            machineryArrayBean_add.setName(mMachineryAdapterList.get(i).getName());
            machineryArrayBean_add.setUnitCode(mMachineryAdapterList.get(i).getUnitCode());
            machineryArrayBean_add.setSpecification(mMachineryAdapterList.get(i).getSpecification());
            if(TextUtils.isEmpty(String.valueOf(mMachineryAdapterList.get(i).getCount()))){
                machineryArrayBean_add.setNum("0");
            }else{
                machineryArrayBean_add.setNum(String.valueOf(mMachineryAdapterList.get(i).getCount()));
            }

            mMachineryArrayList.add(machineryArrayBean_add);
        }
        Intent intent = new Intent();
        intent.putExtra("mArtificialBeanList", (Serializable) mMachineryArrayList);
        setResult(-1, intent);
        finish();
    }

    /**
     * Clears the caller's quality list and refills it only from hand rows, so the result holds
     * exactly the rows in mLlItem and none of the fetched checks. et_two feeds the creator name
     * and et_one the location, the reverse of the order used by the other kinds. Texts are copied
     * as typed, with no defaults.
     */
    private void initQuaAdd() {
        mYypeChooseQualite.clear();
        for (int a = 0; a < mLlItem.getChildCount(); a++) {
            TypeChooseQualityBean typeChooseQualityBean = new TypeChooseQualityBean();
            View view_people = mLlItem.getChildAt(a);
            TextView edit1 = view_people.findViewById(R.id.tv_tittle);
            TextView edit2 = view_people.findViewById(R.id.et_two);
            TextView edit3 = view_people.findViewById(R.id.et_one);
            TextView edit4 = view_people.findViewById(R.id.et_three);

            typeChooseQualityBean.setSubcontractorName(edit1.getText().toString());
            typeChooseQualityBean.setCreateUserName(edit2.getText().toString());
            typeChooseQualityBean.setLocationName(edit3.getText().toString());
            typeChooseQualityBean.setInspectionResult(edit4.getText().toString());

            mYypeChooseQualite.add(typeChooseQualityBean);
        }

        Intent intent = new Intent();
        intent.putExtra("qualityArray", (Serializable) mYypeChooseQualite);
        setResult(-1, intent);
        finish();
    }

    /**
     * Works like initQuaAdd for safety checks: the list holds only hand rows. tv_tittle becomes
     * the title, et_one the check type, et_two the person and et_three the status. Empty fields
     * stay empty.
     */
    private void initsecurityAdd() {
        mYypeChooseSecurity.clear();
        for (int a = 0; a < mLlItem.getChildCount(); a++) {
            TypeChooseSecurityBean typeChooseSecurityBean = new TypeChooseSecurityBean();
            View view_people = mLlItem.getChildAt(a);
            TextView edit1 = view_people.findViewById(R.id.tv_tittle);
            TextView edit2 = view_people.findViewById(R.id.et_one);
            TextView edit3 = view_people.findViewById(R.id.et_two);
            TextView edit4 = view_people.findViewById(R.id.et_three);

            typeChooseSecurityBean.setCheckUpTitle(edit1.getText().toString());
            typeChooseSecurityBean.setCheckupType(edit2.getText().toString());
            typeChooseSecurityBean.setCheckupPersonName(edit3.getText().toString());
            typeChooseSecurityBean.setCheckUpStatus(edit4.getText().toString());

            mYypeChooseSecurity.add(typeChooseSecurityBean);
        }

        Intent intent = new Intent();
        intent.putExtra("securityArray", (Serializable) mYypeChooseSecurity);
        setResult(-1, intent);
        finish();
    }

    /**
     * Adds one blank row to mLlItem with labels set by mStype, wires its delete button and, in
     * mode "2", makes a tap on the row open onChoose with the row's current labels and values.
     * onChoose and the row callback both test the fourth label's text. Changing that text
     * therefore changes both the input mode and how an empty value is handled.
     */
    private void addTel() {
        View add_item_view = View.inflate(this, R.layout.item_type_choose, null);
        LinearLayout add_ll = add_item_view.findViewById(R.id.ll_add);
        TextView edit1_title = add_item_view.findViewById(R.id.tv_tittle);
        TextView edit2_title = add_item_view.findViewById(R.id.tv_one);
        TextView edit3_title = add_item_view.findViewById(R.id.tv_two);
        TextView edit4_title = add_item_view.findViewById(R.id.tv_three);
        if ("1".equals(mStype)) {
            edit2_title.setText(getString(R.string.monitor_of_class));
            edit3_title.setText(getString(R.string.main_type_work));
            edit4_title.setText(getString(R.string.number_of_attendance));
        } else if ("2".equals(mStype)) {
            edit2_title.setText(getString(R.string.specifications));
            edit3_title.setText(getString(R.string.supplies_unit));
            edit4_title.setText(getString(R.string.material_usage));
        } else if ("3".equals(mStype)) {
            edit2_title.setText(getString(R.string.specifications));
            edit3_title.setText(getString(R.string.equipment_unit));
            edit4_title.setText(getString(R.string.equipment_usage));
        } else if ("4".equals(mStype)) {
            // The check-state label gets no special handling in onChoose, so kind 4's fourth field
            // is typed freely, like any text.
            edit1_title.setHint("请输入参建单位名称");
            edit3_title.setText("检查人");
            edit2_title.setText("检查类型");
            edit4_title.setText("检查状态");

        } else {
            // Any other kind, which means 5 among the values handled here, labels the fourth field
            // as the check result. That field can only be filled from the five states, both on the
            // row and inside the onChoose dialog.
            edit1_title.setHint("请输入责任单位名称");
            edit2_title.setText("检查位置");
            edit3_title.setText("检查人");
            edit4_title.setText("检查结果");
            final TextView edit_title4 = add_item_view.findViewById(R.id.et_three);
            edit_title4.setFocusable(false);
            edit_title4.setFocusableInTouchMode(false);
            String[]  simes = new String[]{"通过", "待整改", "整改逾期", "已整改", "警告"};
            edit_title4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseCompareUtil.showDilogPickers("检查状态", TypeChooseActivity.this,  simes, new BaseCompareUtil.callBacks() {
                        @Override
                        public void callbacks(String s) {
                            edit_title4.setText(s);
                        }
                    });
                }
            });
        }
        // Tracks the row's tappable area at the same index its view takes in mLlItem once it is
        // added below.
        mGList.add(add_ll);
        ImageView tv_clear = add_item_view.findViewById(R.id.tv_clear);
        // Both the delete button and the title view are tagged, but only the delete button's tag
        // is read back when deleting.
        tv_clear.setTag(num);
        edit1_title.setTag(num);
        tv_clear.setOnClickListener(v -> DialogUtils.warningDialog(this, "删除后无法恢复,是否确认删除?", getString(R.string.btn_cancel), getString(R.string.btn_confirm), dialog -> {
            dialog.dismiss();
            // Rows are matched by tag rather than by index because removing an earlier row shifts
            // the indexes of later ones. Example: with rows tagged 1, 2 and 3, deleting tag 2
            // finds it at index 1 and removes both the view and the mGList entry at 1.
            int tag = (int) v.getTag();
            for (int i = 0; i < mLlItem.getChildCount(); i++) {
                View view = mLlItem.getChildAt(i);
                ImageView imageView_delete_btn = view.findViewById(R.id.tv_clear);
                if (tag == (int) imageView_delete_btn.getTag()) {
                    mLlItem.removeViewAt(i);
                    mGList.remove(i);
                }
            }
        }).show());

        // Incremented after the tag is set, so this row keeps the old value and the next row gets
        // the new one.
        num++;

        mLlItem.addView(add_item_view);

        // These field views are captured by the row's tap handler below, which fills the dialog
        // from them and writes the answers back into them.
        TextView edit1 = add_item_view.findViewById(R.id.tv_tittle);
        TextView edit2 = add_item_view.findViewById(R.id.et_one);
        TextView edit3 = add_item_view.findViewById(R.id.et_two);
        TextView edit4 = add_item_view.findViewById(R.id.et_three);
        // Rows can be edited only in mode "2"; in other modes a tap does nothing.
        add_ll.setOnClickListener(v -> {
            if ("2".equals(mAddOrDetail)) {
                onChoose("添加", "标题", edit2_title.getText().toString(), edit3_title.getText().toString(),edit4_title.getText().toString(), edit1.getText().toString(), edit2.getText().toString(), edit3.getText().toString(), edit4.getText().toString(), new callBacks() {
                    @Override
                    public void callbacks(String content1, String content2,String content3,String content4,String content5) {
                        edit1.setText(content1);
                        edit2.setText(content2);
                        edit3.setText(content3);
                        // An emptied fourth field becomes "0" only for count labels. For the
                        // check-result and check-state labels the previous text stays. Example:
                        // clearing a worker row's attendance shows "0", while an empty check state
                        // is left as it was.
                        if (!TextUtils.isEmpty(content4)) {
                            edit4.setText(content4);
                        }else{
                            if(!"检查结果".equals(edit4_title.getText().toString())) {
                                if(!"检查状态".equals(edit4_title.getText().toString())){
                                    edit4.setText("0");
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Loading callbacks change nothing on screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Request errors leave the lists as they are, which is empty if nothing has loaded yet.
     */
    @Override
    public void onError(Throwable e) {

    }

    /**
     * Stores and shows the fetched workers. The item editor, the delete handler and initPeopleAdd
     * all read mResultBeanlist. mAdapter exists only in kind 1's branch with no caller list, which
     * is also the only branch that requests this data.
     */
    @Override
    public void onSuccess(List<ArtificialBean> resultBeanlist) {
        mResultBeanlist = resultBeanlist;
        mAdapter.setNewData(mResultBeanlist);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Fetched quality checks are only displayed. They are not stored in a field, so they are not
     * part of the saved result.
     */
    @Override
    public void onQualitySuccess(List<TypeChooseQualityBean> bean) {
        mQualityAdapter.setNewData(bean);
        mQualityAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSecuritySuccess(List<TypeChooseSecurityBean> bean) {
        mSecurityAdapter.setNewData(bean);
        mSecurityAdapter.notifyDataSetChanged();
    }

    /**
     * Stores the fetched materials so initMaterialAdd can append them to the returned list.
     */
    @Override
    public void onMaterialSuccess(List<MaterialArrayBean> mMaterialBeanAdapterList) {
        this.mMaterialBeanAdapterList=mMaterialBeanAdapterList;
        mMaterialAdapter.setNewData(mMaterialBeanAdapterList);
        mMaterialAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMechanicalSuccess(List<MachineryArrayBean> mMachineryAdapterList) {
        // Stores the fetched machines so the item editor, the delete handler and initMechanicalAdd
        // work on these rows.
        this.mMachineryAdapterList=mMachineryAdapterList;
        mMechanicalAdapter.setNewData(mMachineryAdapterList);
        mMechanicalAdapter.notifyDataSetChanged();

    }
}
