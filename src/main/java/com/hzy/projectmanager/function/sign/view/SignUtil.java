/*
 * Turns a drawn signature into a two-tone PNG with a transparent background and writes it as
 * sign.png in a given directory. Either a file path is decoded into a Bitmap or a Bitmap is passed
 * directly; both go through getAlphaBitmap and then saveBitmap. Any existing sign.png in that
 * directory is replaced.
 */
package com.hzy.projectmanager.function.sign.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SignUtil {

    /***************************************************** 将签名存成图片 start ***********************************************************************/
    public static void saveBitmap2Img(String path, String signDir) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        saveBitmap2Img(bitmap, signDir);
    }

    public static void saveBitmap2Img(Bitmap bitmap, String signDir) throws IOException {
        Bitmap alphaBitmap = getAlphaBitmap(bitmap);
        saveBitmap(alphaBitmap, signDir);
    }

    /**
     * 将有颜色的bitmap，转换成alphabitmap
     */
    private static Bitmap getAlphaBitmap(Bitmap bm) {
        int w = bm.getWidth();
        int h = bm.getHeight();
        int[] datas = new int[w * h];
        bm.getPixels(datas, 0, w, 0, 0, w, h);

        for (int i = 0; i < datas.length; i++) {
            // 除去非背景。当然可以根据需要进行抠图
            int r = (Color.red(datas[i]) + Color.green(datas[i]) + Color.blue(datas[i])) / 3;
            // Pixels are thresholded on the mean of their three colour channels, ignoring alpha:
            // (200,180,160) averages 180 and becomes transparent white, while (90,100,110)
            // averages 100 and becomes opaque black.
            if (r >= 126) {
                // 透明白色
                datas[i] = 0x00FFFFFF;
            } else {
                datas[i] = Color.BLACK;
            }
        }
        Bitmap stampBitmap = Bitmap.createBitmap(datas, 0, w, w, h, Bitmap.Config.ARGB_8888);
        return stampBitmap;
    }

    /**
     * 保存bitmap到指定目录
     * @param bitmap    签名
     * @param signDir   签名存储目录
     * @throws IOException
     */
    private static void saveBitmap(Bitmap bitmap, String signDir) throws IOException {
        //实例化字节数组输出流
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 80 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 80, baos);
        byte[] bytes = baos.toByteArray();
        File dirFile = new File(signDir);
        // Missing parent directories are created first so the FileOutputStream can open the file.
        if(!dirFile.exists()){
            dirFile.mkdirs();
        }
        File file = new File(signDir, "sign.png");
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream fos = new FileOutputStream(file);
        fos.write(bytes);
        fos.close();
    }
    /***************************************************** 将签名存成图片 end ***********************************************************************/

}
