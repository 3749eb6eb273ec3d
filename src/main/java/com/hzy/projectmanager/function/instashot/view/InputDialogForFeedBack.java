/*
 * Bottom-sheet dialog for writing a comment or reply, with buttons for tagging people, adding
 * images and submitting. It shows a 5-column grid of the chosen images. The constructor inflates
 * and finds the views, configures the window and schedules the keyboard, wires the clicks, and
 * then binds the image grid, in that order. The host is told about actions through
 * IInputFinishCallback. It feeds results back through setImageList and setPersonJson. The image
 * list is the caller's own list, held by reference.
 */
package com.hzy.projectmanager.function.instashot.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hzy.library.SweetAlert.CustomInputFilter;
import com.hzy.modulebase.bean.contact.OrganizationTreeDto;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.decoration.GridSpacingItemDecoration;
import com.hzy.projectmanager.common.utils.FileUntil;
import com.hzy.projectmanager.function.instashot.adapter.CommonPictureAdapter;

import java.util.ArrayList;
import java.util.List;

public class InputDialogForFeedBack extends Dialog {
    TextView submit;
    TextView person;
    TextView image;
    private BackEditText editText;
    private View contentView;
    private IInputFinishCallback callback;
    private Handler handler = new Handler();
    private Context context;
    /**
     * 最大输入字数
     */
    private final int maxInputCount = 5000;
    private List<String> imageList;
    /**
     * Collects every person added through setPersonJson and is sent with the text on submit;
     * nothing here clears it.
     */
    private List<OrganizationTreeDto> personList;
    private boolean addFlag = false;

    public InputDialogForFeedBack(Context context, List<String> imageList, String userName, IInputFinishCallback callback) {
        super(context, R.style.Dialog_NoTitle);
        this.context = context;
        this.imageList = imageList;
        this.callback = callback;
        personList = new ArrayList<>();
        setCancelable(false);
        setCanceledOnTouchOutside(true);
        // initView has to run first, because the later steps use editText, the buttons and rvImage
        // found there.
        initView(userName);
        setDialgParms();
        initEvent();
        initRecyclerView();
    }
    /**
     * Re-shows the caller's list after the caller has changed it, for example after choosing
     * images.
     */
    public void setImageList(){
        mAdapter.setNewData(imageList);
        mAdapter.notifyDataSetChanged();
    }

    private CommonPictureAdapter mAdapter;
    private RecyclerView rvImage;
    @SuppressLint("SetTextI18n")
    private void initView(String userName) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        contentView = inflater.inflate(R.layout.instashot_dialog_input_feed_back,null);// 加载资源
        editText = contentView.findViewById(R.id.dialog_input_et);
        person = contentView.findViewById(R.id.dialog_person_tv);
        image = contentView.findViewById(R.id.dialog_image_tv);
        submit = contentView.findViewById(R.id.dialog_submit_tv);
        rvImage = contentView.findViewById(R.id.rv_image);
        // With a null or empty user name the hint asks for a comment; otherwise it reads as a
        // reply addressed to that user.
        if ("".equals(userName) || userName == null) {
            editText.setHint("请输入评论");
        } else {
            editText.setHint("回复" + userName + ":");
        }

        /**
         * 加载布局到Dialog
         */
        setContentView(contentView);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setDialgParms() {
        Window dialogWindow = this.getWindow();
        // Pins the dialog to the bottom at full screen width, with the height wrapping the
        // content.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.bottomMenuAnimStyle);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        // The back key in the field hides the keyboard and closes the dialog.
        editText.setBackListener(textView -> {
            InputMethodUtil.hide(context, editText);
            dismiss();
        });
        // The keyboard request is delayed 200 ms so that it runs after construction returns and
        // the dialog can be shown.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard(editText);
            }
        }, 200);
    }

    private void initEvent() {
        person.setOnClickListener(v -> {
            if (callback != null) {
                callback.choosePerson();
            }
        });
        image.setOnClickListener(v -> {
            if (callback != null) {
                callback.chooseImage();
            }
        });
        submit.setOnClickListener(v -> {
            // The text is trimmed, so input made only of spaces counts as empty and gets a toast.
            // Otherwise the text and the tagged people go to sendStr, and the dialog closes.
            String content = editText.getText().toString().trim();
            if(TextUtils.isEmpty(content)){
                TUtils.showShort("请输入评论内容");
                return;
            }
            if (!TextUtils.isEmpty(content) && content.length() <= 5000) {
                callback.sendStr(content,personList);
                dismiss();
            }
        });

        editText.setFilters(new InputFilter[]{new CustomInputFilter(), new InputFilter.LengthFilter(maxInputCount)});

    }

    private void initRecyclerView() {
        mAdapter = new CommonPictureAdapter(R.layout.instashot_item_take_gridview);
        // 5 columns with 40 px spacing and no outer edge spacing.
        rvImage.setLayoutManager(new GridLayoutManager(getContext(), 5));
        rvImage.addItemDecoration(new GridSpacingItemDecoration(5, 40, false));
        rvImage.setAdapter(mAdapter);
        mAdapter.setNewData(imageList);
        // Opening a picture casts the context to Activity, so the dialog must be built with an
        // Activity context.
        mAdapter.setOnItemClickListener((adapter, view, position) -> FileUntil.IntentFile(imageList.get(position), imageList.get(position), ((Activity) context), position, imageList));
        mAdapter.addChildClickViewIds(R.id.delete_img);
        // Deleting a picture first asks for confirmation, then removes the item at that position
        // from the adapter.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> DialogUtils.warningDialog(getContext(), "是否删除此图片？", getContext().getString(R.string.dialog_cancel), getContext().getString(R.string.dialog_ok), sweetAlertDialog -> {
            sweetAlertDialog.dismiss();
            mAdapter.remove(position);
        }).show());
    }

    /**
     * Every parsed person is added to personList, but only the first one's title is appended as a
     * mention, and the cursor moves to the end. For example, text "ok" and a first title "Li" give
     * "ok@Li ". An empty or unparsable array changes nothing.
     */
    public void setPersonJson(String strJson) {
        List<OrganizationTreeDto> list = JUtils.parseArray(strJson, OrganizationTreeDto.class);
        if(list!=null&&list.size()>0){
            personList.addAll(list);
            OrganizationTreeDto dto = list.get(0);
            addFlag = true;
            editText.setText(editText.getText().toString()+"@"+dto.getTitle()+" ");
            editText.setSelection(editText.getText().toString().length());
        }
    }

    /**
     * Focuses the view, then asks the input method to show the keyboard. Nothing happens if the
     * service is unavailable.
     */
    public static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            view.requestFocus();
            imm.showSoftInput(view, 0);
        }
    }

    public interface IInputFinishCallback {
        /**
         * @param str 输入的字符串
         */
        void sendStr(String str,List<OrganizationTreeDto> personList);

        void choosePerson();

        void chooseImage();
    }
}
