package agi.wwyl.common.arouter.api;

import android.graphics.Bitmap;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * QR provider at ARouterPath.ZXING_SERVICE; width and height give the Bitmap's pixel size.
 */
public interface IZxingService extends IProvider {

    /**
     * 生成二维码
     *
     * @param content
     * @param width
     * @param height
     * @param logo
     * @return
     */
    Bitmap createQrCode(String content, int width, int height, Bitmap logo);

}
