/*
 * Turns an image file into JPEG bytes for upload and hands them back either as a Base64 data URI
 * or written to a target file. compressForAliyun does the checks. It rejects missing paths and
 * files under 50 KB, and it returns the original bytes unchanged when the file is within the size
 * ceiling (600 KB for live detection, 1 MB otherwise). Only files above that ceiling go to
 * performCompression, which decodes with a power-of-two sample size and lowers the JPEG quality
 * until the output fits about 100 KB. Every outcome travels in a CompressionResult carrying a
 * flag, message, size and data.
 */
package com.hzy.projectmanager.function.checking.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Size;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * 阿里云人脸认证图片压缩工具
 * 
 * 压缩策略：
 * 1. 分辨率：短边最大缩放到 720px
 * 2. 文件大小：不小于 50KB，超过上限时压缩到约 100KB
 * 3. 逐步降低 JPEG 质量参数直至满足目标大小
 */
public class AliyunLiveDetectCompressor {
    
    /**
     * Input files below this size are rejected before decoding, and compressed output below it is
     * rejected as well.
     */
    private static final long MIN_FILE_SIZE = 50 * 1024;        // 50KB 最小文件大小
    /**
     * This ceiling applies only when isLiveDetect is true; otherwise compressForAliyun uses 1 MB.
     */
    private static final long MAX_FILE_SIZE = 600 * 1024;       // 600KB 最大文件大小
    /**
     * Besides feeding needCompression, this is always the compression target, because min(maxSize,
     * 100 KB) is 100 KB for both ceilings.
     */
    private static final long RECOMMENDED_SIZE = 100 * 1024;    // 100KB 建议文件大小
    private static final int TARGET_SHORT_EDGE = 720;          // 短边目标像素 720px
    
    // JPEG 质量参数
    private static final int QUALITY_START = 95;                // 起始质量 95%
    private static final int QUALITY_MIN = 70;                 // 最小质量 70%
    private static final int QUALITY_STEP = 5;                 // 质量递减步长
    
    /**
     * The prefix makes toBase64's output a data URI rather than bare Base64.
     */
    private static final String BASE64_PREFIX = "data:image/jpeg;base64,";
    
    private AliyunLiveDetectCompressor() {
        // 私有构造函数
    }
    
    /**
     * 压缩图片并转换为 Base64
     * 
     * @param imagePath 原始图片路径
     * @return Base64 编码的图片，失败返回 null
     */
    public static String compressToBase64(String imagePath) {
        // The live-detection ceiling of 600 KB applies here. Success with null data can occur when
        // reading the original file fails, and that also yields null.
        CompressionResult result = compressForAliyun(imagePath, true);
        if (result.success && result.data != null) {
            return toBase64(result.data);
        }
        return null;
    }
    
    /**
     * 压缩图片并保存为文件
     * 
     * @param sourcePath 源图片路径
     * @param targetPath 目标文件路径
     * @return 成功返回目标文件路径，失败返回 null
     */
    public static String compressToFile(String sourcePath, String targetPath) {
        if (sourcePath == null || sourcePath.isEmpty() || targetPath == null || targetPath.isEmpty()) {
            return null;
        }
        
        // The general 1 MB ceiling applies here, so files up to 1 MB are copied unchanged.
        CompressionResult result = compressForAliyun(sourcePath, false);
        if (!result.success || result.data == null || result.data.length == 0) {
            return null;
        }
        
        // 确保目标目录存在
        File targetFile = new File(targetPath);
        File parentDir = targetFile.getParentFile();
        if (parentDir != null && !parentDir.exists()) {
            if (!parentDir.mkdirs()) {
                return null;
            }
        }
        
        FileOutputStream fos = null;
        try {
            // Opening the stream replaces any existing file at targetPath.
            fos = new FileOutputStream(targetFile);
            fos.write(result.data);
            fos.flush();
            // The finally block still closes the stream after this return, and a failure to close
            // does not change the result.
            return targetPath;
        } catch (Exception e) {
            return null;
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (Exception e) {
                // ignore
            }
        }
    }
    
