/*
 * Shows a grid of attachments whose list ends with an add-button placeholder item, capped at
 * maxCount real entries. Every addData, setNewData and remove override calls checkItemCount, which
 * drops the placeholder when the list is full and appends it again once there is room. Media files
 * load through Glide, with a play marker for video MIME types, while other files show a type icon.
 * Removal marks items with a modify status before deleting them, and getRealData and getLastSize
 * let callers read entries and remaining slots without counting the placeholder.
 */
package com.hzy.projectmanager.function.construction.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.construction.dto.AttachmentsDTO;
import com.hzy.modulebase.utils.FileHelper;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 简单的媒体文件Adapter
 * 1、加载图片
 * 2、区分视频文件,进行播放
 */
public class SimpleMediaAdapter extends BaseQuickAdapter<AttachmentsDTO, BaseViewHolder> {
    /**
     * Context used for Glide requests in convert.
     */
    private Context ctx;
    /**
     * Upper limit on real attachments, 200 unless setMaxCount is called. A new value is only
     * enforced on the next add or remove.
     */
    private int maxCount = 200;
    /**
     * The single placeholder instance, found again by contains and equality in checkItemCount and
     * getLastSize.
     */
    private final AttachmentsDTO addItem;

    /**
     * maxCount is already initialised when addData runs here, so checkItemCount sees a list of
     * size 1 with the placeholder present and changes nothing.
     */
    public SimpleMediaAdapter(Context ctx) {
        super(R.layout.item_media_gallery);
        //用来占位添加图片按钮
        this.ctx=ctx;
        addItem = new AttachmentsDTO("", true);
        addData(addItem);

    }
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    protected void convert(BaseViewHolder helper, AttachmentsDTO item) {
        ImageView view = (ImageView) helper.getView(R.id.imgContent);

        // The placeholder row never shows a delete button, while every real item does.
        helper.setVisible(R.id.imgDeleteButton, !item.isAddBtn());
        if (item.isAddBtn()) {
            view.setImageResource(R.drawable.ic_img_add);
        } else {
            String filePath = item.getFilePath();
            // Media is loaded center-cropped with a default placeholder image.
            if (Utils.checkIsMedia(filePath)) {
                ((RequestBuilder) ((RequestBuilder) Glide.with(ctx).load(item.getFilePath())
                        .placeholder(R.drawable.ic_img_def))
                        .centerCrop())
                        .into((ImageView) helper.getView(R.id.imgContent));
                // The MIME type is guessed from the file name's extension alone, and the play
                // button is shown only when that type contains "video".
                String mimeType = URLConnection.getFileNameMap().getContentTypeFor(new File(item.getFilePath()).getName()).toLowerCase();
                helper.setVisible(R.id.imgPlayerButton, mimeType.contains("video"));
            }else {
                // Non-media files show the type icon, and the play button is cleared because the
                // holder may have been recycled from a video row.
                helper.setImageResource(R.id.imgContent,FileHelper.getInstance().getIconByFileType(item.getFilePath()));
                helper.setVisible(R.id.imgPlayerButton,false);
            }

        }


    }

    /**
     * Takes the text from the last dot onward and maps it to an office icon, returning -1 for
     * anything else. For example, "plan.docx" gives ".docx" and icon_office_docx. The match is
     * case-sensitive, so ".PDF" yields -1.
     */
    private int buildDocItemIco(String filePath) {

        int imgId = -1;
        String type = filePath.substring(filePath.lastIndexOf("."));
        if (type.equals(".xls")) {
            imgId = R.drawable.icon_office_xls;
        } else if (type.equals(".xlsx")) {
            imgId = R.drawable.icon_office_xlsx;
        } else if (type.equals(".doc")) {
            imgId = R.drawable.icon_office_doc;
        } else if (type.equals(".docx")) {
            imgId = R.drawable.icon_office_docx;
        } else if (type.equals(".ppt")) {
            imgId = R.drawable.icon_office_ppt;
        } else if (type.equals(".pptx")) {
            imgId = R.drawable.icon_office_pptx;
        } else if (type.equals(".pdf")) {
            imgId = R.drawable.icon_office_pdf;
        }
        return imgId;
    }

    /**
     * With maxCount 3, the data [a, b, c, add] has count 4, which equals maxCount+1, so index 3
     * (the placeholder, assumed to be last) is removed. If a removal then leaves [a, b], count 2
     * is below 3, so the placeholder is appended. The nested add or remove calls back into this
     * method, but it then finds nothing more to do.
     */
    private void checkItemCount() {
        List<AttachmentsDTO> data = getData();
        int count = data.size();
        if (count == maxCount + 1) {
            //移除最后一个添加按钮
            remove(maxCount);
        } else if (count < maxCount && !data.contains(addItem)) {
            //补回添加按钮
            addData(addItem);
        }

    }

    /**
     * Each add override delegates to the library first and then rebalances the placeholder, so
     * callers never manage the add button themselves.
     */
    @Override
    public void addData(AttachmentsDTO data) {
        super.addData(data);
        checkItemCount();
    }

    @Override
    public void addData(Collection<? extends AttachmentsDTO> newData) {
        super.addData(newData);
        checkItemCount();
    }

    @Override
    public void addData(int position, AttachmentsDTO data) {
        super.addData(position, data);
        checkItemCount();
    }

    @Override
    public void addData(int index, Collection<? extends AttachmentsDTO> newData) {
        super.addData(index, newData);
        checkItemCount();
    }

    /**
     * A new list that lacks the placeholder gets it appended if it holds fewer than maxCount
     * items.
     */
    @Override
    public void setNewData(List<AttachmentsDTO> data) {
        super.setNewData(data);
        checkItemCount();
    }

    /**
     * The status is changed on the item object itself before it leaves the list, so code still
     * holding the item sees it. Items with status 1 keep it.
     */
    @Override
    public void remove(int position) {
        AttachmentsDTO item = getData().get(position);
        if (item.getModifyStatus() != 1) {
            item.setModifyStatus(3);
        }
        super.remove(position);
        checkItemCount();
    }

    @Override
    public void remove(AttachmentsDTO data) {
        if (data.getModifyStatus() != 1) {
            data.setModifyStatus(3);
        }
        super.remove(data);
        checkItemCount();
    }

    /**
     * Returns a new list without the placeholder, in display order.
     */
    public List<AttachmentsDTO> getRealData() {
        List<AttachmentsDTO> allData = getData();
        List<AttachmentsDTO> result = new ArrayList<>();
        for (AttachmentsDTO item : allData) {
            if (!item.isAddBtn()) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * No filtering is done, so the placeholder's path is included too.
     */
    public List<String> getDataPaths() {
        List<String> stringList = new ArrayList<>();
        List<AttachmentsDTO> data = getData();
        for (AttachmentsDTO photoBean : data) {
            stringList.add(photoBean.getFilePath());
        }
        return stringList;
    }

    //尾部的添加按钮占了一个数量
    public int getLastSize() {
        // With maxCount 9 and data holding 4 items plus the placeholder (size 5), the result is 9
        // - 5 + 1 = 5 free slots.
        return maxCount - getData().size() + (getData().contains(addItem) ? 1 : 0);
    }

}
