/*
 * Renders text as a black-and-white QR code bitmap of the requested size and writes it to a file
 * path as a JPEG. If a logo is given, it is first overlaid at the centre, scaled to a fifth of the
 * code's width. createQRImage drives the whole path and calls addLogo only when a logo is present.
 * Empty content, an encoding or file error, or a failed logo step all end in false rather than an
 * exception.
 */
package com.teltaria.framework.common;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class QRCodeUtil {

    /**
     *
     * @param content 内容
     * @param widthPix 宽度
     * @param heightPix 高度
     * @param logoBm logo
     * @param filePath 输出图片路径
     * @return 是否成功保存图片
     */
    public static boolean createQRImage(String content, int widthPix, int heightPix,
                                        Bitmap logoBm, String filePath) {
        try {
            // Null or empty content is rejected before the encoder sees it.
            if (content == null || "".equals(content)) {
                return false;
            }

            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Level H is ZXing's highest error correction, so the code can still scan when the
            // centred logo hides part of it.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // Margin 0 drops the quiet zone, so the modules fill the whole requested width and
            // height.
            hints.put(EncodeHintType.MARGIN, 0);

            // 图像数据转换，使用了矩阵转换
            BitMatrix bitMatrix = new QRCodeWriter()
                    .encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);

            // Row-major buffer where pixel (x, y) is stored at y * widthPix + x; for example,
            // width 300, x 5, y 2 gives index 605.
            int[] pixels = new int[widthPix * heightPix];
            // 下面这里按照二维码的算法，逐个生成二维码的图片，
            // 两个for循环是图片横列扫描的结果
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * widthPix + x] = Color.BLACK;
                    } else {
                        pixels[y * widthPix + x] = Color.WHITE;
                    }

                }
            }

            // 生成二维码图片的格式，使用ARGB_8888
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);

            if (logoBm != null) {
                bitmap = addLogo(bitmap, logoBm);
            }

            // addLogo returns null for a zero-sized source or a drawing failure, so nothing is
            // written and the method returns false.
            if (bitmap != null) {
                // 保存图片
                try (FileOutputStream fos = new FileOutputStream(filePath)) {
                    // Quality 100 still gives lossy JPEG output.
                    return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                }
            }
        } catch (WriterException | IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 在二维码中间添加Logo图案
     */
    private static Bitmap addLogo(Bitmap src, Bitmap logo) {
        if (src == null) {
            return null;
        }

        if (logo == null) {
            return src;
        }

        //获取图片的宽高
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();

        if (srcWidth == 0 || srcHeight == 0) {
            return null;
        }

        if (logoWidth == 0 || logoHeight == 0) {
          return src;
        }

        //logo大小为二维码整体大小的1/5
        float scaleFactor = srcWidth * 1.0f / 5 / logoWidth;
        Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(src, 0, 0, null);

            // Scaling about the centre and then drawing the logo centred in unscaled coordinates
            // keeps the shrunken logo's centre on the code's centre.
            canvas.scale(scaleFactor, scaleFactor, srcWidth / 2 , srcHeight / 2);
            canvas.drawBitmap(logo, (srcWidth - logoWidth) / 2 , (srcHeight - logoHeight) / 2 , null);

            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            bitmap = null;
            e.getStackTrace();
        }
        return bitmap;
    }

}