    /**
     * 将字节数组转换为 Base64 字符串
     * 
     * @param data 图片数据
     * @return Base64 编码的字符串
     */
    public static String toBase64(byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        // NO_WRAP keeps the encoding on one line, with no newlines inside the URI.
        return BASE64_PREFIX + Base64.encodeToString(data, Base64.NO_WRAP);
    }
    
    /**
     * 压缩结果封装类
     */
    public static class CompressionResult {
        public final boolean success;
        public final String message;
        /**
         * This holds the original file length when the bytes are returned unchanged, the encoded
         * length after compression, and 0 when the path or decoding fails.
         */
        public final long finalSize;
        public final byte[] data;
        
        public CompressionResult(boolean success, String message, long finalSize, byte[] data) {
            this.success = success;
            this.message = message;
            this.finalSize = finalSize;
            this.data = data;
        }
    }
    
    /**
     * 压缩图片以符合阿里云要求
     */
    public static CompressionResult compressForAliyun(String imagePath, boolean isLiveDetect) {
        if (imagePath == null || imagePath.isEmpty()) {
            return new CompressionResult(false, "\u56fe\u7247\u8def\u5f84\u4e3a\u7a7a", 0, null);
        }
        
        File imageFile = new File(imagePath);
        if (!imageFile.exists()) {
            return new CompressionResult(false, "\u56fe\u7247\u6587\u4ef6\u4e0d\u5b58\u5728", 0, null);
        }
        
        long originalSize = imageFile.length();
        // For example, a 700 KB file exceeds 600 KB in live mode and is compressed, but it is
        // copied unchanged in file mode, where the ceiling is 1 MB.
        long maxSize = isLiveDetect ? MAX_FILE_SIZE : (1024 * 1024); // 活体检测限制更小
        
        // 检查最小文件大小
        if (originalSize < MIN_FILE_SIZE) {
            // This rejects the file before any decoding, so tiny files never reach the bitmap
            // code.
            return new CompressionResult(false, "\u56fe\u7247\u8d28\u91cf\u4e0d\u8db3\uff0c\u5efa\u8bae\u91cd\u62cd", originalSize, null);
        }
        
        // 获取图片尺寸
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Only the dimensions are read here; the same options object is passed on so
        // performCompression can reuse outWidth and outHeight.
        BitmapFactory.decodeFile(imagePath, options);
        
        int shortEdge = Math.min(options.outWidth, options.outHeight);
        
        // 检查是否需要压缩
        boolean needCompression = originalSize > RECOMMENDED_SIZE || shortEdge > TARGET_SHORT_EDGE;
        
        if (!needCompression) {
            // 不需要压缩，直接读取原图
            byte[] imageBytes = readFileBytes(imageFile);
            return new CompressionResult(true, "\u56fe\u7247\u8d28\u91cf\u7b26\u5408\u8981\u6c42\uff0c\u65e0\u9700\u538b\u7f29", originalSize, imageBytes);
        }
        
        // 未超过大小上限时直接使用原图
        if (originalSize <= maxSize) {
            byte[] imageBytes = readFileBytes(imageFile);
            return new CompressionResult(true, "\u56fe\u7247\u8d28\u91cf\u53ef\u63a5\u53d7", originalSize, imageBytes);
        }
        
        // 计算目标文件大小
        long targetSize = Math.min(maxSize, RECOMMENDED_SIZE);
        
        // 执行压缩
        return performCompression(imagePath, options, targetSize);
    }
    
    /**
     * 执行图片压缩
     */
    private static CompressionResult performCompression(String imagePath, BitmapFactory.Options options, long targetSize) {
        // 计算目标尺寸
        Size targetSize2D = calculateTargetSize(options.outWidth, options.outHeight);
        
        // 加载并缩放图片
        int inSampleSize = calculateInSampleSize(options, targetSize2D.getWidth(), targetSize2D.getHeight());
        
        BitmapFactory.Options finalOptions = new BitmapFactory.Options();
        finalOptions.inSampleSize = inSampleSize;
        finalOptions.inPreferredConfig = Bitmap.Config.RGB_565;
        
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, finalOptions);
        if (bitmap == null) {
            return new CompressionResult(false, "\u56fe\u7247\u89e3\u7801\u5931\u8d25", 0, null);
        }
        
