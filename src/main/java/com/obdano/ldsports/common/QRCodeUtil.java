/*
 * Renders text as a black-and-white QR code bitmap of a given size, can stamp a logo at its
 * centre, and saves the result as a JPEG file. createQRImage does the encoding and the file write,
 * calls addLogo only when a logo bitmap is given, and reports success as a boolean.
 */
package com.obdano.ldsports.common;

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
    public static boolean createQRImage(String url, int widthPix, int heightPix, Bitmap logoBm, String filePath) {
        try {
            if (url == null || "".equals(url)) {
                return false;
            }
            //配置参数
            Map<EncodeHintType, Object> hints = new HashMap<>();
            // High error correction lets the code still scan with its centre covered by a logo.
            // Zero margin means any quiet zone must come from the caller's layout.
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            //容错级别
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            //设置空白边距的宽度
            hints.put(EncodeHintType.MARGIN, 0); //default is 4
            // 图像数据转换，使用二维码生成类
            QRCodeWriter writer = new QRCodeWriter();
            // ZXing scales the matrix to the requested size, so the loops below can read bitMatrix
            // at every pixel.
            BitMatrix bitMatrix = writer.encode(url, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);

            int[] pixels = new int[widthPix * heightPix];
            // 下面这里按照二维码的算法，逐个生成二维码的图片，
            // 两个for循环是图片横列扫描的结果
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (bitMatrix.get(x, y)) {
                        // Row-major index: with widthPix 200, pixel (3, 2) goes to 2 × 200 + 3 =
                        // 403.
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
            if (bitmap != null) {
                try (FileOutputStream out = new FileOutputStream(filePath)) {
                    // Returns true only when compression succeeds. A failed compress, a null
                    // bitmap from addLogo or a caught exception all end in false. Other exception
                    // types propagate to the caller.
                    if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                        return true;
                    }
                }
            }
        } catch (WriterException | IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    private static Bitmap addLogo(Bitmap qrBitmap, Bitmap logoBitmap) {
        if (qrBitmap == null) return null;
        if (logoBitmap == null) return qrBitmap;
        int width = qrBitmap.getWidth();
        int height = qrBitmap.getHeight();
        int logoWidth = logoBitmap.getWidth();
        int logoHeight = logoBitmap.getHeight();
        if (width == 0 || height == 0) return null;
        if (logoWidth == 0 || logoHeight == 0) return qrBitmap;

        // The logo is scaled to a fifth of the QR width. For example, width 500 and logo width 200
        // give 500 / 5 / 200 = 0.5, so the logo is drawn 100 pixels wide and its height is scaled
        // by the same factor.
        float scale = width * 1.0f / 5 / logoWidth;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(qrBitmap, 0, 0, null);
            // Scaling about the centre and then drawing at centred, unscaled coordinates keeps the
            // scaled logo centred.
            canvas.scale(scale, scale, width / 2, height / 2);
            canvas.drawBitmap(logoBitmap, (width - logoWidth) / 2, (height - logoHeight) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            bitmap = null;
            e.getStackTrace();
        }
        return bitmap;
    }

}