        // 逐步降低 JPEG 质量，直至不超过目标大小或质量降到下限
        int quality = QUALITY_START;
        // A single stream is reused across quality attempts.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        
        // Qualities tried are 95, 90, 85, 80, 75, 70. After encoding at 70, quality drops to 65 and
        // the loop stops, so 70 is the lowest used and the result may still exceed targetSize.
        do {
            // Reset discards the previous attempt, so size() measures only the current quality.
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            quality -= QUALITY_STEP;
        } while (baos.size() > targetSize && quality >= QUALITY_MIN);
        
        byte[] compressedData = baos.toByteArray();
        // The bitmap is released right after the final encode; only the byte array is needed from
        // here on.
        bitmap.recycle();
        
        // 验证最小文件大小
        if (compressedData.length < MIN_FILE_SIZE) {
            return new CompressionResult(false, "\u538b\u7f29\u540e\u8d28\u91cf\u4e0d\u8db3\uff0c\u5efa\u8bae\u91cd\u62cd", compressedData.length, null);
        }
        
        return new CompressionResult(true, "\u538b\u7f29\u5b8c\u6210", compressedData.length, compressedData);
    }
    
    /**
     * 计算目标尺寸
     * 短边超过 720px 时按比例缩放到 720px
     */
    public static Size calculateTargetSize(int originalWidth, int originalHeight) {
        int shortEdge = Math.min(originalWidth, originalHeight);
        
        // 如果短边不超过目标，直接使用原尺寸
        if (shortEdge <= TARGET_SHORT_EDGE) {
            return new Size(originalWidth, originalHeight);
        }
        
        // 计算缩放比例
        float scaleRatio = (float) TARGET_SHORT_EDGE / shortEdge;
        
        int targetWidth = Math.round(originalWidth * scaleRatio);
        int targetHeight = Math.round(originalHeight * scaleRatio);
        
        return new Size(targetWidth, targetHeight);
    }
    
    /**
     * 计算采样率
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Half the source size is compared, so the sample size doubles only while the next halving
        // still meets the target. For 4000x3000 against 960x720, the halves are 2000x1500: 1
        // passes, 2 passes (1000x750), and 4 fails (500x375), so the result is 4 and the decode
        // comes out near 1000x750, not exactly 960x720.
        final int height = options.outHeight / 2;
        final int width = options.outWidth / 2;
        int inSampleSize = 1;
        
        // The positive checks stop the loop from doubling without end when a requested size is 0
        // or less.
        while (reqHeight > 0 && reqWidth > 0 && height / inSampleSize >= reqHeight && width / inSampleSize >= reqWidth) {
            inSampleSize *= 2;
        }
        
        return inSampleSize;
    }
    
    /**
     * 读取文件字节数组
     */
    private static byte[] readFileBytes(File file) {
        try {
            // Any read error, including a failure to close, becomes null.
            return readAllBytes(file);
        } catch (Exception e) {
            return null;
        }
    }
    
    /**
     * 读取文件字节数组（公开方法，供外部使用）
     * 
     * @param imagePath 图片文件路径
     * @return 图片字节数组，失败返回 null
     */
    public static byte[] readFileBytes(String imagePath) {
        if (imagePath == null || imagePath.isEmpty()) {
            return null;
        }
        return readFileBytes(new File(imagePath));
    }
    
    private static byte[] readAllBytes(File file) throws Exception {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            byte[] buffer = new byte[(int) file.length()];
            int offset = 0;
            int numRead = 0;
            // read may return fewer bytes than asked, so the offset advances until the buffer is
            // full or read returns -1 at end of stream.
            while (offset < buffer.length && (numRead = fis.read(buffer, offset, buffer.length - offset)) >= 0) {
                offset += numRead;
            }
            return buffer;
        } finally {
            if (fis != null) {
                fis.close();
            }
        }
    }
}
